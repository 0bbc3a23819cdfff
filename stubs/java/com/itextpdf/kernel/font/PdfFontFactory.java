// Stand-in for a part of the iText 7 API (its licence rules it out here): only what the app calls,
// with the PDF work done by the served pdfbox-android library.
package com.itextpdf.kernel.font;

import java.io.File;
import java.io.IOException;

public final class PdfFontFactory {

    public enum EmbeddingStrategy {
        PREFER_EMBEDDED
    }

    private PdfFontFactory() {
    }

    /** Fonts are always embedded with Identity-H here, the one encoding the app asks for. */
    public static PdfFont createFont(String fontPath, String encoding, EmbeddingStrategy strategy) throws IOException {
        // Unlike iText, a readable file that is not a font fails at drawing, not here.
        File file = new File(fontPath);
        if (!file.canRead()) {
            throw new IOException("Cannot read font " + fontPath);
        }
        return new PdfFont(file);
    }
}
