package com.dq.beauty.util;

/**
 * A 3x3 matrix in row-major order, as android.graphics.Matrix.getValues gives it.
 */
public class Matrix3 {
    private final float[] values;

    public Matrix3(float[] values) {
        this.values = values.clone();
    }

    public float[] getValues() {
        return values.clone();
    }

    /**
     * The inverse by the adjugate over the determinant. A singular matrix (determinant 0) has no
     * inverse; the identity is returned for it.
     */
    public Matrix3 inverseMatrix() {
        float a = values[0], b = values[1], c = values[2];
        float d = values[3], e = values[4], f = values[5];
        float g = values[6], h = values[7], i = values[8];
        float det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        if (det == 0) {
            return new Matrix3(new float[]{1, 0, 0, 0, 1, 0, 0, 0, 1});
        }
        return new Matrix3(new float[]{
                (e * i - f * h) / det, (c * h - b * i) / det, (b * f - c * e) / det,
                (f * g - d * i) / det, (a * i - c * g) / det, (c * d - a * f) / det,
                (d * h - e * g) / det, (b * g - a * h) / det, (a * e - b * d) / det
        });
    }
}
