/*
 * A Binder that carries an ExtractionForegroundService reference, so a client that receives this
 * binder can reach the service instance.
 */
package app.core;

import android.os.Binder;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;

/**
 * Wraps an ExtractionForegroundService in a binder.
 */
public final class ExtractionServiceBinder extends Binder {
  public final ExtractionForegroundService service;

  public ExtractionServiceBinder(ExtractionForegroundService service) {
    this.service = service;
  }
}
