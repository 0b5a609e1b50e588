/*
 * This abstract event loop keeps a use count and a lazily created ring buffer of dispatched tasks.
 * Increment and decrement calls track the users. When the count falls to zero or below after a
 * shared use, shutdown is called. enqueueTask appends to the buffer and grows it when full, and
 * processNextTask removes and runs one task from the head.
 */
package app.core

abstract class DispatchEventLoop : CoroutineDispatcherBase() {

    // Unconfined uses are counted in the upper 32 bits, shared uses in the lower ones
    var useCount = 0L
    var shared = false

    fun incrementUseCount(unconfined: Boolean) {
        // An unconfined use adds 2^32. For example, one unconfined use and two shared uses give
        // 0x1_0000_0002.
        useCount += if (unconfined) 1L shl 32 else 1L
        if (!unconfined) shared = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 1L shl 32 else 1L
        if (useCount > 0) return
        if (shared) shutdown()
    }

    var delayedQueue: ArrayQueue<DispatchedTask<*>>? = null

    fun enqueueTask(task: DispatchedTask<*>) {
        val queue = delayedQueue ?: ArrayQueue<DispatchedTask<*>>().also { delayedQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // Masking wraps the tail only if the array length is a power of two, and doubling keeps
        // that true. With length 16, a tail of 15 wraps to 0.
        queue.tail = (tail + 1) and (elements.size - 1)
        // The ring buffer is full: double it and lay the items out from index 0
        if (queue.tail == queue.head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any?>(size shl 1)
            elements.copyInto(newElements, startIndex = queue.head)
            val current = queue.elements
            // Elements from head to the end land first, then those from 0 up to head follow.
            current.copyInto(newElements, destinationOffset = current.size - queue.head, endIndex = queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    open fun shutdown() {}

    fun processNextTask(): Boolean {
        val queue = delayedQueue ?: return false
        val head = queue.head
        var task: DispatchedTask<*>? = null
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            task = element as DispatchedTask<*>
        }
        if (task == null) return false
        task.run()
        return true
    }

    open fun getNextTaskTime(): Long {
        // Asking for the next time runs one queued task as a side effect.
        return if (processNextTask()) 0 else Long.MAX_VALUE
    }

    companion object {
        const val MODE_DEFAULT = 0
    }
}
