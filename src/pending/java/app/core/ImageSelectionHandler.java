/*
 * Runs after the picker returns a list of images. It resets the picker and lets the callback
 * prepare. It then applies the selection only when the config finishes on selection and the list
 * is not empty.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.features.cameraonly.CameraOnlyConfig;

import java.util.List;

public final class ImageSelectionHandler extends Lambda implements UnaryFunction {
   public final ImagePickerConfig config;
   public final ImagePickerCallback ipCallback;
   public final SettingsFragment picker;

   public ImageSelectionHandler(SettingsFragment picker, ImagePickerCallback ipCallback, ImagePickerConfig config) {
      super(1);
      this.picker = picker;
      this.ipCallback = ipCallback;
      this.config = config;
   }

   @Override
   public final Object invoke(Object selected) {
      this.invoke((List)selected);
      return Unit.INSTANCE;
   }

   public final void invoke(List selectedImages) {
      Intrinsics.checkNotNullParameter(selectedImages, "selectedImages");
      int pickerState = SettingsFragment.pickerState;
      SettingsFragment picker = this.picker;
      picker.resetPicker();
      this.ipCallback.prepare();
      ImagePickerConfig config = this.config;
      Intrinsics.checkNotNullParameter(config, "config");
      boolean finishOnSelection;
      // Finishing on selection holds for camera-only configs and for configs whose e_4 is 2 or 4;
      // every other config skips applySelection here.
      if (!((Object)config instanceof CameraOnlyConfig) && config.e_4 != 2 && config.e_4 != 4) {
         finishOnSelection = false;
      } else {
         finishOnSelection = true;
      }

      // The xor with true negates isEmpty, so an empty list never applies the selection.
      if (finishOnSelection && selectedImages.isEmpty() ^ true) {
         picker.applySelection();
      }

   }
}
