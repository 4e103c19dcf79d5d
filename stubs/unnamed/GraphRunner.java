// Stands in for ML Kit's MediaPipe selfie-segmentation graph: background = border-coloured pixels reached from the border.
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhp;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhx;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

public class GraphRunner {
    public final SegmenterConfig config;
    public final zzhx graph = new zzhx();
    public final zzhp packetSender = new zzhp();

    public GraphRunner(SegmenterConfig config) {
        this.config = config;
    }

    // Input: a list holding one InputFrame. Output: a RawSegmentation of per-pixel foreground
    // confidence (floats in native order), 0 for background and 1 for the subject.
    public Object infer(Object input, KeyImpl key) {
        // Unlike the model-backed ML Kit segmenter, which gives graded confidences, this heuristic
        // only ever writes 0 or 1, and the key argument is ignored.
        Bitmap bitmap = ((InputFrame) ((List) input).get(0)).bitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        // The background colour is the per-channel median of the border, its spread the median
        // deviation from it.
        int borderCount = 0;
        int[] border = new int[2 * w + 2 * h];
        for (int x = 0; x < w; x++) {
            border[borderCount++] = px[x];
            border[borderCount++] = px[(h - 1) * w + x];
        }
        for (int y = 1; y < h - 1; y++) {
            border[borderCount++] = px[y * w];
            border[borderCount++] = px[y * w + w - 1];
        }
        int[] median = new int[3];
        double spread = 0;
        int[] channel = new int[borderCount];
        for (int c = 0; c < 3; c++) {
            int shift = 16 - 8 * c;
            for (int i = 0; i < borderCount; i++) {
                channel[i] = (border[i] >> shift) & 0xFF;
            }
            Arrays.sort(channel, 0, borderCount);
            median[c] = channel[borderCount / 2];
            for (int i = 0; i < borderCount; i++) {
                channel[i] = Math.abs(((border[i] >> shift) & 0xFF) - median[c]);
            }
            Arrays.sort(channel, 0, borderCount);
            spread += channel[borderCount / 2] * (double) channel[borderCount / 2];
        }
        // Example: median border deviations of 3, 4 and 0 give a spread of 25, and 4 × 5 = 20 is
        // clamped up to 40.
        double limit = Math.min(120.0, Math.max(40.0, 4.0 * Math.sqrt(spread)));
        // Flood fill from the border through pixels near the background colour, or close to the
        // neighbour they are reached from (a slow shading) and not too far from it.
        boolean[] background = new boolean[w * h];
        int[] queue = new int[w * h];
        int head = 0;
        int tail = 0;
        for (int i = 0; i < w * h; i++) {
            int x = i % w;
            int y = i / w;
            if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && distance(px[i], median) < limit) {
                background[i] = true;
                queue[tail++] = i;
            }
        }
        while (head < tail) {
            int i = queue[head++];
            int x = i % w;
            int y = i / w;
            for (int k = 0; k < 4; k++) {
                int nx = x + (k == 0 ? -1 : k == 1 ? 1 : 0);
                int ny = y + (k == 2 ? -1 : k == 3 ? 1 : 0);
                if (nx < 0 || ny < 0 || nx >= w || ny >= h) {
                    continue;
                }
                int j = ny * w + nx;
                if (background[j]) {
                    continue;
                }
                double d = distance(px[j], median);
                // A pixel up to twice the limit away still joins if no channel differs from its
                // neighbour by 10 or more.
                if (d < limit || (d < 2 * limit && step(px[i], px[j]) < 10)) {
                    background[j] = true;
                    queue[tail++] = j;
                }
            }
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder());
        for (int i = 0; i < w * h; i++) {
            buffer.putFloat(i * 4, background[i] ? 0.0F : 1.0F);
        }
        return new RawSegmentation(buffer, w, h);
    }

    private static double distance(int pixel, int[] rgb) {
        int dr = ((pixel >> 16) & 0xFF) - rgb[0];
        int dg = ((pixel >> 8) & 0xFF) - rgb[1];
        int db = (pixel & 0xFF) - rgb[2];
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }

    private static int step(int a, int b) {
        return Math.max(Math.abs(((a >> 16) & 0xFF) - ((b >> 16) & 0xFF)),
                Math.max(Math.abs(((a >> 8) & 0xFF) - ((b >> 8) & 0xFF)), Math.abs((a & 0xFF) - (b & 0xFF))));
    }
}
