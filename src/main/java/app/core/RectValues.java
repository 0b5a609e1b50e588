package app.core;

/**
 * A rectangle by its lower-left corner (x, y), width and height, in points.
 */
public final class RectValues {
    public float x;
    public float y;
    public float width;
    public float height;

    public RectValues(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
