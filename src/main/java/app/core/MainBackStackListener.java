/*
 * Logs a "start" analytics event for the main activity's current screen every time the fragment
 * back stack changes.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;

import com.fendatec.wordoffice.business.main.MainActivity;

public final class MainBackStackListener implements FragmentManager.OnBackStackChangedListener {
   public final MainActivity activity;

   public MainBackStackListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onBackStackChanged() {
      MainActivity current = this.activity;
      BaseBindingActivity<?> owner = this.activity;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      BaseFragment<?> fragment = owner.currentFragment();
      // When no fragment is current, the event is still logged, with a null title rather than
      // being skipped.
      AnalyticsLogger.logEvent(owner, fragment != null ? fragment.getScreenTitle() : null, "start");
   }
}
