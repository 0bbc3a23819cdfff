// Host stand-in for PdfRenderer.Page (see ShadowPdfRenderer): a page of the pdfbox-android
// document, drawn into the caller's bitmap.
package pdfrenderer.standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

import pdfbox.standin.PdfBoxPages;

@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {

    private PDDocument document;
    private int index;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
    }

    void open(PDDocument document, int index) {
        this.document = document;
        this.index = index;
    }

    private PDRectangle box() {
        return document.getPage(index).getMediaBox();
    }

    @Implementation
    protected int getIndex() {
        return index;
    }

    @Implementation
    protected int getWidth() {
        return (int) box().getWidth();
    }

    @Implementation
    protected int getHeight() {
        return (int) box().getHeight();
    }

    /** Fills the bitmap with the page (clip and transform are not used by the app). */
    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        try {
            // Neither the bitmap's config nor the render mode is checked here, while Android
            // throws IllegalArgumentException unless the bitmap is ARGB_8888 and the mode is for
            // display or print.
            Bitmap page = PdfBoxPages.render(document, index, destination.getWidth() / box().getWidth());
            new Canvas(destination).drawBitmap(page, 0, 0, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void close() {
    }
}
