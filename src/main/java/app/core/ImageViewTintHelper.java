/*
 * Manages the drawable and tint of one ImageView. setImageResourceCompat and loadFromAttributes
 * put a drawable on the view, and setImageResourceCompat then calls applySupportImageTint. That
 * method uses the view's compat tint list and mode only on API 21; otherwise, or when neither is
 * set, it falls back to imageTint. Drawables are mutated before tinting.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

/**
 * Applies image tints to the drawable of an ImageView and reads its image attributes.
 */
public final class ImageViewTintHelper {
    /**
     * The view that every method reads from and writes to.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Reused on each API 21 tint pass. Its fields are reset every time, so nothing carries over
     * between calls.
     */
    public TintInfo tmpTintInfo;
    /**
     * A fallback tint, applied only when the API 21 path did not apply a tint. Null means no
     * fallback.
     */
    public TintInfo imageTint;

    public int imageLevel = 0;

    public ImageViewTintHelper(@NonNull ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * A resId of 0 clears the image. Any other id loads through AppCompatResources, so vector and
     * compat drawables resolve, and the tint is then applied again.
     */
    public final void setImageResourceCompat(int resId) {
        ImageView imageView = this.imageView;
        if (resId != 0) {
            Drawable drawable = AppCompatResources.getDrawable(imageView.getContext(), resId);
            if (drawable != null) {
                // mutate() stops the tint from changing the state of other users of the same
                // resource.
                drawable.mutate();
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        // A newly set drawable carries no tint, so the current tint must be applied again.
        applySupportImageTint();
    }

    /**
     * Applies the current image tint to the image drawable.
     */
    public final void applySupportImageTint() {
        ImageView imageView = this.imageView;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            drawable.mutate();
        }
        if (drawable != null) {
            boolean hasCompatTint = false;
            // True only when SDK_INT is exactly 21. For example, 19 fails the second test and 22
            // fails the first.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP
                    && Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                hasCompatTint = true;
            }
            if (hasCompatTint) {
                if (tmpTintInfo == null) {
                    tmpTintInfo = new TintInfo();
                }
                TintInfo tintInfo = tmpTintInfo;
                // Clears the values left by the previous call before reading the current list and
                // mode.
                tintInfo.mTintList = null;
                tintInfo.mHasTintList = false;
                tintInfo.mTintMode = null;
                tintInfo.mHasTintMode = false;

                ColorStateList tintList = ImageViewCompat.getImageTintList(imageView);
                if (tintList != null) {
                    tintInfo.mHasTintList = true;
                    tintInfo.mTintList = tintList;
                }

                PorterDuff.Mode tintMode = ImageViewCompat.getImageTintMode(imageView);
                if (tintMode != null) {
                    tintInfo.mHasTintMode = true;
                    tintInfo.mTintMode = tintMode;
                }

                // If neither a list nor a mode is set, hasCompatTint goes back to false and the
                // imageTint fallback below gets its turn.
                if (tintInfo.mHasTintList
                        || tintInfo.mHasTintMode) {
                    ImageTintApplier.applyTint(drawable, tintInfo, imageView.getDrawableState());
                } else {
                    hasCompatTint = false;
                }
            }

            if (!hasCompatTint && imageTint != null) {
                ImageTintApplier.applyTint(drawable, imageTint, imageView.getDrawableState());
            }
        }
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView imageView = this.imageView;
        Context context = imageView.getContext();
        int[] attrsArray = R.styleable.AppCompatImageView;
        // The typed array must be recycled, which the finally block does even if reading throws.
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, attrs, attrsArray,
                defStyleAttr, 0);
        // Records the resolved attribute data on the view through ViewCompat before any values are
        // read.
        ViewCompat.saveAttributeDataForStyleable(imageView, imageView.getContext(), attrsArray,
                attrs, attributes.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            Drawable drawable = imageView.getDrawable();
            // Index 1 is read only when the view has no drawable yet. The default of -1 means the
            // attribute is absent, and the existing image is then kept.
            if (drawable == null) {
                int resourceId = attributes.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = AppCompatResources.getDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                drawable.mutate();
            }

            // Index 2 gives a color state list, which becomes the view's image tint list.
            if (attributes.hasValue(2)) {
                ColorStateList tintList = attributes.getColorStateList(2);
                int sdk = Build.VERSION.SDK_INT;
                ImageViewCompat.setImageTintList(imageView, tintList);
                // On API 21 the current drawable is set again with the view's state.
                if (sdk == Build.VERSION_CODES.LOLLIPOP) {
                    Drawable imageDrawable = imageView.getDrawable();
                    boolean hasTint = imageDrawable != null && ImageViewCompat.getImageTintList(imageView) != null;
                    if (hasTint) {
                        if (imageDrawable.isStateful()) {
                            imageDrawable.setState(imageView.getDrawableState());
                        }
                        imageView.setImageDrawable(imageDrawable);
                    }
                }
            }

            if (attributes.hasValue(3)) {
                // Index 3 is an int turned into a PorterDuff mode. An unrecognised value gives the
                // null default.
                PorterDuff.Mode tintMode = DrawableUtils.parseTintMode(attributes.getInt(3, -1), null);
                int sdk = Build.VERSION.SDK_INT;
                ImageViewCompat.setImageTintMode(imageView, tintMode);
                // This repeats the API 21 refresh from the tint-list branch, so a mode set on its
                // own also reaches the current drawable.
                if (sdk == Build.VERSION_CODES.LOLLIPOP) {
                    Drawable imageDrawable = imageView.getDrawable();
                    boolean hasTint = imageDrawable != null && ImageViewCompat.getImageTintList(imageView) != null;
                    if (hasTint) {
                        if (imageDrawable.isStateful()) {
                            imageDrawable.setState(imageView.getDrawableState());
                        }
                        imageView.setImageDrawable(imageDrawable);
                    }
                }
            }
        } finally {
            attributes.recycle();
        }
    }
}
