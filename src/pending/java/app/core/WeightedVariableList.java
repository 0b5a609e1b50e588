/*
 * Holds a solver row's sparse terms, each a variable id with a float weight, as a singly linked
 * list threaded through three parallel arrays. The arrays start at 8 slots and double when no slot
 * is free. Nodes are linked in ascending id order, and remove marks a freed slot with id -1 so it
 * can be reused. setVariable overwrites a weight, add accumulates into it and drops results near
 * zero, and addRow substitutes another row into this one. Inserting a variable raises its usage
 * count and adds it to the owning row; dropping it lowers the count and, only when asked, takes it
 * out of the row.
 */
package app.core;

import java.util.Arrays;

public final class WeightedVariableList implements SolverRow.VariableList {
    /**
     * Current array length, doubled on each growth.
     */
    public int capacity;
    public final SolverCache cache;
    /**
     * Slot of the first node, or -1 when the list is empty.
     */
    public int head;
    public final SolverRow owner;
    /**
     * Number of linked nodes; every walk stops after at most this many steps.
     */
    public int size;
    /**
     * While filling in order, the last slot handed out; once full, the last slot freed by a
     * removal.
     */
    public int tail;
    /**
     * Maps a slot to its variable id; -1 marks a slot freed by remove.
     */
    public int[] variableIds;
    /**
     * Maps a slot to the next node's slot, with -1 at the end of the list.
     */
    public int[] nextIndices;
    /**
     * Set once slots have been handed out up to the array end, which switches slot choice to
     * reuse.
     */
    public boolean full;
    public float[] weights;

    public WeightedVariableList(SolverRow variable, SolverCache cache) {
        this.size = 0;
        this.capacity = 8;
        this.variableIds = new int[this.capacity];
        this.nextIndices = new int[this.capacity];
        this.weights = new float[this.capacity];
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.owner = variable;
        this.cache = cache;
    }

