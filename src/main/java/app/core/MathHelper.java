package app.core;

/** Small arithmetic of the colour animations. */
public final class MathHelper {
    /** The value fraction of the way from start to end, offset from base (base is start for a plain blend). */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
