// Stand-in for the crop view library (com.isseiaoki.simplecropview), which no registry serves.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An image view with a crop frame over its image. The frame starts centred at the initial frame
 * scale of the shown image; dragging near a corner moves that corner, dragging inside moves the
 * frame. {@link #getCroppedBitmap()} cuts the frame's part out of the image.
 */
public class CropImageView extends ImageView {
    /**
     * This is a fixed 48 pixels around each corner, not scaled by screen density; the library
     * sizes this area from its handle size and touch padding in dp.
     */
    private static final float HANDLE_TOUCH = 48f;

    public final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private int frameColor = 0xFFFFFFFF;
    private int overlayColor = 0xBB000000;
    private int handleColor = 0xFFFFFFFF;
    private boolean handleShadowEnabled = true;
    private float initialFrameScale = 1.0f;
    /** The crop frame in image pixels; null until an image is shown. */
    private RectF frame;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dragCorner = -1;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setFrameColor(int color) {
        this.frameColor = color;
        invalidate();
    }

    public void setOverlayColor(int color) {
        this.overlayColor = color;
        invalidate();
    }

    public void setHandleColor(int color) {
        this.handleColor = color;
        invalidate();
    }

    public void setHandleShadowEnabled(boolean enabled) {
        this.handleShadowEnabled = enabled;
        invalidate();
    }

    public void setInitialFrameScale(float scale) {
        this.initialFrameScale = Math.max(0.01f, Math.min(1f, scale));
        frame = null;
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        frame = null;
    }

    /** The shown image as a bitmap, or null when none is shown. */
    public Bitmap getImageBitmap() {
        Drawable d = getDrawable();
        if (d instanceof BitmapDrawable) {
            return ((BitmapDrawable) d).getBitmap();
        }
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        d.draw(canvas);
        return bitmap;
    }

    private RectF frame() {
        if (frame == null) {
            Drawable d = getDrawable();
            if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
                return null;
            }
            float w = d.getIntrinsicWidth();
            float h = d.getIntrinsicHeight();
            float fw = w * initialFrameScale;
            float fh = h * initialFrameScale;
            frame = new RectF((w - fw) / 2f, (h - fh) / 2f, (w + fw) / 2f, (h + fh) / 2f);
        }
        return frame;
    }

    /** The crop frame in the image's own pixels. */
    public RectF getActualCropRect() {
        RectF f = frame();
        return f == null ? null : new RectF(f);
    }

    /** Sets the crop frame in the image's own pixels (kept inside the image). */
    public void setCropRect(RectF rect) {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        frame = new RectF(Math.max(0, rect.left), Math.max(0, rect.top),
                Math.min(d.getIntrinsicWidth(), rect.right), Math.min(d.getIntrinsicHeight(), rect.bottom));
        invalidate();
    }

    /** The part of the image inside the crop frame, or null when no image is shown. */
    public Bitmap getCroppedBitmap() {
        Bitmap source = getImageBitmap();
        RectF f = frame();
        if (source == null || f == null) {
            return null;
        }
        int left = Math.max(0, Math.round(f.left));
        int top = Math.max(0, Math.round(f.top));
        int width = Math.max(1, Math.min(source.getWidth() - left, Math.round(f.width())));
        int height = Math.max(1, Math.min(source.getHeight() - top, Math.round(f.height())));
        return Bitmap.createBitmap(source, left, top, width, height);
    }

    private RectF frameOnView() {
        RectF f = frame();
        if (f == null) {
            return null;
        }
        RectF out = new RectF(f);
        Matrix m = new Matrix(getImageMatrix());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        m.mapRect(out);
        return out;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RectF onView = frameOnView();
        if (!isEnabled() || onView == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[][] corners = {{onView.left, onView.top}, {onView.right, onView.top},
                        {onView.left, onView.bottom}, {onView.right, onView.bottom}};
                dragCorner = -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(corners[i][0] - x) < HANDLE_TOUCH && Math.abs(corners[i][1] - y) < HANDLE_TOUCH) {
                        dragCorner = i;
                    }
                }
                if (dragCorner < 0 && onView.contains(x, y)) {
                    dragCorner = 4;
                }
                lastX = x;
                lastY = y;
                return dragCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner < 0) {
                    return false;
                }
                float[] scale = new float[9];
                getImageMatrix().getValues(scale);
                float dx = (x - lastX) / scale[Matrix.MSCALE_X];
                float dy = (y - lastY) / scale[Matrix.MSCALE_Y];
                lastX = x;
                lastY = y;
                RectF f = new RectF(frame);
                if (dragCorner == 4) {
                    f.offset(dx, dy);
                } else {
                    if (dragCorner == 0 || dragCorner == 2) f.left += dx; else f.right += dx;
                    if (dragCorner == 0 || dragCorner == 1) f.top += dy; else f.bottom += dy;
                }
                // Any frame over one image pixel each way is kept here, while the library holds
                // the frame to a minimum size.
                if (f.width() > 1 && f.height() > 1) {
                    setCropRect(f);
                }
                return true;
            default:
                dragCorner = -1;
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF onView = frameOnView();
        if (onView == null) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(overlayColor);
        canvas.drawRect(0, 0, getWidth(), onView.top, paint);
        canvas.drawRect(0, onView.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, onView.top, onView.left, onView.bottom, paint);
        canvas.drawRect(onView.right, onView.top, getWidth(), onView.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(frameColor);
        canvas.drawRect(onView, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(handleColor);
        if (handleShadowEnabled) {
            paint.setShadowLayer(4f, 0f, 0f, 0x80000000);
        } else {
            paint.clearShadowLayer();
        }
        for (float cx : new float[]{onView.left, onView.right}) {
            for (float cy : new float[]{onView.top, onView.bottom}) {
                canvas.drawCircle(cx, cy, 12f, paint);
            }
        }
        paint.clearShadowLayer();
    }
}
