package app.core;

import java.util.Objects;

// Key of the pending events of one application id.
public final class AppIdKey {
  public final String applicationId;

  public AppIdKey(String applicationId) {
    this.applicationId = applicationId;
  }

  @Override public boolean equals(Object o) {
    return o instanceof AppIdKey && Objects.equals(applicationId, ((AppIdKey) o).applicationId);
  }

  @Override public int hashCode() {
    return Objects.hashCode(applicationId);
  }
}
