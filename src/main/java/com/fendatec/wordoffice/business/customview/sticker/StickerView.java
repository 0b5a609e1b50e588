/*
 * Draws one bitmap at a position and scale on a full-size view and turns touches into moves,
 * resizes and a delete request. The position is the top-left corner (left, top), and the size is
 * the bitmap's size times scale. getStickerRect derives the rectangle from these, and both onDraw
 * and onTouchEvent read it, so the frame, the handles and the hit tests match the drawn bitmap.
 * The mode chosen on touch-down decides what the following moves do until up or cancel.
 */
package com.fendatec.wordoffice.business.customview.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A bitmap (a signature) laid over an image page. While in edit it shows a frame and a delete
 * corner; dragging moves it, dragging the opposite corner scales it, and a tap on the delete
 * corner tells the listener.
 */
public class StickerView extends View {
    /** What happens to the sticker: picked, moved or scaled, removed. */
    public interface StickerListener {
        void onSelected();

        void onEdited();

        void onDeleted();
    }

    /**
     * Handle radius in dp, turned into pixels once in the constructor.
     */
    private static final float CORNER_DP = 12f;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final float corner;
    private Bitmap bitmap;
    private StickerListener listener;
    private boolean inEdit = true;
    private float left;
    private float top;
    private float scale = 1f;
    private float lastX;
    private float lastY;
    /**
     * 0 means no gesture, 1 is a drag that moves the sticker, and 2 is a drag of the bottom-right
     * handle that resizes it.
     */
    private int mode;

    public StickerView(Context context) {
        super(context);
        corner = CORNER_DP * context.getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(corner / 6f);
        framePaint.setColor(Color.WHITE);
        cornerPaint.setColor(Color.RED);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A new bitmap starts at its natural size, one handle radius in from the top-left, so the
        // delete handle drawn on its corner stays inside the view.
        left = corner;
        top = corner;
        scale = 1f;
        invalidate();
    }

    public void setOperationListener(StickerListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** The sticker's place on this view. */
    public RectF getStickerRect() {
        if (bitmap == null) {
            return new RectF();
        }
        return new RectF(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        matrix.reset();
        // Scaling before translating makes the bitmap grow from its own top-left corner, which
        // stays at (left, top).
        matrix.postScale(scale, scale);
        matrix.postTranslate(left, top);
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            RectF rect = getStickerRect();
            canvas.drawRect(rect, framePaint);
            // The filled red circle on the top-left is the delete handle, and the stroked circle
            // on the bottom-right is the resize handle.
            canvas.drawCircle(rect.left, rect.top, corner, cornerPaint);
            canvas.drawCircle(rect.right, rect.bottom, corner, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        RectF rect = getStickerRect();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Handles count as hit within 1.5 radii, wider than they are drawn, and only while
                // in edit. Delete is tested first, so on a sticker small enough for both circles
                // to overlap, the tap deletes.
                if (inEdit && Math.hypot(x - rect.left, y - rect.top) <= corner * 1.5f) {
                    if (listener != null) {
                        listener.onDeleted();
                    }
                    return true;
                }
                if (inEdit && Math.hypot(x - rect.right, y - rect.bottom) <= corner * 1.5f) {
                    mode = 2;
                } else if (rect.contains(x, y)) {
                    mode = 1;
                } else {
                    mode = 0;
                    // Returning false for a touch outside the sticker lets the views beneath
                    // receive the gesture.
                    return false;
                }
                setInEdit(true);
                if (listener != null) {
                    listener.onSelected();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    left += x - lastX;
                    top += y - lastY;
                } else if (mode == 2) {
                    // The width follows the finger's x from the left edge and never drops below
                    // two handle radii; the height follows through the single scale. For example,
                    // a bitmap 200 px wide with left at 36 and the finger at 136 gives width 100
                    // and scale 0.5.
                    float width = Math.max(corner * 2, x - left);
                    scale = width / bitmap.getWidth();
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a finished move or resize is reported as an edit. A delete tap returns
                // before mode is set, so its up event reports nothing.
                if (mode != 0 && listener != null) {
                    listener.onEdited();
                }
                mode = 0;
                return true;
            default:
                return mode != 0;
        }
    }
}
