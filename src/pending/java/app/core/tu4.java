/*
 * Holds one orientation's layout solving state for a ja0 widget: a size node plus start and end
 * position nodes, linked into a dependency graph through b() and c(). h() and i() find the node
 * that an anchor's target refers to. l() then resolves the size, from the match-constraint mode
 * when needed and clamped by g(). It finally places start and end between the two anchor positions
 * using the widget's bias.
 */
package app.core;

public abstract class tu4 implements Attachable {
    /**
     * Match mode read by l() when a_6 is MATCH_CONSTRAINT: 0 fills the gap, 1 caps the wrap size
     * by it, 2 takes a percent of the parent, 3 uses a ratio.
     */
    public int a_4;
    public LayoutVariable a_5;
    public ja0.a a_6;
    /**
     * Size node of this run; l() resolves it, and j() reports its value, or 0 while it is
     * unresolved.
     */
    public final SizeNode a_7 = new SizeNode(this);
    public int b = 0;
    public boolean a_8 = false;
    /**
     * a_9 and b_4 are the start and end position nodes that l() places.
     */
    public final RunNode a_9 = new RunNode(this);
    public final RunNode b_4 = new RunNode(this);
    public int c = 1;
    public ja0 a_10;

    public tu4(ja0 widget) {
        this.a_10 = widget;
    }

    /**
     * Links both ways: node lists target among its targets and target lists node as a dependency,
     * with the margin stored on node.
     */
    public static void b(RunNode node, RunNode target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependencies.add(node);
    }

    // Resolves the node that an anchor's target points at.
    public static RunNode h(ca0 anchor) {
        // Maps the target's type ordinal to a node on the target widget: 1 and 3 pick the start
        // and end of a_8, 2 and 4 the start and end of a_9, and 5 picks a_9.c. Any other ordinal,
        // or no target at all, gives null.
        ca0 target = anchor.a_5;
        RunNode node = null;
        if (target == null) {
            return null;
        }
        int ordinal = target.a_10.ordinal();
        ja0 owner = target.a_9;
        if (ordinal == 1) {
            node = owner.a_8.a_9;
        } else if (ordinal == 2) {
            node = owner.a_9.a_9;
        } else if (ordinal == 3) {
            node = owner.a_8.b_4;
        } else if (ordinal == 4) {
            node = owner.a_9.b_4;
        } else if (ordinal == 5) {
            node = owner.a_9.c;
        }
        return node;
    }

    /**
     * Like h(), but the run comes from the orientation argument (0 selects a_8, anything else
     * a_9); ordinals 1 and 2 give its start, 3 and 4 its end, and others null.
     */
    public static RunNode i(ca0 anchor, int orientation) {
        ca0 target = anchor.a_5;
        RunNode node = null;
        if (target == null) {
            return null;
        }
        ja0 owner = target.a_9;
        tu4 run;
        if (orientation == 0) {
            run = owner.a_8;
        } else {
            run = owner.a_9;
        }
        int ordinal = target.a_10.ordinal();
        if (ordinal != 1 && ordinal != 2) {
            if (ordinal == 3 || ordinal == 4) {
                node = run.b_4;
            }
        } else {
            node = run.a_9;
        }
        return node;
    }

    /**
     * Ties node to target and to this run's size node, storing factor and the given dimension;
     * node is registered as a dependency of both target and dimension.
     */
    public final void c(RunNode node, RunNode target, int factor, SizeNode dimension) {
        node.targets.add(target);
        node.targets.add(this.a_7);
        node.marginFactor = factor;
        node.dimensionNode = dimension;
        target.dependencies.add(node);
        dimension.dependencies.add(node);
    }

    /**
     * Clamps size to the widget's limits for the orientation: orientation 0 uses h as the minimum
     * and i_4 as the maximum, other orientations use j and k, and a maximum of 0 or less means
     * none. With no maximum, size 50 and h 80 give 80; with i_4 at 100, size 150 gives 100.
     */
    public final int g(int size, int orientation) {
        int max;
        if (orientation == 0) {
            ja0 widget = this.a_10;
            int maxSize = widget.i_4;
            max = Math.max(widget.h, size);
            if (maxSize > 0) {
                max = Math.min(maxSize, size);
            }
            if (max == size) {
                return size;
            }
        } else {
            ja0 widget = this.a_10;
            int maxSize = widget.k;
            max = Math.max(widget.j, size);
            if (maxSize > 0) {
                max = Math.min(maxSize, size);
            }
            if (max == size) {
                return size;
            }
        }
        size = max;
        return size;
    }

