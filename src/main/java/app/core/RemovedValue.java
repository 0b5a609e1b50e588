/*
 * Holds one list node and prints it as Removed[node]; the class adds no other behaviour.
 */
package app.core;

public final class RemovedValue {
    public final kotlinx.coroutines.internal.LockFreeLinkedListNode value;

    @Override
    public String toString() {
        return "Removed[" + value + ']';
    }

    public RemovedValue(kotlinx.coroutines.internal.LockFreeLinkedListNode value) {
        this.value = value;
    }
}
