/*
 * One-argument callback that requires a non-null string and, when the fragment's host activity is
 * a CameraActivity, finishes that activity; in every other case it does nothing.
 */
package app.core;

import kotlin.Unit;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.fendatec.wordoffice.business.camera.CameraActivity;

public final class FinishCameraCallback extends kotlin.jvm.internal.Lambda implements UnaryFunction {
         public final ScanShareFragment fragment;

         public FinishCameraCallback(ScanShareFragment fragment) {
            super(1);
            this.fragment = fragment;
         }

         @Override
         public final Object invoke(Object value) {
            // Throws if the string is null; its value is otherwise ignored.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) value, "it");
            Fragment fragment = this.fragment;
            if (fragment.getActivity() instanceof CameraActivity) {
               Activity activity = fragment.getActivity();
               // getActivity is called again here, so its result is checked on its own.
               if (activity != null) {
                  activity.finish();
               }
            }

            return Unit.INSTANCE;
         }
      }
