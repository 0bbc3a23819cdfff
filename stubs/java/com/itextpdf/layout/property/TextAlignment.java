// Stand-in for a part of the iText 7 API (its licence rules it out here): only what the app calls,
// with the PDF work done by the served pdfbox-android library.
package com.itextpdf.layout.property;

public enum TextAlignment {
    LEFT, CENTER, RIGHT
}
