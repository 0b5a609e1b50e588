// Stand-in for the drawing view library (com.raed.drawingview), which no registry serves.
package com.raed.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that records finger strokes with its brush onto a transparent bitmap. The member names
 * a, a(), a_11 and d are the ones the app calls: {@link #a} is the drawing without background,
 * {@link #a()} clears it, {@link #a_11} is true while nothing is drawn.
 */
public class DrawingView extends View {
    /** Told after each stroke and after a clear. */
    public interface d {
        void b();
    }

    /** The drawing without background (transparent where nothing is drawn). */
    public Bitmap a;
    /** True while the drawing holds no stroke. */
    public boolean a_11 = true;
    private final DrawingBrush brushSettings = new DrawingBrush();
    private final List<float[]> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path;
    private float[] points;
    private d onDrawListener;

    public DrawingView(Context context) {
        super(context);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DrawingBrush getBrushSettings() {
        return brushSettings;
    }

    public void setOnDrawListener(d listener) {
        this.onDrawListener = listener;
    }

    /** The strokes drawn since the last clear, each as x,y pairs. */
    public List<float[]> getStrokes() {
        return strokes;
    }

    /** Clears the drawing. */
    public void a() {
        strokes.clear();
        if (a != null) {
            a.eraseColor(0);
        }
        a_11 = true;
        invalidate();
        if (onDrawListener != null) {
            onDrawListener.b();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            Bitmap old = a;
            a = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            if (old != null) {
                new Canvas(a).drawBitmap(old, 0, 0, null);
            }
        }
    }

    private Bitmap drawing() {
        if (a == null) {
            int w = Math.max(getWidth(), 1);
            int h = Math.max(getHeight(), 1);
            a = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        return a;
    }

    private void setUpPaint() {
        float maxStroke = Math.max(getWidth(), getHeight()) / 20f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Every brush type except the eraser draws as one plain round-capped line in this stub,
        // unlike the library, whose pencil, calligraphy and air brush kinds each draw differently.
        paint.setStrokeWidth(Math.max(1f, maxStroke * brushSettings.getSelectedBrushSize()));
        if (brushSettings.getSelectedBrush() == DrawingBrush.ERASER) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setXfermode(null);
            paint.setColor(brushSettings.getColor());
        }
    }

    /**
     * Only the primary pointer's position is read here, so a second finger neither zooms nor pans
     * the drawing as it does in the library.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(x, y);
                points = new float[]{x, y};
                return true;
            case MotionEvent.ACTION_MOVE:
                if (path != null) {
                    path.lineTo(x, y);
                    points = append(points, x, y);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (path != null) {
                    path.lineTo(x, y);
                    points = append(points, x, y);
                    setUpPaint();
                    if (points.length == 4 && points[0] == points[2] && points[1] == points[3]) {
                        paint.setStyle(Paint.Style.FILL);
                        new Canvas(drawing()).drawCircle(x, y, paint.getStrokeWidth() / 2f, paint);
                    } else {
                        new Canvas(drawing()).drawPath(path, paint);
                    }
                    strokes.add(points);
                    if (brushSettings.getSelectedBrush() != DrawingBrush.ERASER) {
                        a_11 = false;
                    }
                    path = null;
                    invalidate();
                    if (onDrawListener != null) {
                        onDrawListener.b();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static float[] append(float[] pts, float x, float y) {
        float[] out = new float[pts.length + 2];
        System.arraycopy(pts, 0, out, 0, pts.length);
        out[pts.length] = x;
        out[pts.length + 1] = y;
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (a != null) {
            canvas.drawBitmap(a, 0, 0, null);
        }
        if (path != null) {
            setUpPaint();
            canvas.drawPath(path, paint);
        }
    }
}
