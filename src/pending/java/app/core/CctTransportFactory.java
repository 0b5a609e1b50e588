/*
 * Process-wide transport factory. initialize builds one AppComponent under double-checked locking,
 * and getInstance returns the factory supplied by that component's scheduler. newTransport turns a
 * destination into an EncoderFactory bound to this factory, with a context that carries the
 * destination's name and extras. Construction also submits a DispatchRunnable to the profile
 * data's executor.
 */
package app.core;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.Destination;


import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class CctTransportFactory implements TransportApi {

  public final TimeSource wallClock;

  public final TimeSource monotonicClock;

  public final RequestHandler2 eventStoreConfig;

  public final TimeSource2 uploader;

  public CctTransportFactory(
      TimeSource wallClock,
      TimeSource monotonicClock,
      RequestHandler2 eventStoreConfig,
      TimeSource2 uploader,
      ProfileData profileData) {
    this.wallClock = wallClock;
    this.monotonicClock = monotonicClock;
    this.eventStoreConfig = eventStoreConfig;
    this.uploader = uploader;

    DispatchRunnable task = new DispatchRunnable(profileData, 11);
    profileData.executor.execute(task);
  }

  /**
   * volatile makes the fully built component visible to threads that read it outside the lock.
   */
  public static volatile AppComponent instance = null;

  public static void initialize(Context applicationContext) {
    // Once set, later calls do nothing, even when given a different context.
    if (instance == null) {
      synchronized (CctTransportFactory.class) {
        if (instance == null) {
          // getClass only makes a null context throw NullPointerException before any component is
          // built.
          applicationContext.getClass();
          instance = new AppComponent(applicationContext);
        }
      }
    }
  }

  public static CctTransportFactory getInstance() {
    AppComponent localRef = instance;
    if (localRef == null) {
      throw new IllegalStateException("Not initialized!");
    }
    return localRef.scheduler.get();
  }

  public final EncoderFactory newTransport(Destination transportFactoryContext) {
    Set<Encoding> clientSpecificCapabilities;
    // A CctDestination gets a read-only view of Destination.SUPPORTED_ENCODINGS. Any other
    // destination is limited to the single "proto" encoding.
    if (transportFactoryContext instanceof CctDestination) {
      transportFactoryContext.getClass();
      clientSpecificCapabilities = Collections.unmodifiableSet(Destination.SUPPORTED_ENCODINGS);
    } else {
      clientSpecificCapabilities =
          Collections.singleton(new Encoding("proto"));
    }

    TransportContextImpl.Builder contextBuilder = TransportContext.builder();
    transportFactoryContext.getClass();
    contextBuilder.setBackendName(transportFactoryContext.getName());
    contextBuilder.extras = transportFactoryContext.getExtras();
    TransportContextImpl transportContext = contextBuilder.build();

    return new EncoderFactory(
            clientSpecificCapabilities, transportContext, this);
  }
}
