/*
 * Shows a chooser of stamp images and hands the chosen image back as a Bitmap. A built-in stamp is
 * decoded from a drawable resource. Browsing launches the system document picker for image types,
 * and the returned content URI is decoded instead. Either path stores the image in bitmap before
 * dismissing, and onDismiss then runs the runnable given to setDismissRunnable, so that callback
 * can read getBitmap. onStart clears bitmap and rewires the buttons, so a showing that closes with
 * no stamp chosen leaves getBitmap returning null.
 */
package com.artifex.sonui.phoenix.pdf;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.core.SelectImageClickListener;
import app.core.StampChooserClickListener;
import app.core.ConfidentialCompletedPublicStampClickListener;
import app.core.BrowseNotApprovedStampClickListener;
import app.core.FinalApprovedStampClickListener;

import com.artifex.solib.FileUtils;
import com.artifex.sonui.phoenix.R;
import com.artifex.sonui.phoenix.databinding.FragmentStampChooserBinding;

import java.io.IOException;
import java.io.InputStream;

public final class SelectImageDialog extends DialogFragment {
    private FragmentStampChooserBinding _binding;
    /**
     * Result of the current showing: null until a stamp decodes, and set back to null in onStart.
     */
    private Bitmap bitmap;
    /**
     * Runs after every dismissal, whether or not a stamp was chosen.
     */
    private Runnable mDismissRunnable;
    /**
     * Created once at construction; launching it opens the document picker filtered by the MIME
     * types passed in.
     */
    private final ActivityResultLauncher<String[]> pickImage;

