/*
 * Orders solver variables by ascending id: ids 3 and 7 give -4, so id 3 sorts first.
 */
package app.core;

import androidx.constraintlayout.core.SolverVariable;
import java.util.Comparator;

public final class VariableComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        SolverVariable first = (SolverVariable)obj1;
        SolverVariable second = (SolverVariable)obj2;
        return first.id - second.id;
    }
}
