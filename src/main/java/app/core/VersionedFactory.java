/*
 * Picks a RandomSource by Android SDK level: below 34 yields LegacyRandomSource, while 34 and up,
 * or an unknown level, yields ModernRandomSource. SdkVersion reads the level by reflection, so the
 * class still loads where android.os.Build is absent.
 */
package app.core;

public class VersionedFactory extends PlatformFactory {
    @Override
    public final RandomSource createImpl() {
        Integer sdkInt = VersionedFactory.SdkVersion.SDK_INT;
        boolean legacy = sdkInt != null && sdkInt.intValue() < 34;

        return (RandomSource) (legacy ? new LegacyRandomSource() : new ModernRandomSource());
    }

    public static final class SdkVersion {
        // Android SDK level read reflectively; null when unavailable or not positive.
        public static final Integer SDK_INT;

        static {
            Integer version;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object) null);
                version = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable e) {
                version = null;
            }

            SDK_INT = version != null && version.intValue() > 0 ? version : null;
        }
    }
}
