/*
 * Groups constraint widgets that share a parent container so they can be solved and measured
 * together along one axis. Groups get sequential ids from a static counter. assignGroup copies a
 * group's widgets into another group and records that target in groupId, and mergeGroups later
 * resolves that link against a list of groups. measure loads the container and the widgets into a
 * LinearSystem, solves it and returns the container's width or height.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.Chain;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

/**
 * WidgetGroup contains a set of Widget
 *
 */
public final class WidgetGroup {
    /**
     * Shared by all instances and incremented by each constructor, so ids run 0, 1, 2 in creation
     * order.
     */
    public static int nextId = 0;
    public int id = -1;
    /**
     * 0 is horizontal, 1 vertical and 2 both, as toString prints.
     */
    public int orientation;

    /**
     * Only a non-empty group that already points at another group copies its widgets into each
     * list entry with that id; an empty group is removed from the list instead.
     */
    public final void mergeGroups(ArrayList<WidgetGroup> list) {
        int size = this.widgets.size();
        if (this.groupId != -1 && size > 0) {
            for (int i = 0; i < list.size(); i++) {
                WidgetGroup widgetGroup = list.get(i);
                if (this.groupId == widgetGroup.id) {
                    assignGroup(this.orientation, widgetGroup);
                }
            }
        }
        if (size == 0) {
            list.remove(this);
        }
    }

    public final class Measure {

        public Measure(ConstraintWidget constraintWidget, LinearSystem linearSystem) {
            new WeakReference<>(constraintWidget);
            linearSystem.getObjectVariableValue(constraintWidget.mLeft);
            linearSystem.getObjectVariableValue(constraintWidget.mTop);
            linearSystem.getObjectVariableValue(constraintWidget.mRight);
            linearSystem.getObjectVariableValue(constraintWidget.mBottom);
            linearSystem.getObjectVariableValue(constraintWidget.mBaseline);
        }
    }

    public ArrayList<Measure> measures = null;
    public final ArrayList<ConstraintWidget> widgets = new ArrayList<>();
    /**
     * Id of the group this group's widgets were copied into, or -1 if none.
     */
    public int groupId = -1;

    public WidgetGroup(int i) {
        this.id = nextId++;
        this.orientation = i;
    }

    /**
     * Every widget is expected to share the first widget's ConstraintWidgetContainer parent, since
     * only that container is added to the solver. An empty group returns 0 without touching the
     * solver.
     */
    public final int measure(LinearSystem linearSystem, int i) {
        Measure measure;
        ArrayList<ConstraintWidget> arrayList = this.widgets;
        int size = arrayList.size();
        if (size == 0) {
            return 0;
        }
        ConstraintWidgetContainer constraintWidgetContainer = (ConstraintWidgetContainer) arrayList.get(0).mParent;
        linearSystem.reset();
        constraintWidgetContainer.addToSolver(linearSystem, false);
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            arrayList.get(i2).addToSolver(linearSystem, false);
        }
        // Chain constraints are added only for the requested axis, and only when the container has
        // chains on that axis.
        if (i == 0 && constraintWidgetContainer.mHorizontalChainsSize > 0) {
            Chain.applyChainConstraints(constraintWidgetContainer, linearSystem, arrayList, 0);
        }
        if (i == 1 && constraintWidgetContainer.mVerticalChainsSize > 0) {
            Chain.applyChainConstraints(constraintWidgetContainer, linearSystem, arrayList, 1);
        }
        // A solver failure is printed and not rethrown, so measuring continues with the solver's
        // current values.
        try {
            linearSystem.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.measures = new ArrayList<>();
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            ConstraintWidget constraintWidget = arrayList.get(i3);
            measure = new Measure(constraintWidget, linearSystem);
            this.measures.add(measure);
        }
        // Orientation 0 returns the width and any other value the height; for example, left 10 and
        // right 250 give 240. The solver is reset again so it holds no leftover state.
        if (i == 0) {
            int n = linearSystem.getObjectVariableValue(constraintWidgetContainer.mLeft);
            int n2 = linearSystem.getObjectVariableValue(constraintWidgetContainer.mRight);
            linearSystem.reset();
            return n2 - n;
        }
        int n3 = linearSystem.getObjectVariableValue(constraintWidgetContainer.mTop);
        int n4 = linearSystem.getObjectVariableValue(constraintWidgetContainer.mBottom);
        linearSystem.reset();
        return n4 - n3;
    }

    /**
     * Widgets already in the target are not added twice, and they also stay in this group's list.
     */
    public final void assignGroup(int i, WidgetGroup widgetGroup) {
        Iterator<ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            ConstraintWidget next = it.next();
            ArrayList<ConstraintWidget> arrayList = widgetGroup.widgets;
            if (!arrayList.contains(next)) {
                arrayList.add(next);
            }
            if (i == 0) {
                next.horizontalGroup = widgetGroup.id;
            } else {
                next.verticalGroup = widgetGroup.id;
            }
        }
        this.groupId = widgetGroup.id;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints in the form Horizontal [3] < a b >, using each widget's debug name.
        builder.append(this.orientation == 0 ? "Horizontal" : this.orientation == 1 ? "Vertical" : this.orientation == 2 ? "Both" : "Unknown");
        builder.append(" [");
        builder.append(this.id);
        builder.append("] <");
        String str = builder.toString();
        Iterator<ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            ConstraintWidget next = it.next();
            StringBuilder itemBuilder = new StringBuilder();
            itemBuilder.append(str);
            itemBuilder.append(" ");
            itemBuilder.append(next.getDebugName());
            str = itemBuilder.toString();
        }
        return str + " >";
    }
}
