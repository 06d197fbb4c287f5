// Stand-in for GPUImage's GPUImageContrastFilter (served, but it renders through OpenGL ES/EGL, which Robolectric lacks): on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

/** contrast 0..4, 1 leaves the picture as it is, 0 is flat grey: each channel's distance from mid grey times contrast. */
public class GPUImageContrastFilter extends GPUImageFilter {
    private final float contrast;

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public void apply(int[] argb, int width, int height) {
        eachPixel(argb, rgb -> {
            for (int c = 0; c < 3; c++) {
                rgb[c] = (rgb[c] - 0.5f) * contrast + 0.5f;
            }
        });
    }
}
