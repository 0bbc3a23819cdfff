// Stand-in for a part of the iText 7 API (its licence rules it out here): only what the app calls,
// with the PDF work done by the served pdfbox-android library.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.pdf.action.PdfAction;

/** A run of text in one font, size and colour, optionally underlined and linked. */
public class Text {
    private final String text;
    /**
     * There is no default here, so a Text without setFont has no font to draw with, where iText
     * uses Helvetica.
     */
    private PdfFont font;
    private float fontSize = 12;
    private boolean underline;
    private Color fontColor;
    private PdfAction action;

    public Text(String text) {
        this.text = text;
    }

    public Text setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public Text setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public Text setUnderline() {
        underline = true;
        return this;
    }

    public Text setFontColor(Color fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public Text setAction(PdfAction action) {
        this.action = action;
        return this;
    }

    public String getText() {
        return text;
    }

    public PdfFont getFont() {
        return font;
    }

    public float getFontSize() {
        return fontSize;
    }

    public boolean isUnderline() {
        return underline;
    }

    public Color getFontColor() {
        return fontColor;
    }

    public PdfAction getAction() {
        return action;
    }
}
