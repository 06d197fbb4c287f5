// Stand-in for GPUImage's GPUImageBrightnessFilter (served, but it renders through OpenGL ES/EGL, which Robolectric lacks): on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

/** brightness -1..1, 0 leaves the picture as it is: added to every channel. */
public class GPUImageBrightnessFilter extends GPUImageFilter {
    private final float brightness;

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public void apply(int[] argb, int width, int height) {
        eachPixel(argb, rgb -> {
            for (int c = 0; c < 3; c++) {
                rgb[c] += brightness;
            }
        });
    }
}
