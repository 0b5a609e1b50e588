/*
 * Shows a dialog where the user picks an image, either from a grid of three built-in drawables or
 * from the device's content picker. The OK button rasterizes the highlighted drawable, and the
 * gallery path decodes the picked content. Both paths feed imageSelected, which stores the bitmap
 * and passes it to any listener, and then the dialog is dismissed. onStart clears the stored
 * bitmap, so getBitmap reports only a choice made during the current showing, or null.
 */
package com.artifex.sonui.editor.placementtool.selector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.core.ClickRouter;
import androidx.core.content.ContextCompat;
import app.core.ListenerDispatcher;

import com.artifex.solib.FileUtils;
import com.artifex.sonui.editor.R;
import com.artifex.sonui.editor.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SelectImageDialog extends Dialog {


    private Bitmap mBitmap;

    private SelectListener mListener;

    private Bitmap saveDrawableAsBitmap(@DrawableRes int drawable) {

        Drawable d = ContextCompat.getDrawable(getContext(), drawable);

        if (d == null)
            return null;

        Bitmap bitmap = null;
        // A BitmapDrawable's own bitmap is returned as is, with no new bitmap drawn; one whose
        // bitmap is null falls through and returns null.
        if (d instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) d;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        } else {
            // Other drawables, such as vectors, are drawn onto a canvas at their intrinsic size; a
            // drawable that reports no size gets a 1x1 bitmap.
            if (d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
                bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap);
            // Without these bounds the drawable keeps its default empty bounds and nothing is
            // drawn.
            d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            d.draw(canvas);
        }

        return bitmap;
    }

    private void imageSelected(Bitmap bitmap) {
        mBitmap = bitmap;
        // The bitmap is stored even when there is no listener, so callers can still read it
        // through getBitmap.
        if (mListener == null) return;

        mListener.onSelected(bitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.sodk_select_image_dialog);

        Button okBtn = findViewById(R.id.sodk_select_image_dialog_ok_btn);
        Button pickBtn = findViewById(R.id.sodk_select_image_dialog_show_gallery_btn);


        GridView gridView = findViewById(R.id.sodk_select_image_dialog_grid);
        TemplateImageAdapter adapter = new TemplateImageAdapter();
        gridView.setAdapter(adapter);
        gridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        gridView.setOnItemClickListener((adapterView, view, i, l) -> {
            // The adapter tracks the choice itself; notifyDataSetChanged rebuilds the cells so the
            // yellow highlight moves to the tapped item.
            adapter.setSelectedPosition(i);
            adapter.notifyDataSetChanged();
        });

        okBtn.setOnClickListener(new DispatchClickListener(0, this, adapter));


        pickBtn.setOnClickListener(new ClickRouter(this, 1));
    }

    public class TemplateImageAdapter extends BaseAdapter {

        /**
         * Each entry pairs a resource id with its drawable: the drawable fills the grid, and the
         * id is used later to rasterize the chosen image.
         */
        private List<Pair<Integer, Drawable>> drawables = new ArrayList<>();

        /**
         * -1 means nothing is selected; confirmSelection then dismisses the dialog without
         * selecting an image.
         */
        private int mSelectedPosition = -1;

        private TemplateImageAdapter() {
            add(R.drawable.sodk_editor_icon_epub);
            add(R.drawable.sodk_editor_icon_digital_signature);
            add(R.drawable.sodk_editor_icon_any);
        }

        private void add(@DrawableRes int drawableId) {
            drawables.add(Pair.create(drawableId, ContextCompat.getDrawable(getContext(), drawableId)));
        }

        @Override
        public int getCount() {
            return drawables.size();
        }

        @Override
        public Pair<Integer, Drawable> getItem(int i) {
            return drawables.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public ImageView getView(int i, View view, ViewGroup viewGroup) {

            // A new 300 by 300 pixel view is built on every call and the recycled view is ignored,
            // so a cell never keeps an old highlight.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(300, 300);

            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(layoutParams);
            imageView.setImageDrawable(drawables.get(i).second);
            imageView.setPadding(10, 10, 10, 10);

            if (i == mSelectedPosition) {
                imageView.setBackgroundColor(Color.YELLOW);
            }

            return imageView;
        }

        public int getSelectedPosition() {
            return mSelectedPosition;
        }

        public void setSelectedPosition(int pos) {
            mSelectedPosition = pos;
        }
    }

    public SelectImageDialog(@NonNull Context context) {
        super(context);
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    @Override
    public void onStart() {
        mBitmap = null;
    }

    public void setSelectListener(SelectListener listener) {
        this.mListener = listener;
    }

    public interface SelectListener {
        void onSelected(Bitmap bitmap);
    }

    public static void pickImageFromGallery(SelectImageDialog dialog, View v) {

        Utilities.launchGetContents("image/*", new ListenerDispatcher(dialog, 4));
    }

    public static void onImagePicked(SelectImageDialog dialog, Uri uri) {

        // A null Uri returns before dismiss, so the dialog stays open for another try.
        if (uri == null)
            return;

        InputStream is = null;
        try {
            is = dialog.getContext().getContentResolver().openInputStream(uri);
            // decodeStream gives null for data it cannot decode, and that null is passed on to the
            // listener.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            dialog.imageSelected(bitmap);
        } catch (IOException e) {
            // If the stream cannot be opened nothing is selected, but the dialog is still
            // dismissed below.
            Log.e("SelectImageDialog", "Failed to copy bytes of picked image.", e);
        } finally {
            FileUtils.closeStream(is);
        }

        dialog.dismiss();
    }

    public static void confirmSelection(SelectImageDialog dialog, TemplateImageAdapter adapter, View v) {

        int position = adapter.getSelectedPosition();


        if (position >= 0) {
            Pair<Integer, Drawable> drawableP = adapter.getItem(position);
            Bitmap bitmap = dialog.saveDrawableAsBitmap(drawableP.first);
            dialog.imageSelected(bitmap);
        }

        dialog.dismiss();
    }
}
