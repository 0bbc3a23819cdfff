// Part of the PDF stand-ins (the iText replacement, the PDF viewer and, on the host, the
// PdfRenderer shadow): what they share of the served pdfbox-android library.
package pdfbox.standin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;
import java.nio.ByteBuffer;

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

    /**
     * One page at the given scale (1 = one pixel per point); call it once per page of a loaded
     * document. pdfbox-android decodes images through RGBA byte buffers: where the platform's
     * bitmaps keep another byte order (BGRA on the desktop host), decoded images come out with red
     * and blue swapped, so the page's images are first re-encoded from such a decoding, which the
     * renderer's own decoding then swaps back.
     */
    public static Bitmap render(PDDocument document, int page, float scale) throws IOException {
        ready();
        if (!bufferOrderIsRgba()) {
            PDResources resources = document.getPage(page).getResources();
            for (COSName name : resources.getXObjectNames()) {
                PDXObject object = resources.getXObject(name);
                if (object instanceof PDImageXObject) {
                    resources.put(name, LosslessFactory.createFromImage(document, ((PDImageXObject) object).getImage()));
                }
            }
        }
        return new PDFRenderer(document).renderImage(page, scale);
    }

    private static boolean bufferOrderIsRgba() {
        Bitmap probe = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        probe.eraseColor(Color.RED);
        ByteBuffer buffer = ByteBuffer.allocate(4);
        probe.copyPixelsToBuffer(buffer);
        return (buffer.get(0) & 0xFF) == 0xFF;
    }
}
