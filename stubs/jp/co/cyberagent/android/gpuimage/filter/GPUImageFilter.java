// Stand-in for GPUImage's GPUImageFilter (served, but it renders through OpenGL ES/EGL, which Robolectric lacks): a filter done on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

/** The plain filter: the picture as it is. */
public class GPUImageFilter {

    interface ColorOp {
        /** Changes one pixel's red, green and blue, each 0..1. */
        void apply(float[] rgb);
    }

    /** Filters the pixels (ARGB, row by row) in place. */
    public void apply(int[] argb, int width, int height) {
    }

    static void eachPixel(int[] argb, ColorOp op) {
        float[] rgb = new float[3];
        for (int i = 0; i < argb.length; i++) {
            int p = argb[i];
            rgb[0] = ((p >> 16) & 0xFF) / 255f;
            rgb[1] = ((p >> 8) & 0xFF) / 255f;
            rgb[2] = (p & 0xFF) / 255f;
            op.apply(rgb);
            argb[i] = (p & 0xFF000000) | channel(rgb[0]) << 16 | channel(rgb[1]) << 8 | channel(rgb[2]);
        }
    }

    static float luminance(float[] rgb) {
        return 0.2125f * rgb[0] + 0.7154f * rgb[1] + 0.0721f * rgb[2];
    }

    static int channel(float v) {
        return Math.round(Math.max(0f, Math.min(1f, v)) * 255f);
    }
}
