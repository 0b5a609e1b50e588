package app.core;

// Settings of one application id: whether the feature is on and its parameter rules (JSON text).
public final class AppSettings {
  public final boolean enabled;
  public final String rulesJson;

  public AppSettings(boolean enabled, String rulesJson) {
    this.enabled = enabled;
    this.rulesJson = rulesJson;
  }
}
