// Stands in for androidx.print's bitmap print adapter: one PDF page with the bitmap fitted to the printable area.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapPrintAdapter extends PrintDocumentAdapter {
    public final PrintLayout helper;
    public final Bitmap bitmap;
    public PrintAttributes attributes;

    public BitmapPrintAdapter(PrintLayout helper, Bitmap bitmap) {
        this.helper = helper;
        this.bitmap = bitmap;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel,
                         LayoutResultCallback callback, Bundle extras) {
        attributes = newAttributes;
        if (cancel.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // The document name is fixed here; androidx's bitmap adapter names it after the job name
        // passed to printBitmap.
        PrintDocumentInfo info = new PrintDocumentInfo.Builder("IDPhoto")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_PHOTO).setPageCount(1).build();
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel,
                        WriteResultCallback callback) {
        PrintedPdfDocument pdf = new PrintedPdfDocument(helper.context, attributes);
        try {
            PdfDocument.Page page = pdf.startPage(0);
            RectF content = new RectF(page.getInfo().getContentRect());
            // Always fits and centres: a 600x400 bitmap in a 300x300 area scales by 0.5, leaving
            // 50 units above and below; androidx follows the helper's scale mode, which fills by
            // default.
            float scale = Math.min(content.width() / bitmap.getWidth(), content.height() / bitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postTranslate(content.left + (content.width() - bitmap.getWidth() * scale) / 2,
                    content.top + (content.height() - bitmap.getHeight() * scale) / 2);
            page.getCanvas().drawBitmap(bitmap, matrix, null);
            pdf.finishPage(page);
            if (cancel.isCanceled()) {
                callback.onWriteCancelled();
                return;
            }
            try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                pdf.writeTo(out);
            }
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            callback.onWriteFailed(e.getMessage());
        } finally {
            pdf.close();
        }
    }
}
