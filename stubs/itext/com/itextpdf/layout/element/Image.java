// Stand-in for iText 7, whose licence (AGPL or paid) this project may not use: the members that
// Repository.setPDF calls, nothing more, handing the real work on to OpenPDF (com.lowagie.text).
package com.itextpdf.layout.element;

import com.itextpdf.layout.property.HorizontalAlignment;
import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfContentByte;

/** A picture set below what comes before it, inside its margins and padding, aligned across the page. */
public class Image {
    private final com.lowagie.text.Image image;
    private float marginTop;
    private float marginRight;
    private float marginBottom;
    private float marginLeft;
    private float padding;
    private float leftShare;

    public Image(com.lowagie.text.Image image) {
        this.image = image;
    }

    public Image setMargins(float top, float right, float bottom, float left) {
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        marginLeft = left;
        return this;
    }

    public Image setPadding(float padding) {
        this.padding = padding;
        return this;
    }

    public Image setHorizontalAlignment(HorizontalAlignment alignment) {
        leftShare = alignment.leftShare;
        return this;
    }

    /** Draws the image below y, on a new page when it does not fit on this one; returns the y below it. */
    public float draw(Document page, PdfContentByte canvas, float y) {
        float width = image.getScaledWidth();
        float height = image.getScaledHeight();
        float top = y - marginTop - padding;
        if (top - height < page.bottom() && y < page.top()) {
            page.newPage();
            top = page.top() - marginTop - padding;
        }
        float left = page.left() + marginLeft + padding;
        float right = page.right() - marginRight - padding;
        image.setAbsolutePosition(left + (right - left - width) * leftShare, top - height);
        canvas.addImage(image);
        return top - height - padding - marginBottom;
    }
}
