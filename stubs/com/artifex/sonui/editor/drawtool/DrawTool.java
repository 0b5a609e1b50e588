// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.drawtool.DrawTool): a tool that draws annotations on pages.
package com.artifex.sonui.editor.drawtool;

import android.graphics.Canvas;
import android.graphics.Point;

import com.artifex.sonui.editor.DocPageView;

public interface DrawTool {
    boolean canDrawContinuously();

    void clear();

    void startDraw(DocPageView page, Point point);

    void continueDraw(Point point);

    void endDraw();

    void end();

    void drawOverlay(DocPageView page, Canvas canvas);

    boolean hasNotSaved();

    void onDoubleTapped(Point point);

    void setFillColor(int color);

    void setLineColor(int color);

    void setLineThickness(float thickness);

    void setOpacity(int opacity);
}
