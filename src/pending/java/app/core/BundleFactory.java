/*
 * Provider-style factory whose get builds a new CctTransportFactory on every call from five
 * providers: fixed shared instances for the event and uptime clocks, and the scheduler, uploader
 * and work-initializer providers given to the constructor.
 */
package app.core;

public final class BundleFactory implements Logger5 {
    public final Provider3<Clock> eventClockProvider;
    public final Provider3<Clock> uptimeClockProvider;
    public final Provider3<Scheduler> schedulerProvider;
    public final Provider3<Uploader> uploaderProvider;
    public final Provider3<WorkInitializer> workInitializerProvider;

    public BundleFactory(SchedulerProvider schedulerProvider, UploaderProvider uploaderProvider, WorkInitializerProvider workInitializerProvider) {
        EventClockProvider eventClock = EventClockProvider.InstanceHolder.INSTANCE;
        UptimeClockProvider uptimeClock = UptimeClockProvider.InstanceHolder.INSTANCE;
        this.eventClockProvider = eventClock;
        this.uptimeClockProvider = uptimeClock;
        // Cast through raw Provider3 to expose it as Provider3<Scheduler>.
        this.schedulerProvider = (Provider3<Scheduler>) (Provider3) schedulerProvider;
        this.uploaderProvider = uploaderProvider;
        this.workInitializerProvider = workInitializerProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked once per call, in the order event clock, uptime clock, scheduler,
        // uploader, work initializer, as Java evaluates arguments left to right.
        return new CctTransportFactory(this.eventClockProvider.get(), this.uptimeClockProvider.get(), this.schedulerProvider.get(), this.uploaderProvider.get(), this.workInitializerProvider.get());
    }
}
