/*
 * Keeps a solver row as a constant plus an id-sorted array of SolverVariable references; each
 * variable's nine weights live on the variable itself, in its values array. addRow substitutes
 * another row into this one. pickPivotCandidate picks the variable to pivot on by comparing weight
 * arrays from the top slot down. addVariable and removeVariable keep the array sorted and each
 * variable's inRow flag in step. The cursor is one shared scratch field, so overlapping calls
 * would overwrite each other's current variable.
 */
package app.core;

import java.util.Arrays;

public final class ArrayRow extends SolverRow {
    public SolverVariable[] variables;
    public final VariableCursor cursor;
    public SolverVariable[] sortedVariables;
    public int size;

    public ArrayRow(SolverCache cache) {
        super(cache);
        // Both arrays start with room for 128 variables and are grown in addVariable.
        this.variables = new SolverVariable[128];
        this.sortedVariables = new SolverVariable[128];
        this.size = 0;
        this.cursor = new VariableCursor();
    }


    /**
     * Skips any variable whose id is marked in exclude, so exclude must be longer than the largest
     * id in the row. Returns null when no remaining variable qualifies, including when the row is
     * empty.
     */
    @Override
    public final SolverVariable pickPivotCandidate(boolean[] exclude) {
        int pivotIndex = -1;

        for(int i = 0; i < this.size; ++i) {
            SolverVariable current = this.variables[i];
            if (!exclude[current.id]) {
                this.cursor.variable = this.variables[i];

                if (pivotIndex == -1) {
                    // valid when the highest non-zero value is negative
                    boolean valid = false;

                    // Example: slot 8 = 0 and slot 7 = -3 qualifies. Slot 8 = 0 and slot 7 = 2
                    // stops the scan without qualifying. Nine zeros never qualify.
                    for(int k = 8; k >= 0; --k) {
                        float value = this.cursor.variable.values[k];
                        if (value > 0.0F) {
                            break;
                        }

                        if (!(value < 0.0F)) {
                            continue;
                        }

                        valid = true;
                        break;
                    }

                    if (valid) {
                        pivotIndex = i;
                    }
                } else {
                    // better when the highest differing value is smaller than the current best
                    SolverVariable bestVar = this.variables[pivotIndex];
                    boolean betterFound = false;

                    // Example: the current best has slot 8 = 0 and slot 7 = -2, and the current
                    // variable has slot 8 = 0 and slot 7 = -5. Slot 8 ties, -5 < -2 at slot 7, so
                    // the current variable replaces it. A tie in all nine slots keeps the earlier
                    // variable.
                    for(int k = 8; k >= 0; --k) {
                        float diff = bestVar.values[k];
                        float val = this.cursor.variable.values[k];
                        if (val == diff) {
                            continue;
                        }

                        if (val < diff) {
                            betterFound = true;
                        }

                        break;
                    }

                    if (betterFound) {
                        pivotIndex = i;
                    }
                }
            }
        }

        return pivotIndex == -1 ? null : this.variables[pivotIndex];
    }