    public SelectImageDialog() {
        // AndroidX requires result launchers to be registered before the fragment is started, and
        // the constructor satisfies that; the callback passes the returned URI, which is null when
        // the picker is cancelled, to onImagePicked.
        ActivityResultLauncher<String[]> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> onImagePicked(this, uri));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026      dismiss()\n        }");
        this.pickImage = registerForActivityResult;
    }

    /**
     * Decodes a built-in stamp drawable; only a non-null decode is stored and closes the dialog,
     * so a failed decode leaves the dialog open and bitmap unchanged.
     */
    private final void bitmapFromResource(int i2) {
        Context context = getContext();
        // Throws NullPointerException if the fragment is not attached to a context.
        Intrinsics.checkNotNull(context);
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), i2);
        if (decodeResource != null) {
            this.bitmap = decodeResource;
            // bitmap is assigned before dismiss so that the dismiss runnable already sees the new
            // stamp.
            dismiss();
        }
    }

    /**
     * A null URI does nothing; an open failure is logged rather than thrown and leaves bitmap as
     * it was, while a stream that opens but cannot be decoded makes decodeStream return null, so
     * bitmap becomes null.
     */
    private final void onImageSelected(Uri imageUri) {
        InputStream inputStream = null;
        if (imageUri != null) {
            try {
                try {
                    Context context = getContext();
                    Intrinsics.checkNotNull(context);
                    // openInputStream reports a missing or unreadable document with
                    // FileNotFoundException, which the IOException catch below handles.
                    inputStream = context.getContentResolver().openInputStream(imageUri);
                    this.bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (IOException e2) {
                    Log.e("SelectImageDialog", "Failed to copy bytes of picked image.", e2);
                }
            } finally {
                // Runs whether decoding finished or the open threw; inputStream is still null when
                // the open itself failed.
                FileUtils.closeStream(inputStream);
            }
        }
    }

    private static final void onApprovedStampClicked$lambda$0(SelectImageDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.bitmapFromResource(R.drawable.stamp_approved);
    }

    private static final void onBrowseForStampClicked$lambda$10(SelectImageDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Accepts BMP under two MIME names, JPEG under two, and PNG, TIFF and GIF; the picked URI
        // arrives in the callback registered in the constructor.
        this$0.pickImage.launch(new String[]{"image/bmp", "image/x-ms-bmp", "image/jpg", "image/jpeg", "image/png", "image/tiff", "image/gif"});
    }

    private static final void onCompletedStampClicked$lambda$11(SelectImageDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.bitmapFromResource(R.drawable.stamp_completed);
    }

    private static final void onConfidentialStampClicked$lambda$12(SelectImageDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.bitmapFromResource(R.drawable.stamp_confidential);
    }

    private static final void onCrossStampClicked$lambda$13(SelectImageDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.bitmapFromResource(R.drawable.stamp_cross);
    }

    private static final void onDraftStampClicked$lambda$14(SelectImageDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.bitmapFromResource(R.drawable.stamp_draft);
    }

    private static final void onFinalStampClicked$lambda$15(SelectImageDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.bitmapFromResource(R.drawable.stamp_final);
    }

    private static final void onForCommentStampClicked$lambda$16(SelectImageDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.bitmapFromResource(R.drawable.stamp_for_comment);
    }

    private static final void onForPublicReleaseStampClicked$lambda$17(SelectImageDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.bitmapFromResource(R.drawable.stamp_for_public_release);
    }

    private static final void onImagePicked$lambda$18(SelectImageDialog this$0, Uri uri) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (uri != null) {
            Intrinsics.checkNotNullExpressionValue(uri, "uri");
        }
        // Decoding comes before dismiss so the runnable sees the result; the dialog closes even
        // for a null URI, which leaves bitmap as it was.
        this$0.onImageSelected(uri);
        this$0.dismiss();
    }

    private static final void onNotApprovedStampClicked$lambda$19(SelectImageDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.bitmapFromResource(R.drawable.stamp_not_approved);
    }

    private static final void onNotForPublicReleaseStampClicked$lambda$1(SelectImageDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.bitmapFromResource(R.drawable.stamp_not_for_public_release);
    }

    private static final void onTickStampClicked$lambda$2(SelectImageDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.bitmapFromResource(R.drawable.stamp_tick);
    }

    private static final void onVoidStampClicked$lambda$3(SelectImageDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.bitmapFromResource(R.drawable.stamp_void);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment machinery adds the returned root itself.
        this._binding = FragmentStampChooserBinding.inflate(inflater, viewGroup, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The caller's runnable runs after the base dismissal handling, including dismissals where
        // no stamp was chosen.
        super.onDismiss(dialog);
        if (this.mDismissRunnable != null) {
            Runnable runnable = this.mDismissRunnable;
            if (runnable == null) {
                return;
            }
            runnable.run();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cleared so that a bitmap from an earlier showing is not reported again.
        this.bitmap = null;
        // Listeners are created again on each start, and several buttons share a listener class,
        // differing only in the integer passed along with this dialog.
        getBinding().buttonStampA.setOnClickListener(new SelectImageClickListener(this, 0));
        getBinding().buttonStampB.setOnClickListener(new FinalApprovedStampClickListener(this, 0));
        getBinding().buttonStampC.setOnClickListener(new SelectImageClickListener(this, 1));
        getBinding().buttonStampD.setOnClickListener(new StampChooserClickListener(this, 1));
        getBinding().buttonStampE.setOnClickListener(new ConfidentialCompletedPublicStampClickListener(this, 1));
        getBinding().buttonStampF.setOnClickListener(new BrowseNotApprovedStampClickListener(this, 1));
        getBinding().buttonStampG.setOnClickListener(new FinalApprovedStampClickListener(this, 1));
        getBinding().buttonStampH.setOnClickListener(new SelectImageClickListener(this, 2));
        getBinding().buttonStampI.setOnClickListener(new StampChooserClickListener(this, 2));
        getBinding().buttonStampJ.setOnClickListener(new ConfidentialCompletedPublicStampClickListener(this, 2));
        getBinding().buttonStampK.setOnClickListener(new StampChooserClickListener(this, 0));
        getBinding().buttonStampL.setOnClickListener(new ConfidentialCompletedPublicStampClickListener(this, 0));
        getBinding().buttonBrowseForStamp.setOnClickListener(new BrowseNotApprovedStampClickListener(this, 0));
    }

    /**
     * Unlike setMDismissRunnable, this setter rejects null.
     */
    public final void setDismissRunnable(final Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.mDismissRunnable = runnable;
    }

    // Entry points used by the listener and result callback classes.
    public static void onImagePicked(SelectImageDialog dialog, Uri uri) {
        onImagePicked$lambda$18(dialog, uri);
    }

    public static void onNotForPublicReleaseStampClicked(SelectImageDialog dialog, View view) {
        onNotForPublicReleaseStampClicked$lambda$1(dialog, view);
    }

    public static void onCompletedStampClicked(SelectImageDialog dialog, View view) {
        onCompletedStampClicked$lambda$11(dialog, view);
    }

    public static void onBrowseForStampClicked(SelectImageDialog dialog, View view) {
        onBrowseForStampClicked$lambda$10(dialog, view);
    }

    public static void onApprovedStampClicked(SelectImageDialog dialog, View view) {
        onApprovedStampClicked$lambda$0(dialog, view);
    }

    /**
     * Throws NullPointerException if called before onCreateView has set _binding.
     */
    private final FragmentStampChooserBinding getBinding() {
        FragmentStampChooserBinding binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public static void onTickStampClicked(SelectImageDialog dialog, View view) {
        onTickStampClicked$lambda$2(dialog, view);
    }

    public static void onDraftStampClicked(SelectImageDialog dialog, View view) {
        onDraftStampClicked$lambda$14(dialog, view);
    }

    public static void onForPublicReleaseStampClicked(SelectImageDialog dialog, View view) {
        onForPublicReleaseStampClicked$lambda$17(dialog, view);
    }

    public static void onVoidStampClicked(SelectImageDialog dialog, View view) {
        onVoidStampClicked$lambda$3(dialog, view);
    }

    public static void onFinalStampClicked(SelectImageDialog dialog, View view) {
        onFinalStampClicked$lambda$15(dialog, view);
    }

    public static void onCrossStampClicked(SelectImageDialog dialog, View view) {
        onCrossStampClicked$lambda$13(dialog, view);
    }

    public static void onConfidentialStampClicked(SelectImageDialog dialog, View view) {
        onConfidentialStampClicked$lambda$12(dialog, view);
    }

    public static void onForCommentStampClicked(SelectImageDialog dialog, View view) {
        onForCommentStampClicked$lambda$16(dialog, view);
    }

    public static void onNotApprovedStampClicked(SelectImageDialog dialog, View view) {
        onNotApprovedStampClicked$lambda$19(dialog, view);
    }

    /**
     * Null when nothing was chosen or the picked image failed to decode; read it from the dismiss
     * runnable.
     */
    public final Bitmap getBitmap() {
        return bitmap;
    }

    public final Runnable getMDismissRunnable() {
        return mDismissRunnable;
    }

    public final ActivityResultLauncher<String[]> getPickImage() {
        return pickImage;
    }

    /**
     * Accepts null, which stops onDismiss from running any callback.
     */
    public final void setMDismissRunnable(Runnable mDismissRunnable) {
        this.mDismissRunnable = mDismissRunnable;
    }
}
