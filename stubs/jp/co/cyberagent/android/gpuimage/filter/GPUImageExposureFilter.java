// Stand-in for GPUImage's GPUImageExposureFilter (served, but it renders through OpenGL ES/EGL, which Robolectric lacks): on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

/** exposure -10..10 in stops, 0 leaves the picture as it is: every channel times 2^exposure. */
public class GPUImageExposureFilter extends GPUImageFilter {
    private final float exposure;

    public GPUImageExposureFilter(float exposure) {
        this.exposure = exposure;
    }

    @Override
    public void apply(int[] argb, int width, int height) {
        float gain = (float) Math.pow(2, exposure);
        eachPixel(argb, rgb -> {
            for (int c = 0; c < 3; c++) {
                rgb[c] *= gain;
            }
        });
    }
}