    public long j() {
        SizeNode dimension = this.a_7;
        if (dimension.resolved) {
            return dimension.value;
        }
        return 0L;
    }

    // Positions the start and end nodes between two resolved anchors.
    public final void l(ca0 startAnchor, ca0 endAnchor, int orientation) {
        RunNode startTarget = h(startAnchor);
        RunNode endTarget = h(endAnchor);
        // Nothing happens until both target nodes are resolved; startPos adds the start anchor's
        // e() and endPos subtracts the end anchor's e().
        if (startTarget.resolved && endTarget.resolved) {
            int startPos = startTarget.value + startAnchor.e();
            int endPos = endTarget.value - endAnchor.e();
            int distance = endPos - startPos;
            SizeNode dimension = this.a_7;
            // The size is derived here only for a MATCH_CONSTRAINT run whose size node is still
            // unresolved.
            if (!dimension.resolved) {
                ja0.a behaviour = this.a_6;
                ja0.a matchConstraint = ja0.a.MATCH_CONSTRAINT;
                if (behaviour == matchConstraint) {
                    int matchMode = this.a_4;
                    if (matchMode == 0) {
                        dimension.resolve(g(distance, orientation));
                    } else if (matchMode == 1) {
                        // Mode 1 takes the clamped wrap size but never more than the gap between
                        // the anchors.
                        dimension.resolve(Math.min(g(dimension.wrapValue, orientation), distance));
                    } else if (matchMode == 2) {
                        ja0 widget = this.a_10;
                        ja0 parent = widget.a_18;
                        if (parent != null) {
                            RunNode parentDimension = (orientation == 0 ? parent.a_8 : parent.a_9).a_7;
                            if (parentDimension.resolved) {
                                float percent = orientation == 0 ? widget.a_13 : widget.b_6;
                                // Percent mode rounds to the nearest value: parent 300 and percent
                                // 0.25 give g(75); nothing resolves while there is no parent or
                                // the parent's size is unknown.
                                dimension.resolve(g((int) (parentDimension.value * percent + 0.5F), orientation));
                            }
                        }
                    } else if (matchMode == 3) {
                        ja0 widget = this.a_10;
                        tu4 horizontal = widget.a_8;
                        tu4 vertical;
                        // Ratio mode resolves only when the two runs are not both MATCH_CONSTRAINT
                        // in mode 3, and only once the other orientation's size node is resolved.
                        if (horizontal.a_6 != matchConstraint || horizontal.a_4 != 3 || (vertical = widget.a_9).a_6 != matchConstraint || vertical.a_4 != 3) {
                            RunNode otherDimension = (orientation == 0 ? widget.a_9 : horizontal).a_7;
                            if (otherDimension.resolved) {
                                float ratio = widget.e_6;
                                // Orientation 1 divides by e_6 and any other orientation
                                // multiplies: an other-side size of 200 with ratio 1.5 gives 133
                                // or 300.
                                dimension.resolve(orientation == 1 ? (int) (otherDimension.value / ratio + 0.5F) : (int) (ratio * otherDimension.value + 0.5F));
                            }
                        }
                    }
                }
            }
            // An unresolved size leaves both position nodes untouched.
            if (!dimension.resolved) {
                return;
            }
            int size = dimension.value;
            RunNode end = this.b_4;
            RunNode start = this.a_9;
            // A size equal to the gap pins start and end to the anchor positions, with no bias
            // applied.
            if (size == distance) {
                start.resolve(startPos);
                end.resolve(endPos);
                return;
            }
            ja0 widget = this.a_10;
            float bias = orientation == 0 ? widget.f_6 : widget.g_6;
            // When both anchors target the same node, the margins are dropped and the run is
            // centred with bias 0.5.
            if (startTarget == endTarget) {
                startPos = startTarget.value;
                endPos = endTarget.value;
                bias = 0.5F;
            }
            // Start is the leftover space times the bias plus startPos, rounded: startPos 0,
            // endPos 100, size 40 and bias 0.5 give start 30 and end 70.
            start.resolve((int) ((endPos - startPos - size) * bias + (startPos + 0.5F)));
            end.resolve(start.value + dimension.value);
        }
    }

    @Override
    public void attach(Attachable attachable) {
    }

    public abstract void d();

    public abstract void e();

    public abstract void f();

    public abstract boolean k();
}
