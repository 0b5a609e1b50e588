/*
 * Holds 16-float model and view matrices, a queue of pending matrices and a dirty flag.
 * computeRotation builds a rotation from a source matrix.
 */
package app.core;

import android.opengl.Matrix;

public final class GlMatrixState {
    public final float[] modelMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    public final ValueQueue<float[]> pendingMatrices = new ValueQueue<>();
    public boolean dirty;

    /**
     * Starts from identity and keeps only the rotation in the X–Z plane, normalised from source[8]
     * and source[10]. Example: with 4 and 3, the length is 5, giving 0.6, 0.8, -0.8, 0.6. If both
     * are zero, the results are NaN.
     */
    public static void computeRotation(float[] result, float[] source) {
        Matrix.setIdentityM(result, 0);
        float length = (float) Math.sqrt(source[10] * source[10] + source[8] * source[8]);
        result[0] = source[10] / length;
        result[2] = source[8] / length;
        result[8] = -source[8] / length;
        result[10] = source[10] / length;
    }
}
