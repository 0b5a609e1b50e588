package app.core;

// Collection of device information, turned on once its parameter rules are loaded.
public final class DeviceInfoCollector {
  public static final DeviceInfoCollector INSTANCE = new DeviceInfoCollector();
  public static volatile boolean enabled;

  private DeviceInfoCollector() {
  }
}