    @Override
    public final void setVariable(SolverVariable variable, float value) {
        // A zero weight means the term is removed rather than stored.
        if (value == 0.0f) {
            remove(variable, true);
            return;
        }
        // The first node of an empty list always goes in slot 0.
        if (head == -1) {
            head = 0;
            weights[head] = value;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageCount++;
            variable.addToRow(owner);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int current = head;
        int previous = -1;
        // While searching for the id, previous tracks the last node with a smaller id, which is
        // the insertion point that keeps ids ascending.
        for (int i = 0; current != -1 && i < size; i++) {
            if (variableIds[current] == variable.id) {
                weights[current] = value;
                return;
            }
            if (variableIds[current] < variable.id) {
                previous = current;
            }
            current = nextIndices[current];
        }

        // Slot choice: the slot after tail while filling in order; once full, tail if remove freed
        // it, otherwise a scan for a free slot, otherwise growth. Example: with 8 slots all used,
        // full is true and variableIds[7] is not -1; size 8 leaves no free slot, so capacity
        // becomes 16 and the node goes in slot 8.
        current = tail + 1;
        if (full) {
            if (variableIds[tail] != -1) {
                current = variableIds.length;
            } else {
                current = tail;
            }
        }
        if (current >= variableIds.length && size < variableIds.length) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    current = i;
                    break;
                }
            }
        }
        // Growth copies all three arrays to the doubled length and continues filling in order from
        // the old end.
        if (current >= variableIds.length) {
            current = variableIds.length;
            capacity *= 2;
            full = false;
            tail = current - 1;
            weights = Arrays.copyOf(weights, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        variableIds[current] = variable.id;
        weights[current] = value;
        // With no smaller id in the list, the new node becomes the head.
        if (previous != -1) {
            nextIndices[current] = nextIndices[previous];
            nextIndices[previous] = current;
        } else {
            nextIndices[current] = head;
            head = current;
        }
        variable.usageCount++;
        variable.addToRow(owner);
        size++;
        if (!full) {
            tail++;
        }
        // Size reaching the array length also marks the list full.
        if (size >= variableIds.length) {
            full = true;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    @Override
    public final float remove(SolverVariable solverVariable, boolean removeFromDefinition) {
        // Returns the removed weight, or 0 when the id is absent; the weight stays in the array
        // and is read after the id is cleared.
        int j = head;
        if (j == -1) {
            return 0.0f;
        }
        int i = 0;
        int previous = -1;
        while (true) {
            if (j != -1 && i < size) {
                if (variableIds[j] == solverVariable.id) {
                    if (j == head) {
                        head = nextIndices[j];
                    } else {
                        nextIndices[previous] = nextIndices[j];
                    }
                    if (removeFromDefinition) {
                        // The variable leaves the owning row only when asked; its usage count
                        // drops either way.
                        solverVariable.removeFromRow(owner);
                    }
                    solverVariable.usageCount--;
                    size--;
                    variableIds[j] = -1;
                    // Once the list is full, the freed slot becomes tail, so the next insert
                    // reuses it first.
                    if (full) {
                        tail = j;
                    }
                    return weights[j];
                }
                i++;
                previous = j;
                j = nextIndices[j];
            } else {
                return 0.0f;
            }
        }
    }

    @Override
    public final void clear() {
        // Detaches every linked variable from the owning row, looking each one up by id in the
        // cache's variable array, then resets the list; the array contents are kept and
        // overwritten by later inserts.
        int j = head;
        for (int i = 0; j != -1 && i < size; i++) {
            final SolverVariable solverVariable = ((SolverVariable[]) cache.variables)[variableIds[j]];
            if (solverVariable != null) {
                solverVariable.removeFromRow(owner);
            }
            j = nextIndices[j];
        }
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    @Override
    public final void add(SolverVariable solverVariable, float value, boolean removeFromDefinition) {
        // values too close to zero are ignored
        if (!(value > -0.001f && value < 0.001f)) {
            int current = head;
            int previous = -1;
            if (head == -1) {
                head = 0;
                weights[head] = value;
                variableIds[head] = solverVariable.id;
                nextIndices[head] = -1;
                solverVariable.usageCount++;
                solverVariable.addToRow(owner);
                size++;
                if (!full) {
                    tail++;
                    if (tail >= variableIds.length) {
                        full = true;
                        tail = variableIds.length - 1;
                    }
                }
                return;
            }

            int i = 0;
            while (current != -1 && i < size) {
                if (variableIds[current] == solverVariable.id) {
                    // Accumulates into the existing weight: 0.5 plus -0.4996 gives 0.0004, which
                    // lies inside the ±0.001 band, so it snaps to 0 and the node is unlinked.
                    weights[current] += value;
                    if (weights[current] > -0.001f && weights[current] < 0.001f) {
                        weights[current] = 0.0f;
                    }
                    if (weights[current] == 0.0f) {
                        if (current == head) {
                            head = nextIndices[current];
                        } else {
                            nextIndices[previous] = nextIndices[current];
                        }
                        if (removeFromDefinition) {
                            solverVariable.removeFromRow(owner);
                        }
                        // As in remove, a full list makes the unlinked slot the next one reused.
                        if (full) {
                            tail = current;
                        }
                        solverVariable.usageCount--;
                        size--;
                    }
                    return;
                }
                if (variableIds[current] < solverVariable.id) {
                    previous = current;
                }
                current = nextIndices[current];
                i++;
            }

            // Slot choice and growth follow the same steps as in setVariable.
            current = tail + 1;
            if (full) {
                if (variableIds[tail] != -1) {
                    current = variableIds.length;
                } else {
                    current = tail;
                }
            }
            if (current >= variableIds.length && size < variableIds.length) {
                for (int j = 0; j < variableIds.length; j++) {
                    if (variableIds[j] == -1) {
                        current = j;
                        break;
                    }
                }
            }
            if (current >= variableIds.length) {
                current = variableIds.length;
                capacity *= 2;
                full = false;
                tail = current - 1;
                weights = Arrays.copyOf(weights, capacity);
                variableIds = Arrays.copyOf(variableIds, capacity);
                nextIndices = Arrays.copyOf(nextIndices, capacity);
            }
            variableIds[current] = solverVariable.id;
            weights[current] = value;
            if (previous != -1) {
                nextIndices[current] = nextIndices[previous];
                nextIndices[previous] = current;
            } else {
                nextIndices[current] = head;
                head = current;
            }
            solverVariable.usageCount++;
            solverVariable.addToRow(owner);
            size++;
            if (!full) {
                tail++;
            }
            if (tail >= variableIds.length) {
                full = true;
                tail = variableIds.length - 1;
            }
        }
    }

    @Override
    public final boolean contains(SolverVariable variable) {
        int j = head;
        if (j == -1) {
            return false;
        }
        int i = 0;
        while (j != -1 && i < size) {
            if (variableIds[j] == variable.id) {
                return true;
            }
            j = nextIndices[j];
            i++;
        }
        return false;
    }

    @Override
    public final void divideBy(float divisor) {
        int j = head;
        for (int i = 0; j != -1 && i < size; i++) {
            // This is float division, so a zero divisor gives infinities or NaN rather than an
            // exception.
            weights[j] = weights[j] / divisor;
            j = nextIndices[j];
        }
    }

    @Override
    public final float addRow(SolverRow variable, boolean removeFromDefinition) {
        // Substitutes the given row for its defining variable. With 3 as this row's weight for
        // that variable and the row holding a:2 and b:-1, this row drops the variable, gains 6 on
        // a and -3 on b, and 3 is returned. An absent variable gives a multiplier of 0, and every
        // add is then skipped as near zero.
        float multiplier = get(variable.variable);
        remove(variable.variable, removeFromDefinition);
        SolverRow.VariableList weightedVariableList = variable.variables;
        int count = weightedVariableList.getSize();
        for (int j = 0; j < count; j++) {
            SolverVariable nameVariable = weightedVariableList.getVariable(j);
            add(nameVariable, weightedVariableList.get(nameVariable) * multiplier, removeFromDefinition);
        }
        return multiplier;
    }

    @Override
    public final float get(SolverVariable variable) {
        int j = head;
        for (int i = 0; j != -1 && i < size; i++) {
            if (variableIds[j] == variable.id) {
                return weights[j];
            }
            j = nextIndices[j];
        }
        return 0.0f;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final String toString() {
        // Each term appears as ' -> weight : variable', in id order, with the variable taken from
        // the cache by id.
        String ret = "";
        int j = head;
        for (int i = 0; j != -1 && i < size; i++) {
            ret += " -> ";
            ret += weights[j] + " : ";
            ret += ((SolverVariable[]) cache.variables)[variableIds[j]];
            j = nextIndices[j];
        }
        return ret;
    }

    @Override
    public final SolverVariable getVariable(int i) {
        // Positional access walks from head, so index i costs i steps; an index at or beyond size
        // gives null.
        int j = head;
        for (int actualIndex = 0; j != -1 && actualIndex < size; actualIndex++) {
            if (actualIndex == i) {
                return ((SolverVariable[]) cache.variables)[variableIds[j]];
            }
            j = nextIndices[j];
        }
        return null;
    }

    @Override
    public final float getValueAt(int i) {
        // Same walk as getVariable; an index out of range gives 0.
        int j = head;
        for (int actualIndex = 0; j != -1 && actualIndex < size; actualIndex++) {
            if (actualIndex == i) {
                return weights[j];
            }
            j = nextIndices[j];
        }
        return 0.0f;
    }

    @Override
    public final void negate() {
        int j = head;
        for (int i = 0; j != -1 && i < size; i++) {
            // Flips the sign of every weight in place; order and size are unchanged.
            weights[j] = weights[j] * -1.0f;
            j = nextIndices[j];
        }
    }
}
