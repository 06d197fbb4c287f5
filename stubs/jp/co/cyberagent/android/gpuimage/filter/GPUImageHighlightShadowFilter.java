// Stand-in for GPUImage's GPUImageHighlightShadowFilter (served, but it renders through OpenGL ES/EGL, which Robolectric lacks): on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * shadows 0..1 (0 leaves them) lightens the dark parts, highlights 1..0 (1 leaves them) darkens
 * the bright parts; the pixel's colour keeps its hue.
 */
public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    private final float shadows;
    private final float highlights;

    public GPUImageHighlightShadowFilter(float shadows, float highlights) {
        this.shadows = shadows;
        this.highlights = highlights;
    }

    @Override
    public void apply(int[] argb, int width, int height) {
        eachPixel(argb, rgb -> {
            float l = luminance(rgb);
            float target = l + shadows * 0.5f * (1 - l) * (1 - l) - (1 - highlights) * 0.5f * l * l;
            for (int c = 0; c < 3; c++) {
                rgb[c] = l > 0 ? rgb[c] * target / l : target;
            }
        });
    }
}
