// Stand-in for a part of the iText 7 API (its licence rules it out here): only what the app calls,
// with the PDF work done by the served pdfbox-android library.
package com.itextpdf.kernel.font;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font;

import java.io.File;
import java.io.IOException;

/** A TrueType font file, embedded (as a subset) in each document that uses it. */
public class PdfFont {
    private final File file;
    private PDDocument loadedFor;
    private PDType0Font font;

    PdfFont(File file) {
        this.file = file;
    }

    public PDType0Font load(PDDocument document) throws IOException {
        // The font is reloaded for each new document, while an iText font stays with its first
        // document.
        if (loadedFor != document) {
            font = PDType0Font.load(document, file);
            loadedFor = document;
        }
        return font;
    }
}
