// Stand-in for a part of the iText 7 API (its licence rules it out here): only what the app calls,
// with the PDF work done by the served pdfbox-android library.
package com.itextpdf.io.font;

public final class PdfEncodings {
    /** Two-byte glyph ids, the encoding of an embedded Type 0 font. */
    public static final String IDENTITY_H = "Identity-H";

    private PdfEncodings() {
    }
}
