/*
 * Grid overlay View that draws lines across its whole area, either evenly spaced or at
 * golden-ratio points. Each line index draws one horizontal and one vertical line at the same
 * fraction of height and width. onLayout sizes the two shared drawables to full width or height at
 * line thickness, and onDraw moves the canvas to each fraction in turn. gridMode must be set
 * before the first draw, because the line count is read from its ordinal.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

public final class GridLinesLayout extends View {
    public static final int DEFAULT_GRID_COLOR;
    
    static {
        // Semi-transparent white.
        DEFAULT_GRID_COLOR = Color.argb(160, 255, 255, 255);
    }
    
    public int gridColor;
    public final ColorDrawable horizontalLineDrawable;
    public final ColorDrawable verticalLineDrawable;
    public final float lineWidth;
    public PatternMode gridMode;
    
    public GridLinesLayout(@NonNull final Context context) {
        super(context, (AttributeSet)null);
        this.gridColor = GridLinesLayout.DEFAULT_GRID_COLOR;
        this.horizontalLineDrawable = new ColorDrawable(this.gridColor);
        this.verticalLineDrawable = new ColorDrawable(this.gridColor);
        // A thickness of 0.9 dp (unit 1 is dip), converted to pixels for this display.
        this.lineWidth = TypedValue.applyDimension(1, 0.9f, context.getResources().getDisplayMetrics());
    }
    
    @Override
    public final void onDraw(@NonNull final Canvas canvas) {
        super.onDraw(canvas);
        final int lineCount = this.getLineCount();
        for (int i = 0; i < lineCount; ++i) {
            final int lineCount2 = this.getLineCount();
            float div;
            // In phi mode, index 1 sits at 0.382 and every other index at 0.618, so two lines fall
            // on both golden-ratio points.
            if (this.gridMode == PatternMode.DRAW_PHI) {
                if (i == 1) {
                    div = 0.38196602f;
                }
                else {
                    div = 0.618034f;
                }
            }
            else {
                // Even spacing divides the size into lineCount + 1 parts: three lines land at
                // 0.25, 0.5 and 0.75.
                div = 1.0f / (lineCount2 + 1) * (i + 1.0f);
            }
            // Each translate is undone right after drawing, so offsets never accumulate across
            // loop passes.
            canvas.translate(0.0f, this.getHeight() * div);
            this.horizontalLineDrawable.draw(canvas);
            canvas.translate(0.0f, -this.getHeight() * div);
            canvas.translate(this.getWidth() * div, 0.0f);
            this.verticalLineDrawable.draw(canvas);
            canvas.translate(-this.getWidth() * div, 0.0f);
        }
    }
    
    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The float thickness is truncated; at density 2, 1.8 px becomes 1 px.
        this.horizontalLineDrawable.setBounds(0, 0, right - left, (int)this.lineWidth);
        this.verticalLineDrawable.setBounds(0, 0, (int)this.lineWidth, bottom - top);
    }
    
    public void setGridColor(final int color) {
        this.gridColor = color;
        this.horizontalLineDrawable.setColor(this.gridColor);
        this.verticalLineDrawable.setColor(this.gridColor);
        // postInvalidate lets the setters be called from threads other than the UI thread.
        this.postInvalidate();
    }
    
    public void setGridMode(@NonNull final PatternMode patternMode) {
        this.gridMode = patternMode;
        this.postInvalidate();
    }
    
    private int getLineCount() {
        // Ordinals 1 and 3 give two lines, ordinal 2 gives three, and every other ordinal draws
        // nothing.
        switch (this.gridMode.ordinal()) {
            default: {
                return 0;
            }
            case 1:
            case 3: {
                return 2;
            }
            case 2: {
                return 3;
            }
        }
    }
    
    public int getGridColor() {
        return this.gridColor;
    }
    
    @NonNull
    public PatternMode getGridMode() {
        return this.gridMode;
    }
}
