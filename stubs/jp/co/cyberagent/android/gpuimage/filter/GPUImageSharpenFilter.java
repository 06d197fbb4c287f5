// Stand-in for GPUImage's GPUImageSharpenFilter (served, but it renders through OpenGL ES/EGL, which Robolectric lacks): on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * sharpness -4..4, 0 leaves the picture as it is: each pixel moves away from (sharper) or toward
 * (softer) the mean of its four neighbours, by a quarter of sharpness times the difference.
 */
public class GPUImageSharpenFilter extends GPUImageFilter {
    private final float sharpness;

    public GPUImageSharpenFilter(float sharpness) {
        this.sharpness = sharpness;
    }

    @Override
    public void apply(int[] argb, int width, int height) {
        int[] src = argb.clone();
        float k = sharpness / 4f;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = src[y * width + x];
                int[] near = {src[y * width + Math.max(0, x - 1)], src[y * width + Math.min(width - 1, x + 1)],
                        src[Math.max(0, y - 1) * width + x], src[Math.min(height - 1, y + 1) * width + x]};
                int out = p & 0xFF000000;
                for (int shift = 0; shift <= 16; shift += 8) {
                    float v = (p >> shift) & 0xFF;
                    float mean = 0;
                    for (int n : near) {
                        mean += ((n >> shift) & 0xFF) / 4f;
                    }
                    out |= channel((v + k * (v - mean)) / 255f) << shift;
                }
                argb[y * width + x] = out;
            }
        }
    }
}
