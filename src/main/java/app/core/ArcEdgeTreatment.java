/*
 * Draws an edge as two straight segments rising from both sides of center to a peak above the edge
 * line; both end points lie at 45 degrees on a circle of the stored radius.
 */
package app.core;

import com.google.android.material.shape.ShapePath;
import com.google.android.material.shape.EdgeTreatment;
import androidx.annotation.NonNull;

public final class ArcEdgeTreatment extends EdgeTreatment {

    public final float radius;

    public ArcEdgeTreatment(float radius) {
        this.radius = radius - 0.001f;
    }

    @Override
    public final void getEdgePath(float length, float center, float interpolation, @NonNull ShapePath path) {
        double diagonal = this.radius * Math.sqrt(2.0d);
        double r = this.radius;
        float offset = (float) (diagonal / 2.0d);
        float height = (float) Math.sqrt(Math.pow(r, 2.0d) - Math.pow(offset, 2.0d));
        // For radius 10, offset and height are both about 7.07, so the peak sits at about -4.14
        // and both ends sit at about 2.93.
        float startY = (float) -(Math.sqrt(2.0d) * r - r) + height;
        path.reset(center - offset, startY, 270.0f, 0.0f);
        path.lineTo(center, (float) (-(Math.sqrt(2.0d) * r - r)));
        path.lineTo(center + offset, startY);
    }
}
