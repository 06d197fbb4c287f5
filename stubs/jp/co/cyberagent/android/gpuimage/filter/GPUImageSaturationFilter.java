// Stand-in for GPUImage's GPUImageSaturationFilter (served, but it renders through OpenGL ES/EGL, which Robolectric lacks): on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

/** saturation 0..2, 1 leaves the picture as it is, 0 is grey: each channel's distance from the pixel's luminance times saturation. */
public class GPUImageSaturationFilter extends GPUImageFilter {
    private final float saturation;

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public void apply(int[] argb, int width, int height) {
        eachPixel(argb, rgb -> {
            float grey = luminance(rgb);
            for (int c = 0; c < 3; c++) {
                rgb[c] = grey + (rgb[c] - grey) * saturation;
            }
        });
    }
}
