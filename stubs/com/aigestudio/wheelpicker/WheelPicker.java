// Stand-in for the wheel picker library (com.aigestudio.wheelpicker), which no registry serves.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items (each item's toString()): shows the items around the selected one;
 * a vertical drag moves the selection one row per item height, and the listener hears the drag
 * start (a), the newly selected position when the drag ends (b) and the drag end (c).
 */
public class WheelPicker extends View {
    /** Hears the wheel: a() when a drag starts, b(position) when a drag ends on a new item, c() when a drag ends. */
    public interface b {
        void a();

        void b(int position);

        void c();
    }

    private final List<Object> data = new ArrayList<>();
    private int selected;
    private int visibleItems = 5;
    private b listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;
    private float dragged;
    private boolean scrolling;
    private int dragStart;

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        if (selected >= data.size()) {
            selected = 0;
        }
        requestLayout();
        invalidate();
    }

    public List<Object> getData() {
        return data;
    }

    public void setOnWheelChangeListener(b listener) {
        this.listener = listener;
    }

    /** Selects the item at position without telling the listener; a position outside the data is ignored. */
    public void setSelectedItemPosition(int position, boolean animated) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        selected = position;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public void setVisibleItemCount(int count) {
        visibleItems = count;
        requestLayout();
    }

    private int itemHeight() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 36, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight() * visibleItems, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rowHeight = itemHeight();
        int half = visibleItems / 2;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(rowHeight / 2f);
        float centerY = getHeight() / 2f;
        for (int offset = -half; offset <= half; offset++) {
            int index = selected + offset;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            paint.setColor(Color.BLACK);
            paint.setAlpha(offset == 0 ? 255 : 110);
            canvas.drawText(String.valueOf(data.get(index)), getWidth() / 2f, centerY + offset * rowHeight + rowHeight / 4f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                dragStart = selected;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    if (listener != null) {
                        listener.a();
                    }
                }
                dragged += lastY - event.getY();
                lastY = event.getY();
                int rows = (int) (dragged / itemHeight());
                if (rows != 0) {
                    dragged -= rows * itemHeight();
                    selected = Math.max(0, Math.min(data.size() - 1, selected + rows));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    if (listener != null) {
                        if (selected != dragStart) {
                            listener.b(selected);
                        }
                        listener.c();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
