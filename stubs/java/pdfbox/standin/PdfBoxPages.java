// Part of the PDF stand-ins (the iText replacement, the PDF viewer and, on the host, the
// PdfRenderer shadow): what they share of the served pdfbox-android library.
package pdfbox.standin;

import android.content.Context;
import android.graphics.Bitmap;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

public final class PdfBoxPages {
    private PdfBoxPages() {
    }

    /**
     * pdfbox-android reads its font and character maps from the app's assets: it is handed the
     * running app's context, found through the framework's thread, once before use.
     */
    public static void ready() {
        if (!PDFBoxResourceLoader.isReady()) {
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                PDFBoxResourceLoader.init(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** One page at the given scale (1 = one pixel per point). */
    public static Bitmap render(PDDocument document, int page, float scale) throws IOException {
        ready();
        return new PDFRenderer(document).renderImage(page, scale);
    }
}
