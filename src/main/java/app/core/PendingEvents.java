package app.core;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Events waiting to be sent, grouped by application id.
public final class PendingEvents {
  public static final Map<AppIdKey, List<Object>> collection = new ConcurrentHashMap<>();

  private PendingEvents() {
  }
}
