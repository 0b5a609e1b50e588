package app.core;

public final class DelayedTask implements TransactionGuard.Work {
    public final TimeSource2 owner;
    public final Iterable items;
    public final DeliveryContext callback;
    public final long delayMs;

    /**
     * Deletes the given events, then records the next call time as clock time plus delayMs.
     */
    @Override
    public final Object execute() {
        TimeSource2 timeSource2 = this.owner;
        EventRepository eventStore = timeSource2.eventStore;
        eventStore.deleteEvents(items);
        eventStore.recordNextCallTime(timeSource2.clock.getTime() + this.delayMs, this.callback);
        return null;
    }

    public DelayedTask(TimeSource2 owner, Iterable items, DeliveryContext callback, long delayMs) {
        this.owner = owner;
        this.items = items;
        this.callback = callback;
        this.delayMs = delayMs;
    }
}
