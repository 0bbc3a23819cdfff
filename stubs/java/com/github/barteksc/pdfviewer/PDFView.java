// Plain stand-in for the AndroidPdfViewer library's PDFView (not served here; a renderer is not
// rebuilt): it shows every page of the file, one under the other, rendered by the served
// pdfbox-android library.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import pdfbox.standin.PdfBoxPages;

import java.io.File;
import java.io.IOException;

public class PDFView extends ScrollView {

    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        /**
         * Renders all pages at once on the calling thread, unlike AndroidPdfViewer, which decodes
         * in the background and draws pages as they scroll into view.
         */
        public void load() {
            pages.removeAllViews();
            try (PDDocument document = PDDocument.load(file)) {
                for (int i = 0; i < document.getNumberOfPages(); i++) {
                    ImageView page = new ImageView(getContext());
                    page.setAdjustViewBounds(true);
                    page.setImageBitmap(PdfBoxPages.render(document, i, 1));
                    pages.addView(page);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
