/*
 * Plain mutable holder for a layout pass: padding, line limit, size, measure flag, index
 * bookkeeping and a widget list.
 */
package app.core;

import java.util.ArrayList;

public final class FlowLayoutState {
    public int paddingLeft;
    public int paddingTop;
    public int maxLines;
    public LayoutHelper helper;
    public int[] indices = null;
    public int lastIndex = 0;
    public int count = 0;
    public boolean needsMeasure;
    public int width;
    public int height;
    public final ArrayList widgets = new ArrayList<>();
}
