// Stand-in for the native filter library PhotoProcessing (not served): 12 filters done on the CPU.
package com.example.beautycameraproject.filterapi;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

public class PhotoProcessing {
    /**
     * Modes as the beauty editor lists them: 1 软化, 2 黑白, 3 经典, 4 华丽, 5 复古, 6 优雅, 7 电影,
     * 8 回忆, 9 优格, 10 流年, 11 发光, 12 马赛克; any other mode gives an unchanged copy.
     */
    public static Bitmap filterPhoto(Bitmap bitmap, int mode) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        switch (mode) {
            case 1: // soft: half blurred, a little brighter
                blend(px, blur(px, w, h, Math.max(1, Math.min(w, h) / 200)), 0.5f, false);
                matrix(px, scale(1.05f, 8));
                break;
            case 2:
                matrix(px, saturation(0f));
                break;
            case 3: // classic: more contrast
                matrix(px, concat(saturation(1.1f), scale(1.2f, -25)));
                break;
            case 4: // gorgeous: vivid colour
                matrix(px, concat(saturation(1.6f), scale(1.08f, -8)));
                break;
            case 5: // retro: sepia
                matrix(px, new float[]{
                        .393f, .769f, .189f, 0, 0,
                        .349f, .686f, .168f, 0, 0,
                        .272f, .534f, .131f, 0, 0,
                        0, 0, 0, 1, 0});
                break;
            case 6: // elegant: muted and cool
                matrix(px, concat(saturation(0.6f), new float[]{
                        0.95f, 0, 0, 0, 0,
                        0, 1, 0, 0, 5,
                        0, 0, 1.05f, 0, 15,
                        0, 0, 0, 1, 0}));
                break;
            case 7: // film: warm lights, cool shadows
                matrix(px, concat(scale(1.15f, -15), new float[]{
                        1.1f, 0, 0, 0, 5,
                        0, 1, 0, 0, 0,
                        0, 0, 0.85f, 0, 20,
                        0, 0, 0, 1, 0}));
                break;
            case 8: // memory: faded
                matrix(px, concat(saturation(0.5f), scale(0.8f, 35)));
                break;
            case 9: // yogurt: light and pink
                matrix(px, concat(scale(0.9f, 35), new float[]{
                        1, 0, 0, 0, 12,
                        0, 1, 0, 0, 0,
                        0, 0, 1, 0, 8,
                        0, 0, 0, 1, 0}));
                break;
            case 10: // fleeting years: warm yellow
                matrix(px, concat(saturation(0.8f), new float[]{
                        1, 0, 0, 0, 20,
                        0, 1, 0, 0, 10,
                        0, 0, 1, 0, -20,
                        0, 0, 0, 1, 0}));
                break;
            case 11: // glow: a wide blur screened over the picture
                blend(px, blur(px, w, h, Math.max(2, Math.min(w, h) / 40)), 0.6f, true);
                break;
            case 12: // mosaic
                mosaic(px, w, h, Math.max(2, Math.max(w, h) / 40));
                break;
            default:
                break;
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    private static float[] saturation(float s) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(s);
        return matrix.getArray();
    }

    /** Each colour channel times k plus offset. */
    private static float[] scale(float k, float offset) {
        return new float[]{
                k, 0, 0, 0, offset,
                0, k, 0, 0, offset,
                0, 0, k, 0, offset,
                0, 0, 0, 1, 0};
    }

    /** first, then second. */
    private static float[] concat(float[] first, float[] second) {
        ColorMatrix matrix = new ColorMatrix(first);
        matrix.postConcat(new ColorMatrix(second));
        return matrix.getArray();
    }

    private static void matrix(int[] px, float[] m) {
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int a = c >>> 24;
            int r = (c >> 16) & 0xFF;
            int g = (c >> 8) & 0xFF;
            int b = c & 0xFF;
            px[i] = (a << 24)
                    | clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]) << 16
                    | clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]) << 8
                    | clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
        }
    }

    /** Box blur of the given radius, rows then columns. */
    private static int[] blur(int[] px, int w, int h, int radius) {
        int[] rows = new int[px.length];
        for (int y = 0; y < h; y++) {
            boxLine(px, rows, y * w, 1, w, radius);
        }
        int[] out = new int[px.length];
        for (int x = 0; x < w; x++) {
            boxLine(rows, out, x, w, h, radius);
        }
        return out;
    }

    /** One line of the blur, with running sums over the window [i - radius, i + radius]. */
    private static void boxLine(int[] in, int[] out, int start, int step, int length, int radius) {
        int[] sum = new int[4];
        int from = 0;
        int to = -1;
        for (int i = 0; i < length; i++) {
            while (to < Math.min(length - 1, i + radius)) {
                add(sum, in[start + ++to * step], 1);
            }
            while (from < i - radius) {
                add(sum, in[start + from++ * step], -1);
            }
            int n = to - from + 1;
            out[start + i * step] = (sum[0] / n) << 24 | (sum[1] / n) << 16 | (sum[2] / n) << 8 | (sum[3] / n);
        }
    }

    private static void add(int[] sum, int c, int sign) {
        sum[0] += sign * (c >>> 24);
        sum[1] += sign * ((c >> 16) & 0xFF);
        sum[2] += sign * ((c >> 8) & 0xFF);
        sum[3] += sign * (c & 0xFF);
    }

    /** Mixes layer into px by amount: plainly, or as a screen (lightening) blend. */
    private static void blend(int[] px, int[] layer, float amount, boolean screen) {
        for (int i = 0; i < px.length; i++) {
            int out = px[i] & 0xFF000000;
            for (int shift = 0; shift <= 16; shift += 8) {
                int base = (px[i] >> shift) & 0xFF;
                int top = (layer[i] >> shift) & 0xFF;
                int mixed = screen ? 255 - (255 - base) * (255 - top) / 255 : top;
                out |= clamp(base + (mixed - base) * amount) << shift;
            }
            px[i] = out;
        }
    }

    /** Each block takes the colour of its centre pixel. */
    private static void mosaic(int[] px, int w, int h, int block) {
        for (int by = 0; by < h; by += block) {
            for (int bx = 0; bx < w; bx += block) {
                int c = px[Math.min(h - 1, by + block / 2) * w + Math.min(w - 1, bx + block / 2)];
                for (int y = by; y < Math.min(h, by + block); y++) {
                    for (int x = bx; x < Math.min(w, bx + block); x++) {
                        px[y * w + x] = c;
                    }
                }
            }
        }
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
