/*
 * Mutable record for one run of layout widgets along an orientation inside a container. It holds
 * the run's first, last, begin, end, head and tail widgets, along with its count, weight and wrap
 * flags.
 */
package app.core;

import java.util.ArrayList;

public final class SizingConfig {
    public int index;
    public ArrayList<LayoutWidget> widgets;
    public float weight = 0.0f;
    public int count;
    public boolean fixed = false;
    public LayoutWidget firstWidget;
    public LayoutWidget lastWidget;
    public LayoutWidget begin;
    public LayoutWidget end;
    public boolean wrapped;
    public LayoutWidget head;
    public LayoutWidget tail;
    public boolean headWrap;
    public boolean tailWrap;
    public final int orientation;
    public boolean wrapping;
    public final LayoutWidget container;

    public SizingConfig(LayoutWidget widget, int orientation, boolean fixedChainCount) {
        this.container = widget;
        this.orientation = orientation;
        // orientation and container are fixed at creation and fixed comes from the constructor;
        // weight starts at 0, and the other fields keep their defaults until other code sets them.
        fixed = fixedChainCount;
    }
}
