// Stand-in for the wheel view library (kankan.wheel.widget), which no registry serves.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * A vertical wheel of text items: shows the visible items around the current one, and a vertical
 * drag moves the current item one row per item height. Scrolling listeners hear the start and the
 * end of each drag. Member names a, b, e, f and b_5 are the ones the app calls.
 */
public class WheelView extends View {
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    /** Whether the wheel wraps around past its ends. */
    public boolean b_5;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;
    private float dragged;
    private boolean scrolling;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.viewAdapter = adapter;
        e(true);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Unlike the library, this stub has no change listener to hear of the new item.
     */
    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!b_5) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            currentItem = index;
            invalidate();
        }
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        this.visibleItems = count;
        requestLayout();
    }

    /** Adds a scrolling listener. */
    public void b(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /** Removes every scrolling listener. */
    public void f() {
        scrollingListeners.clear();
    }

    /** Redraws after the adapter's items changed; a current item past the end goes back to 0. */
    public void e(boolean clearCaches) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (currentItem >= count) {
            currentItem = 0;
        }
        invalidate();
    }

    private int itemHeight() {
        int size = viewAdapter != null ? viewAdapter.getTextSize() : 24;
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight() * visibleItems, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    /**
     * Items are drawn here as text taken straight from the adapter, whereas the library lays out
     * the item views its adapter builds.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        int rowHeight = itemHeight();
        int half = visibleItems / 2;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(rowHeight / 2f);
        float centerY = getHeight() / 2f;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            if (b_5 && count > 0) {
                index = ((index % count) + count) % count;
            }
            CharSequence text = viewAdapter.getItemText(index);
            if (text == null) {
                continue;
            }
            paint.setColor(viewAdapter.getTextColor(index));
            paint.setAlpha(offset == 0 ? 255 : 120);
            canvas.drawText(text.toString(), getWidth() / 2f, centerY + offset * rowHeight + rowHeight / 4f, paint);
        }
    }

    /**
     * A drag moves the current item only in whole rows while the finger is down, with no fling or
     * settling animation as in the library, so onScrollingFinished fires at once on lift rather
     * than after the wheel comes to rest.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                        l.onScrollingStarted(this);
                    }
                }
                dragged += lastY - event.getY();
                lastY = event.getY();
                int rows = (int) (dragged / itemHeight());
                if (rows != 0) {
                    dragged -= rows * itemHeight();
                    setCurrentItem(currentItem + rows);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                        l.onScrollingFinished(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