    /**
     * Substitutes row into this row. For each variable in row's list with coefficient c, its
     * weights here gain c times the weights of row's own variable, and the constant gains c times
     * row's constant. Row's variable is then removed from this row. Nothing happens when row has
     * no variable.
     */
    @Override
    public final void addRow(LinearSystem system, SolverRow row, boolean hasEq) {
        SolverVariable eqSolverVar = row.variable;
        if (eqSolverVar != null) {
            VariableList eqVarList = row.variableList;
            int eqVarListSize = eqVarList.size();

            for(int eqVarListIndex = 0; eqVarListIndex < eqVarListSize; ++eqVarListIndex) {
                SolverVariable solverVar = eqVarList.getVariable(eqVarListIndex);
                float variableValue = eqVarList.getValue(eqVarListIndex);
                this.cursor.variable = solverVar;
                boolean containsVar = false;
                // A variable not yet in this row has its weights set fresh from the product, not
                // added to what its values array already holds.
                if (!solverVar.inRow) {
                    for(int i = 0; i < 9; ++i) {
                        float eqValue = eqSolverVar.values[i];
                        if (eqValue != (float)0) {
                            float newValue = eqValue * variableValue;
                            // Products smaller than 0.0001 in size snap to zero. For example, 2 ×
                            // 0.00004 = 0.00008 becomes 0, which keeps tiny rounding leftovers out
                            // of the weights.
                            if (Math.abs(newValue) < 0.0001F) {
                                newValue = 0.0F;
                            }

                            this.cursor.variable.values[i] = newValue;
                        } else {
                            this.cursor.variable.values[i] = 0.0F;
                        }
                    }

                    containsVar = true;
                } else {
                    // For a variable already in the row, the weights are accumulated with the same
                    // snap to zero. If all nine end at zero, the variable drops out of the row.
                    boolean variableValuesAllZero = true;

                    for(int i = 0; i < 9; ++i) {
                        float[] values = this.cursor.variable.values;
                        values[i] += eqSolverVar.values[i] * variableValue;
                        float absNumber = Math.abs(this.cursor.variable.values[i]);
                        if (absNumber < 0.0001F) {
                            this.cursor.variable.values[i] = 0.0F;
                        } else {
                            variableValuesAllZero = false;
                        }
                    }

                    if (variableValuesAllZero) {
                        this.removeVariable(this.cursor.variable);
                    }
                }

                if (containsVar) {
                    this.addVariable(solverVar);
                }

                // The constant gains row's constant once per substituted variable, each time
                // scaled by that variable's coefficient.
                this.constant += row.constant * variableValue;
            }

            // Row's own variable is removed last; it is the term the substitution replaced.
            this.removeVariable(eqSolverVar);
        }
    }

    public final void addVariable(SolverVariable v) {
        // When the array is full, variables doubles in length and sortedVariables is resized to
        // twice that new length, so it always has room for size entries.
        if (this.size + 1 > this.variables.length) {
            SolverVariable[] temp = Arrays.copyOf((SolverVariable[])this.variables, this.variables.length * 2);
            this.variables = temp;
            this.sortedVariables = (SolverVariable[])Arrays.copyOf(temp, temp.length * 2);
        }

        SolverVariable[] vars = this.variables;
        vars[this.size] = v;
        ++this.size;
        // Re-sorts only when the new id is smaller than the previous last one. For example, ids
        // [2, 5] plus 3 give [2, 5, 3]; since 5 > 3, the sort yields [2, 3, 5]. Appending a larger
        // id keeps the order without sorting.
        if (this.size > 1 && vars[this.size - 2].id > v.id) {
            for(int i = 0; i < this.size; ++i) {
                this.sortedVariables[i] = this.variables[i];
            }

            Arrays.sort((SolverVariable[])this.sortedVariables, 0, this.size, new VariableComparator());

            for(int j = 0; j < this.size; ++j) {
                this.variables[j] = this.sortedVariables[j];
            }
        }

        // The variable is flagged and given this row only after it is stored in the array.
        v.inRow = true;
        v.addToRow(this);
    }

    /**
     * Removes only the first matching reference, shifting later entries left, which keeps the id
     * order. An absent variable leaves the row and its inRow flag untouched.
     */
    public final void removeVariable(SolverVariable v) {
        for(int i = 0; i < this.size; ++i) {
            if (this.variables[i] == v) {
                for(int j = i; j < this.size - 1; ++j) {
                    SolverVariable[] vars = this.variables;
                    vars[j] = vars[j + 1];
                }

                --this.size;
                v.inRow = false;
                return;
            }
        }

    }

    /**
     * Renders the constant, then each variable formatted through the cursor.
     */
    @Override
    public String toString() {
        String result = " goal -> (" + this.constant + ") : ";

        for(int i = 0; i < this.size; ++i) {
            this.cursor.variable = this.variables[i];
            result = result + this.cursor + " ";
        }

        return result;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Scratch holder for the variable being worked on. Its toString prints the nine weights in
     * slot order, followed by the variable itself.
     */
    public final class VariableCursor {
        public SolverVariable variable;

        @Override
        public String toString() {
            SolverVariable current = this.variable;
            String result = "[ ";
            if (current != null) {
                for(int i = 0; i < 9; ++i) {
                    result = StringBuilderHelper.newBuilder(result).append(this.variable.values[i]).append(" ").toString();
                }
            }

            result = LanguageHelper.concatTwo(result, "] ").append(this.variable).toString();
            return result;
        }
    }


}
