// Stands in for the Play services vision native face detector: a small skin-colour detector over the luma + Cb,Cr frame.
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class NativeFaceDetector {
    public Object lock;
    public boolean moduleLoaded;
    public boolean loadAttempted;
    public Context context;
    public String moduleId;
    public String featureName;
    public Object options;

    // The replacement needs no module, so the detector itself is the handle once it is loaded.
    public final Object getNativeHandle() {
        synchronized (lock != null ? lock : this) {
            // Never null here, because the first call marks the detector loaded, while the Play
            // services detector loads a module that can fail and then gives a null handle.
            if (!loadAttempted) {
                loadAttempted = true;
                moduleLoaded = true;
            }
            return moduleLoaded ? this : null;
        }
    }

    private static boolean isSkin(int y, int cb, int cr) {
        return y > 60 && cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }

    // Frame: luma plane (width*height), then Cb,Cr pairs for each 2x2 block. Finds the largest
    // skin-coloured region of the chroma samples; the two darkest spots enclosed by its upper half
    // are the eyes (type 4 on the image left, type 10 on the right).
    public final FaceDetectionResult[] detect(ByteBuffer frame, FrameMetadata metadata) {
        int w = metadata.width;
        int h = metadata.height;
        int cw = (w + 1) / 2;
        int ch = (h + 1) / 2;
        if (w <= 0 || h <= 0 || frame.capacity() < w * h + cw * ch * 2) {
            return new FaceDetectionResult[0];
        }
        int base = w * h;
        int n = cw * ch;
        float[] luma = new float[n];
        boolean[] skin = new boolean[n];
        for (int cy = 0; cy < ch; cy++) {
            for (int cx = 0; cx < cw; cx++) {
                int s = cy * cw + cx;
                int x = cx * 2;
                int y = cy * 2;
                int x2 = Math.min(x + 1, w - 1);
                int y2 = Math.min(y + 1, h - 1);
                luma[s] = ((frame.get(y * w + x) & 0xFF) + (frame.get(y * w + x2) & 0xFF)
                        + (frame.get(y2 * w + x) & 0xFF) + (frame.get(y2 * w + x2) & 0xFF)) / 4.0F;
                skin[s] = isSkin(frame.get(y * w + x) & 0xFF, frame.get(base + 2 * s) & 0xFF, frame.get(base + 2 * s + 1) & 0xFF);
            }
        }
        // Largest 4-connected skin region.
        int[] label = new int[n];
        int[] stack = new int[n];
        int best = 0;
        int bestSize = 0;
        int next = 1;
        for (int start = 0; start < n; start++) {
            if (!skin[start] || label[start] != 0) {
                continue;
            }
            int size = 0;
            int top = 0;
            stack[top++] = start;
            label[start] = next;
            while (top > 0) {
                int s = stack[--top];
                size++;
                int cx = s % cw;
                int cy = s / cw;
                if (cx > 0 && skin[s - 1] && label[s - 1] == 0) { label[s - 1] = next; stack[top++] = s - 1; }
                if (cx < cw - 1 && skin[s + 1] && label[s + 1] == 0) { label[s + 1] = next; stack[top++] = s + 1; }
                if (cy > 0 && skin[s - cw] && label[s - cw] == 0) { label[s - cw] = next; stack[top++] = s - cw; }
                if (cy < ch - 1 && skin[s + cw] && label[s + cw] == 0) { label[s + cw] = next; stack[top++] = s + cw; }
            }
            if (size > bestSize) {
                bestSize = size;
                best = next;
            }
            next++;
        }
        // Too small to be a face: fewer than 16 samples or under 1% of the frame.
        if (bestSize < 16 || bestSize * 100 < n) {
            return new FaceDetectionResult[0];
        }
        int[] rowMin = new int[ch];
        int[] rowMax = new int[ch];
        int[] colMin = new int[cw];
        int[] colMax = new int[cw];
        java.util.Arrays.fill(rowMin, Integer.MAX_VALUE);
        java.util.Arrays.fill(rowMax, -1);
        java.util.Arrays.fill(colMin, Integer.MAX_VALUE);
        java.util.Arrays.fill(colMax, -1);
        int firstSample = -1;
        for (int s = 0; s < n; s++) {
            if (label[s] != best) {
                continue;
            }
            if (firstSample < 0) {
                firstSample = s;
            }
            int cx = s % cw;
            int cy = s / cw;
            rowMin[cy] = Math.min(rowMin[cy], cx);
            rowMax[cy] = Math.max(rowMax[cy], cx);
            colMin[cx] = Math.min(colMin[cx], cy);
            colMax[cx] = Math.max(colMax[cx], cy);
        }
        int left = cw;
        int right = -1;
        int topRow = ch;
        int bottomRow = -1;
        for (int cy = 0; cy < ch; cy++) {
            if (rowMax[cy] >= 0) {
                topRow = Math.min(topRow, cy);
                bottomRow = cy;
                left = Math.min(left, rowMin[cy]);
                right = Math.max(right, rowMax[cy]);
            }
        }
        int boxW = right - left + 1;
        // A region much taller than wide takes in the neck: keep a face-shaped top part.
        if (bottomRow - topRow + 1 > boxW * 3 / 2) {
            bottomRow = topRow + boxW * 13 / 10 - 1;
        }
        int boxH = bottomRow - topRow + 1;
        // Mean luma over a window of radius r, through an integral image.
        int r = Math.max(1, boxW / 16);
        double[] sum = new double[(cw + 1) * (ch + 1)];
        for (int cy = 0; cy < ch; cy++) {
            double rowSum = 0;
            for (int cx = 0; cx < cw; cx++) {
                rowSum += luma[cy * cw + cx];
                sum[(cy + 1) * (cw + 1) + cx + 1] = sum[cy * (cw + 1) + cx + 1] + rowSum;
            }
        }
        int midRow = topRow + boxH / 2;
        int[] eye = new int[2];
        int minDist = Math.max(2, boxW / 4);
        for (int k = 0; k < 2; k++) {
            eye[k] = -1;
            double darkest = Double.MAX_VALUE;
            for (int cy = topRow + 1; cy < midRow; cy++) {
                if (rowMax[cy] < 0) {
                    continue;
                }
                for (int cx = rowMin[cy] + 1; cx < rowMax[cy]; cx++) {
                    if (cy <= colMin[cx] || cy >= colMax[cx]) {
                        continue;
                    }
                    if (k == 1 && Math.hypot(cx - eye[0] % cw, cy - eye[0] / cw) < minDist) {
                        continue;
                    }
                    int x0 = Math.max(0, cx - r);
                    int x1 = Math.min(cw, cx + r + 1);
                    int y0 = Math.max(0, cy - r);
                    int y1 = Math.min(ch, cy + r + 1);
                    double mean = (sum[y1 * (cw + 1) + x1] - sum[y0 * (cw + 1) + x1] - sum[y1 * (cw + 1) + x0]
                            + sum[y0 * (cw + 1) + x0]) / ((x1 - x0) * (y1 - y0));
                    if (mean < darkest) {
                        darkest = mean;
                        eye[k] = cy * cw + cx;
                    }
                }
            }
            if (eye[k] < 0) {
                break;
            }
        }
        ArrayList landmarks = new ArrayList();
        if (eye[0] >= 0 && eye[1] >= 0) {
            PointF first = spotCentre(frame, w, h, eye[0] % cw * 2, eye[0] / cw * 2, r * 2 + 1);
            PointF second = spotCentre(frame, w, h, eye[1] % cw * 2, eye[1] / cw * 2, r * 2 + 1);
            boolean firstOnLeft = first.x <= second.x;
            landmarks.add(new FacePoint(firstOnLeft ? first : second, 4));
            landmarks.add(new FacePoint(firstOnLeft ? second : first, 10));
        }
        float boxLeft = left * 2;
        float boxTop = topRow * 2;
        float boxWidth = Math.min(w, (right + 1) * 2) - boxLeft;
        float boxHeight = Math.min(h, (bottomRow + 1) * 2) - boxTop;
        // Returns at most one face, taken from the largest skin region, while the Play services
        // detector can report every face in the frame.
        return new FaceDetectionResult[]{
                new FaceDetectionResult(firstSample, new PointF(boxLeft, boxTop), boxWidth, boxHeight, landmarks)};
    }

    // Centroid of the pixels darker than the middle of the window's luma range around (x, y).
    private static PointF spotCentre(ByteBuffer frame, int w, int h, int x, int y, int radius) {
        int x0 = Math.max(0, x - radius);
        int x1 = Math.min(w - 1, x + radius);
        int y0 = Math.max(0, y - radius);
        int y1 = Math.min(h - 1, y + radius);
        int min = 255;
        int max = 0;
        for (int py = y0; py <= y1; py++) {
            for (int px = x0; px <= x1; px++) {
                int v = frame.get(py * w + px) & 0xFF;
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        int threshold = (min + max) / 2;
        double sx = 0;
        double sy = 0;
        int count = 0;
        for (int py = y0; py <= y1; py++) {
            for (int px = x0; px <= x1; px++) {
                if ((frame.get(py * w + px) & 0xFF) <= threshold) {
                    sx += px + 0.5;
                    sy += py + 0.5;
                    count++;
                }
            }
        }
        return new PointF((float) (sx / count), (float) (sy / count));
    }
}
