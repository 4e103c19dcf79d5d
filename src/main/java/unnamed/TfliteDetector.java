/*
 * Loads a detection model and its label list from the app's assets. Each bitmap is turned into an
 * input buffer and run through the interpreter, and the raw output arrays become Detection objects
 * with boxes in pixel units. create must succeed before recognizeImage is called, because it
 * allocates the input buffer, the pixel array and the output arrays that later calls reuse or
 * replace. These buffers are instance fields, so calls on one instance must not overlap.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Trace;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

// TensorFlow Lite object detector
// Model: assets/detect.tflite
// Labels: assets/labelmap.txt
// Input: 300x300 bitmap
// Output: up to 10 bounding boxes + class + confidence
public final class TfliteDetector {

    // TensorFlow Lite interpreter (org.tensorflow.lite.a)
    public org.tensorflow.lite.a interpreter;

    public int inputSize;                     // input width and height (300)
    public Vector labels;                     // class labels
    public int[] intValues;                   // input pixels
    public float[][][] outputLocations;       // [1][10][4] bounding boxes
    public float[][] outputClasses;           // [1][10] class indices
    public float[][] outputScores;            // [1][10] confidence scores
    public float[] numDetections;             // [1] count of valid detections
    public ByteBuffer imgData;                 // input ByteBuffer
    public boolean quantized;

    /**
     * Returns null when the model can't be mapped or the interpreter can't be built. A failure
     * while reading labels instead propagates as an IOException.
     */
    public static TfliteDetector create(AssetManager am) throws IOException {
        TfliteDetector d = new TfliteDetector();

        // Load class labels from assets/labelmap.txt
        d.labels = new Vector();
        String labelFile = "file:///android_asset/labelmap.txt";
        // Splitting on the prefix keeps the text after it, labelmap.txt, a name relative to the
        // assets root as AssetManager.open expects.
        String actualFile = labelFile.split("file:///android_asset/")[1];
        InputStream src = am.open(actualFile);
        InputStreamReader isr = new InputStreamReader(src);
        BufferedReader br = new BufferedReader(isr);
        String line;
        // Every line, blank ones included, becomes one label, so a label's index equals its line
        // number counted from zero.
        while ((line = br.readLine()) != null) {
            d.labels.add(line);
        }
        br.close();

        // Input size: 300x300
        d.inputSize = 300;

        try {
            DetectorOptions opts = new DetectorOptions(0);
            opts.threadCount = 4;

            // Load model from assets/detect.tflite
            AssetFileDescriptor afd = am.openFd("detect.tflite");
            FileInputStream fis = new FileInputStream(afd.getFileDescriptor());
            FileChannel channel = fis.getChannel();
            long offset = afd.getStartOffset();
            long length = afd.getDeclaredLength();
            // Maps only this asset's byte range within the descriptor. The mapping stays valid
            // after the stream and descriptor are closed on the next lines.
            MappedByteBuffer model = channel.map(FileChannel.MapMode.READ_ONLY, offset, length);
            fis.close();
            afd.close();

            d.interpreter = new org.tensorflow.lite.a(model, opts);
        } catch (Exception e) {
            ErrorReporter.report(e);
            // The caller gets no detector when any step here fails, and must check for null.
            return null;
        }

        // Quantized uint8 model
        d.quantized = true;

        // Allocate input buffer (300*300*3 bytes for uint8)
        int bytesPerPixel = 3;
        // One byte per channel: 300 * 300 * 3 = 270000 bytes.
        d.imgData = ByteBuffer.allocateDirect(1 * d.inputSize * d.inputSize * bytesPerPixel);
        d.imgData.order(ByteOrder.nativeOrder());

        // One ARGB int per input pixel, 90000 entries.
        d.intValues = new int[d.inputSize * d.inputSize];

        // Allocate output arrays
        d.outputLocations = new float[1][10][4];
        d.outputClasses = new float[1][10];
        d.outputScores = new float[1][10];
        d.numDetections = new float[1];

        return d;
    }

    // Run inference on a bitmap, return list of detections
    public final ArrayList recognizeImage(Bitmap bitmap) {
        // Sections nest: each inner section ends before the next begins, and this outer one ends
        // just before return, since endSection closes the most recently opened section.
        Trace.beginSection("recognizeImage");

        // Preprocess: bitmap → ByteBuffer of pixel values
        Trace.beginSection("preprocessBitmap");
        // The bitmap must be exactly inputSize wide and tall. The copy uses the bitmap's width as
        // stride, the loop below reads rows of inputSize, and intValues holds only 300 * 300
        // pixels.
        bitmap.getPixels(intValues, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        ((Buffer) imgData).rewind();
        for (int i = 0; i < inputSize; ++i) {
            for (int j = 0; j < inputSize; ++j) {
                int pixelValue = intValues[i * inputSize + j];
                if (quantized) {
                    // uint8: extract RGB directly
                    imgData.put((byte) ((pixelValue >> 16) & 0xFF));
                    imgData.put((byte) ((pixelValue >> 8) & 0xFF));
                    imgData.put((byte) (pixelValue & 0xFF));
                } else {
                    // float: normalize to [-1, 1)
                    imgData.putFloat((((pixelValue >> 16) & 0xFF) - 128.0f) / 128.0f);
                    imgData.putFloat((((pixelValue >> 8) & 0xFF) - 128.0f) / 128.0f);
                    imgData.putFloat(((pixelValue & 0xFF) - 128.0f) / 128.0f);
                }
            }
        }
        Trace.endSection();

        // Run inference
        Trace.beginSection("feed");
        // Reset output arrays
        outputLocations = new float[1][10][4];
        outputClasses = new float[1][10];
        outputScores = new float[1][10];
        numDetections = new float[1];

        // After the interpreter call, results are read back from the same field arrays placed in
        // this map.
        Object[] inputArray = new Object[]{imgData};
        HashMap outputMap = new HashMap();
        outputMap.put(0, outputLocations);   // bounding boxes
        outputMap.put(1, outputClasses);      // class indices
        outputMap.put(2, outputScores);       // confidence scores
        outputMap.put(3, numDetections);      // number of detections

        Trace.endSection();

        Trace.beginSection("run");
        interpreter.a(inputArray, outputMap);
        Trace.endSection();

        // Collect detections
        ArrayList detections = new ArrayList(10);
        for (int i = 0; i < 10; i++) {
            // The count arrives as a float and is truncated. Slots at or above it are skipped, and
            // never more than 10 are read.
            int numDet = (int) numDetections[0];
            if (i < numDet) {
                // Each row is scaled by inputSize and reordered. For example, {0.1, 0.2, 0.5, 0.6}
                // gives left 60, top 30, right 180 and bottom 150.
                RectF rect = new RectF(
                    outputLocations[0][i][1] * inputSize,   // left
                    outputLocations[0][i][0] * inputSize,   // top
                    outputLocations[0][i][3] * inputSize,   // right
                    outputLocations[0][i][2] * inputSize     // bottom
                );
                // A class of 0.0 selects labels.get(1), the second line of labelmap.txt.
                String labelName = (String) labels.get((int) outputClasses[0][i] + 1); // labels offset by 1
                float confidence = outputScores[0][i];

                // The id string is built from the slot index i by PrefKeyFormatter.
                detections.add(new Detection(
                    PrefKeyFormatter.format(i, ""),
                    labelName,
                    confidence,
                    rect));                        // bounding box
            }
        }

        Trace.endSection();
        return detections;
    }
}
