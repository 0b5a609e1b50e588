/*
 * Shows one image in a crop view, loaded from a file path argument or from the image picker.
 * initData sets up the crop view, reads the position and path arguments, and then either shows the
 * add container with a click listener or loads the file. loadImageFromUri starts two Glide loads:
 * a bitmap into bitmapTarget, which keeps the first bitmap as originalBitmap and hides the loading
 * indicator, and a drawable straight into the crop view. A picker result loads the first chosen
 * image and reports it to onImageSelected. onDestroy clears both Glide targets.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.model.Image;
import com.fendatec.wordoffice.business.customview.sticker.StickerView;
import com.isseiaoki.simplecropview.CropImageView;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.util.List;

public final class ImageCropFragment extends BaseBindingFragment3<FragmentImageBinding> {
  /**
   * Set only by the first successful bitmap load, as a separate immutable copy. Later loads leave
   * it untouched, so showCurrentBitmap can always return to it.
   */
  public Bitmap originalBitmap;
  public Bitmap currentBitmap;
  /**
   * Stays -1 until initData finds arguments. Bundle.getInt returns 0 when the position key is
   * absent. The value is passed back through onImageSelected.
   */
  public int position = -1;

  public final ImagePickerLauncherHolder imagePickerLauncher;
  /**
   * Optional listener called after a picked image starts loading, with position and the image's
   * b_3 string. Nothing is called while it is null.
   */
  public Function2<? super Integer, ? super String, Unit> onImageSelected;

  /**
   * True while the fragment waits for its first image in add-new mode. bitmapTarget resets it as
   * soon as a bitmap arrives.
   */
  public boolean pendingAddNew = false;
  public final CustomTarget<Bitmap> bitmapTarget = new CustomTarget<Bitmap>() {
    @Override
    public void onResourceReady(Bitmap loadedBitmap, Transition<? super Bitmap> transition) {
      if (originalBitmap == null) {
        originalBitmap = loadedBitmap.copy(loadedBitmap.getConfig(), false);
      }
      currentBitmap = loadedBitmap;

      FragmentImageBinding binding = ImageCropFragment.this.binding;

      if (binding != null) {
        CropImageView cropView = binding.cropView;
        if (cropView != null) {
          cropView.getActualCropRect();
        }
      }
      pendingAddNew = false;
      hideLoading();
    }

    @Override
    public void onLoadCleared(Drawable drawable) {}

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
      // Hiding the indicator here too keeps a failed load from leaving it on screen.
      hideLoading();
    }
  };

  public final ImagePickerConfig imagePickerConfig;
  public static final int DEFAULT_INDEX = 0;

  /**
   * The picker launcher is registered in the constructor because AndroidX accepts
   * registerForActivityResult only before the fragment is started.
   */
  public ImageCropFragment() {
    super(R.layout.fragment_image);

    final class ImagePickResultHandler extends Lambda implements UnaryFunction {
      @Override
      public Object invoke(Object obj) {
        List result = (List) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        // An empty result, such as when the picker closes with no choice, gives null, and nothing
        // is loaded or reported.
        Image uri = (Image) CollectionsKt2.getOrNull(0, result);
        if (uri != null) {
          loadImageFromUri(uri.c());
          Function2 onImageSelected = ImageCropFragment.this.onImageSelected;
          if (onImageSelected != null) {
            Unit unit =
                    (Unit) onImageSelected.invoke(ImageCropFragment.this.position, uri.b_3);
          }
        }
        return Unit.INSTANCE;
      }

      public ImagePickResultHandler() {
        super(1);
      }
    }

    ImagePickResultHandler handler2 = new ImagePickResultHandler();
    FragmentRef holder2 = new FragmentRef(this);
    ActivityResultLauncher<ImagePickerConfig> resultCallback2 =
            registerForActivityResult(
                    new PickImagesContract(), handler2::invoke);
    Intrinsics.checkNotNullExpressionValue(resultCallback2, "registerForActivityResul\u2026   callback(images)\n    }");
    imagePickerLauncher = new ImagePickerLauncherHolder(holder2, resultCallback2);

    ImagePickerConfigInitializer initializer = ImagePickerConfigInitializer.INSTANCE;
    Intrinsics.checkNotNullParameter(initializer, "builder");
    // A fresh config is filled in place by ImagePickerConfigInitializer and then stored for this
    // fragment.
    ImagePickerConfig config = new ImagePickerConfig(0);
    initializer.invoke(config);
    imagePickerConfig = config;
  }

  /**
   * Color 0 is fully transparent, so the frame, overlay and handles vanish. Disabling the view
   * stops crop gestures.
   */
  public final void resetCropColors() {
    FragmentImageBinding resetCropBinding;
    resetCropBinding = binding;
    if (resetCropBinding != null) {
      CropImageView cv = resetCropBinding.cropView;
      if (cv != null) {
        cv.setFrameColor(0);
      }
    }
    resetCropBinding = binding;
    if (resetCropBinding != null) {
      CropImageView cv = resetCropBinding.cropView;
      if (cv != null) {
        cv.setOverlayColor(0);
      }
    }
    resetCropBinding = binding;
    if (resetCropBinding != null) {
      CropImageView cv = resetCropBinding.cropView;
      if (cv != null) {
        cv.setHandleColor(0);
      }
    }
    resetCropBinding = binding;
    CropImageView reset = null;
    if (resetCropBinding != null) {
      reset = resetCropBinding.cropView;
    }
    if (reset != null) {
      reset.setEnabled(false);
    }
  }

  /**
   * Resets currentBitmap to the saved original and redraws it in the crop view. checkNotNull
   * throws if the binding or crop view is gone, so call this only while the view exists.
   */
  public final void showCurrentBitmap() {

    currentBitmap = originalBitmap;

    RequestBuilder<Drawable> request1 =
            com.bumptech.glide.Glide.with(this.requireContext())
                    .load(originalBitmap);
    CropImageView cv = null;
    FragmentImageBinding addNewBinding = binding;
    if (addNewBinding != null) {
      cv = addNewBinding.cropView;
    }
    Intrinsics.checkNotNull(cv);
    request1.into(cv);
  }

  @Override
  public final void initData() {
    FragmentImageBinding cropBinding = binding;
    if (cropBinding != null) {
      CropImageView cv = cropBinding.cropView;
      if (cv != null) {
        // A scale of 1.0 makes the initial crop frame cover the whole image.
        cv.setInitialFrameScale(1.0F);
      }
    }
    FragmentImageBinding resetCropBinding = binding;
    CropImageView bindingCropView = null;
    if (resetCropBinding != null) {
      bindingCropView = resetCropBinding.cropView;
    }
    if (bindingCropView != null) {
      bindingCropView.setEnabled(false);
    }
    cropBinding = binding;
    if (cropBinding != null) {
      CropImageView cv = cropBinding.cropView;
      if (cv != null) {
        cv.setHandleShadowEnabled(false);
      }
    }
    cropBinding = binding;
    if (cropBinding != null) {
      CropImageView cv = cropBinding.cropView;
      if (cv != null) {
        cv.setFrameColor(0);
      }
    }
    cropBinding = binding;
    if (cropBinding != null) {
      CropImageView cv = cropBinding.cropView;
      if (cv != null) {
        cv.setHandleColor(0);
      }
    }
    BaseBundle arguments = getArguments();
    if (arguments != null) {
      position = arguments.getInt("position");
    }
    arguments = getArguments();
    if (arguments != null) {
      String path = arguments.getString("path");
      if (path != null) {
        // Only the exact text add_new shows the add container and waits for a pick. Any other
        // value is taken as a file path and loaded, including one that lands in this case but
        // fails equals.
        switch (path.hashCode()) {
          case -1148249854:
            if (path.equals("add_new")) {
              pendingAddNew = true;

              cropBinding = binding;
              if (cropBinding != null) {
                FrameLayout adContainer = cropBinding.adContainer;
                if (adContainer != null) {
                  ViewUtils.show(adContainer);
                }
              }
              cropBinding = binding;
              if (cropBinding != null) {
                FrameLayout adContainer2 = cropBinding.adContainer;
                if (adContainer2 != null) {
                  ViewUtils.setOnClickWithCallback(adContainer2, new AddImageClickListener(this));
                }
              }
            } else {
              loadImageFromUri(Uri.fromFile(new File(path)));
            }
            break;
          default:
            loadImageFromUri(Uri.fromFile(new File(path)));
        }
      }
    }
  }

  /**
   * Hides the add container and shows loading before any request starts. The bitmap request feeds
   * bitmapTarget, and the drawable request fills the crop view.
   */
  public final void loadImageFromUri(Uri path) {
    FragmentImageBinding bindingCopy = binding;
    if (bindingCopy != null) {
      FrameLayout adContainer = bindingCopy.adContainer;
      if (adContainer != null) {
        ViewUtils.hide(adContainer);
      }
    }
    // Loading stays visible until bitmapTarget gets a bitmap or the load fails; onLoadCleared does
    // not hide it.
    showLoading();

    RequestBuilder<Bitmap> request1 =
            com.bumptech.glide.Glide.with(this)
                    .asBitmap()
                    .load(path);
    // Glide delivers the bitmap to bitmapTarget on the main thread.
    request1.into(bitmapTarget);

    // Separate display request into the crop view. checkNotNull throws a NullPointerException if
    // the binding or view is already gone.
    RequestManager request2 = com.bumptech.glide.Glide.with(this);
    request2.getClass();
    RequestBuilder<Drawable> request3 = request2.load(path);
    CropImageView cv = null;
    bindingCopy = binding;
    if (bindingCopy != null) {
      cv = bindingCopy.cropView;
    }
    Intrinsics.checkNotNull(cv);
    request3.into(cv);
  }

  @Override
  public final void initViews() {}

  /**
   * Removes the top child of cropContainer only when it is a StickerView. With no children,
   * getChildAt(-1) returns null, so the instanceof test fails and nothing is removed.
   */
  public final void removeLastSticker() {
    FragmentImageBinding cb = binding;
    View lastChild = null;
    if (cb != null) {
      ViewGroup container = cb.cropContainer;
      if (container != null) {

        cb = binding;
        Integer count2 = null;
        if (cb != null) {
          ViewGroup container2 = cb.cropContainer;
          if (container2 != null) {
            count2 = container2.getChildCount();
          }
        }
        Intrinsics.checkNotNull(count2);
        lastChild = container.getChildAt(count2 - 1);
      }
    }
    if (lastChild instanceof StickerView) {
      cb = binding;
      if (cb != null) {
        ViewGroup container = cb.cropContainer;
        if (container != null) {
          container.removeView(lastChild);
        }
      }
    }
  }

  /**
   * Both targets are cleared before super.onDestroy, so in-flight loads are cancelled instead of
   * being delivered to this fragment.
   */
  @Override
  public final void onDestroy() {
    FragmentImageBinding cb = binding;
    if (cb != null) {
      CropImageView cv = cb.cropView;
      if (cv != null) {
        RequestManager requestManager = com.bumptech.glide.Glide.with(this);
        requestManager.getClass();
        requestManager.clear(cv);
      }
    }
    CustomTarget<Bitmap> callback = bitmapTarget;
    com.bumptech.glide.Glide.with(this).clear(callback);
    super.onDestroy();
  }
}
