// Stand-in for the HX backend's AI photo service (not served): the plain local transform behind each AI call of HXCurrencySDK.
package com.hx.currency;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Every AI photo call of HXCurrencySDK runs here as a fixed local transform of the decoded bitmap,
 * with no model: colour matrices, posterizing, a mirror, a contrast stretch, a filtered rescale,
 * and an eight-frame zoom packed into an MJPEG AVI. Colour work goes through colorMatrix, which
 * applies the ColorMatrix array itself pixel by pixel through map and returns a new ARGB_8888
 * bitmap.
 */
final class PhotoEffects {
    private static final int[] HAIR_TINTS = {0xFF5A3825, 0xFF1E1E1E, 0xFFD9B36C, 0xFFA0342A, 0xFF6A3FA0, 0xFF3A5BA0};

    private interface PixelOp {
        int apply(int argb);
    }

    private PhotoEffects() {
    }

    /** 一键美图: a little brighter and livelier. */
    static Bitmap brighten(Bitmap src) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1.1f);
        matrix.postConcat(new ColorMatrix(new float[]{
                1.08f, 0, 0, 0, 18,
                0, 1.08f, 0, 0, 18,
                0, 0, 1.08f, 0, 18,
                0, 0, 0, 1, 0}));
        return colorMatrix(src, matrix);
    }

    /** 时光穿梭: sepia, the stronger the older (full at 80). */
    static Bitmap age(Bitmap src, int age) {
        float t = Math.max(0f, Math.min(1f, age / 80f));
        float[] sepia = {.393f, .769f, .189f, .349f, .686f, .168f, .272f, .534f, .131f};
        float[] m = new float[20];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                m[row * 5 + col] = (1 - t) * (row == col ? 1 : 0) + t * sepia[row * 3 + col];
            }
        }
        m[18] = 1;
        return colorMatrix(src, new ColorMatrix(m));
    }

    /** 动漫: posterized to four levels a channel. */
    static Bitmap cartoon(Bitmap src) {
        return map(src, argb -> {
            int out = argb & 0xFF000000;
            for (int shift = 0; shift <= 16; shift += 8) {
                int level = Math.round(((argb >> shift) & 0xFF) / 85f) * 85;
                out |= level << shift;
            }
            return out;
        });
    }

    /** 发型自由: the picture tinted with a colour chosen by the hair id. */
    static Bitmap hair(Bitmap src, String hairId) {
        // The hair id only selects one of the six tints by its hash, a null id throws, and the
        // tint is blended at 30% into the whole picture, not into hair alone.
        int tint = HAIR_TINTS[Math.floorMod(hairId.hashCode(), HAIR_TINTS.length)];
        float k = 0.3f;
        return colorMatrix(src, new ColorMatrix(new float[]{
                1 - k, 0, 0, 0, k * ((tint >> 16) & 0xFF),
                0, 1 - k, 0, 0, k * ((tint >> 8) & 0xFF),
                0, 0, 1 - k, 0, k * (tint & 0xFF),
                0, 0, 0, 1, 0}));
    }

    /** 风格转换: a colour rotation and saturation chosen by the effect name. */
    static Bitmap style(Bitmap src, String effect) {
        // The effect name ("effect/sub") matters only through its hash, which picks the rotation
        // axis (0 to 2) and an angle of 30 to 329 degrees.
        int hash = effect.hashCode();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1.25f);
        ColorMatrix rotate = new ColorMatrix();
        rotate.setRotate(Math.floorMod(hash >> 8, 3), 30 + Math.floorMod(hash, 300));
        matrix.postConcat(rotate);
        return colorMatrix(src, matrix);
    }

    /** 表情编辑: mirrored left to right. */
    static Bitmap mirror(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int a = y * w, b = a + w - 1; a < b; a++, b--) {
                int t = px[a];
                px[a] = px[b];
                px[b] = t;
            }
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /** 照片修复: each channel stretched so its 0.5% and 99.5% points reach black and white (a one-level channel stays). */
    static Bitmap repair(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        int[] low = new int[3];
        int[] high = new int[3];
        for (int c = 0; c < 3; c++) {
            int[] histogram = new int[256];
            for (int p : px) {
                histogram[(p >> (c * 8)) & 0xFF]++;
            }
            int cut = px.length / 200;
            int sum = 0;
            while (low[c] < 255 && (sum += histogram[low[c]]) <= cut) {
                low[c]++;
            }
            high[c] = 255;
            sum = 0;
            while (high[c] > low[c] && (sum += histogram[high[c]]) <= cut) {
                high[c]--;
            }
        }
        return map(src, argb -> {
            int out = argb & 0xFF000000;
            for (int c = 0; c < 3; c++) {
                int v = (argb >> (c * 8)) & 0xFF;
                int range = high[c] - low[c];
                out |= (range > 0 ? clamp((v - low[c]) * 255 / range) : v) << (c * 8);
            }
            return out;
        });
    }

    /** 高清画质: scaled up by the factor, filtered. */
    static Bitmap upscale(Bitmap src, float factor) {
        return Bitmap.createScaledBitmap(src, Math.round(src.getWidth() * factor),
                Math.round(src.getHeight() * factor), true);
    }

    /** 动态特效: eight frames slowly zooming into the picture, as an MJPEG AVI file (1 s at 8 fps). */
    static byte[] liveVideo(Bitmap src) {
        float fit = Math.min(1f, 480f / Math.max(src.getWidth(), src.getHeight()));
        int w = Math.max(2, Math.round(src.getWidth() * fit) & ~1);
        int h = Math.max(2, Math.round(src.getHeight() * fit) & ~1);
        int frames = 8;
        List<byte[]> jpegs = new ArrayList<>();
        for (int i = 0; i < frames; i++) {
            float zoom = 1f - 0.12f * i / (frames - 1);
            int cw = Math.max(1, Math.round(src.getWidth() * zoom));
            int ch = Math.max(1, Math.round(src.getHeight() * zoom));
            Bitmap crop = Bitmap.createBitmap(src, (src.getWidth() - cw) / 2, (src.getHeight() - ch) / 2, cw, ch);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Bitmap.createScaledBitmap(crop, w, h, true).compress(Bitmap.CompressFormat.JPEG, 80, out);
            jpegs.add(out.toByteArray());
        }
        return avi(jpegs, w, h, frames);
    }

    /** RIFF AVI with one MJPEG video stream and an idx1 index. */
    private static byte[] avi(List<byte[]> jpegs, int w, int h, int fps) {
        int moviSize = 4;
        int maxFrame = 0;
        for (byte[] jpeg : jpegs) {
            moviSize += 8 + jpeg.length + (jpeg.length & 1);
            maxFrame = Math.max(maxFrame, jpeg.length);
        }
        int strlSize = 4 + (8 + 56) + (8 + 40);
        int hdrlSize = 4 + (8 + 56) + (8 + strlSize);
        int idxSize = 16 * jpegs.size();
        int riffSize = 4 + (8 + hdrlSize) + (8 + moviSize) + (8 + idxSize);
        ByteBuffer b = ByteBuffer.allocate(8 + riffSize).order(ByteOrder.LITTLE_ENDIAN);
        fourcc(b, "RIFF").putInt(riffSize);
        fourcc(b, "AVI ");
        fourcc(b, "LIST").putInt(hdrlSize);
        fourcc(b, "hdrl");
        fourcc(b, "avih").putInt(56);
        b.putInt(1000000 / fps).putInt(maxFrame * fps).putInt(0).putInt(0x10).putInt(jpegs.size())
                .putInt(0).putInt(1).putInt(maxFrame).putInt(w).putInt(h)
                .putInt(0).putInt(0).putInt(0).putInt(0);
        fourcc(b, "LIST").putInt(strlSize);
        fourcc(b, "strl");
        fourcc(b, "strh").putInt(56);
        fourcc(b, "vids");
        fourcc(b, "MJPG");
        b.putInt(0).putShort((short) 0).putShort((short) 0).putInt(0).putInt(1).putInt(fps).putInt(0)
                .putInt(jpegs.size()).putInt(maxFrame).putInt(-1).putInt(0)
                .putShort((short) 0).putShort((short) 0).putShort((short) w).putShort((short) h);
        fourcc(b, "strf").putInt(40);
        b.putInt(40).putInt(w).putInt(h).putShort((short) 1).putShort((short) 24);
        fourcc(b, "MJPG");
        b.putInt(w * h * 3).putInt(0).putInt(0).putInt(0).putInt(0);
        fourcc(b, "LIST").putInt(moviSize);
        int moviStart = b.position();
        fourcc(b, "movi");
        int[] offsets = new int[jpegs.size()];
        for (int i = 0; i < jpegs.size(); i++) {
            byte[] jpeg = jpegs.get(i);
            offsets[i] = b.position() - moviStart;
            fourcc(b, "00dc").putInt(jpeg.length);
            b.put(jpeg);
            if ((jpeg.length & 1) == 1) {
                b.put((byte) 0);
            }
        }
        fourcc(b, "idx1").putInt(idxSize);
        for (int i = 0; i < jpegs.size(); i++) {
            fourcc(b, "00dc").putInt(0x10).putInt(offsets[i]).putInt(jpegs.get(i).length);
        }
        return b.array();
    }

    private static ByteBuffer fourcc(ByteBuffer b, String code) {
        for (int i = 0; i < 4; i++) {
            b.put((byte) code.charAt(i));
        }
        return b;
    }

    private static Bitmap colorMatrix(Bitmap src, ColorMatrix matrix) {
        float[] m = matrix.getArray();
        return map(src, argb -> {
            int a = argb >>> 24;
            int r = (argb >> 16) & 0xFF;
            int g = (argb >> 8) & 0xFF;
            int bl = argb & 0xFF;
            return (a << 24)
                    | clamp(m[0] * r + m[1] * g + m[2] * bl + m[3] * a + m[4]) << 16
                    | clamp(m[5] * r + m[6] * g + m[7] * bl + m[8] * a + m[9]) << 8
                    | clamp(m[10] * r + m[11] * g + m[12] * bl + m[13] * a + m[14]);
        });
    }

    private static Bitmap map(Bitmap src, PixelOp op) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            px[i] = op.apply(px[i]);
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
