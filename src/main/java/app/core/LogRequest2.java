/*
 * Declares an AutoValue value type for a log request. Every property is nullable except the two
 * millisecond times, which are primitive longs and so always present.
 */
package app.core;

import com.google.android.datatransport.cct.internal.QosTier;
import com.google.android.datatransport.cct.internal.LogEvent;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

@AutoValue
public abstract class LogRequest2 {
  /**
   * The events list is encoded under the field name logEvent rather than under the getter's name.
   */
  @Encodable.Field(name = "logEvent")
  @Nullable
  public abstract List<LogEvent> getLogEvents();

  @Nullable
  public abstract Integer getLogSource();

  @Nullable
  public abstract String getLogSourceName();

  @Nullable
  public abstract QosTier getQosTier();

  public abstract long getRequestTimeMs();

  public abstract long getRequestUptimeMs();

  @Nullable
  public abstract AppSource getClientInfo();


}
