/*
 * Forwards a ribbon view click to one of three static handlers on OfficeCommonEditRibbonFragment,
 * passing the fragment and the clicked view.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.OfficeCommonEditRibbonFragment;

public final class RibbonClickListener3 implements View.OnClickListener {
   // Selects which fragment handler this listener forwards to.
   public final int id;
   public final OfficeCommonEditRibbonFragment fragment;

   @Override
   public final void onClick(View it) {
      switch(this.id) {
      case 0:
         OfficeCommonEditRibbonFragment.E0(this.fragment, it);
         break;
      case 1:
         OfficeCommonEditRibbonFragment.z0(this.fragment, it);
         break;
      // Any id other than 0 or 1 goes to L0.
      default:
         OfficeCommonEditRibbonFragment.L0(this.fragment, it);
      }

   }

   public RibbonClickListener3(OfficeCommonEditRibbonFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }
}
