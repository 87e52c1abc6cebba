// Stand-in for iText 7, whose licence (AGPL or paid) this project may not use: the members that
// Repository.setPDF calls, nothing more, handing the real work on to OpenPDF (com.lowagie.text).
package com.itextpdf.layout.element;

import com.itextpdf.layout.property.TextAlignment;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import java.awt.Color;

/** Text in Helvetica, wrapped across the page inside its margin and carried on to new pages as needed. */
public class Paragraph {
    private final String text;
    private Color fontColor = Color.BLACK;
    private float fontSize = 12f;
    private int alignment = Element.ALIGN_LEFT;
    private float margin;

    public Paragraph(String text) {
        this.text = text;
    }

    public Paragraph setFontColor(Color fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public Paragraph setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public Paragraph setTextAlignment(TextAlignment alignment) {
        this.alignment = alignment.element;
        return this;
    }

    public Paragraph setMargin(float margin) {
        this.margin = margin;
        return this;
    }

    /** Sets the text below y; returns the y below its last line. */
    public float draw(Document page, PdfContentByte canvas, float y) {
        com.lowagie.text.Paragraph paragraph =
                new com.lowagie.text.Paragraph(text, new Font(Font.HELVETICA, fontSize, Font.NORMAL, fontColor));
        paragraph.setAlignment(alignment);
        ColumnText column = new ColumnText(canvas);
        column.addElement(paragraph);
        float top = y - margin;
        while (true) {
            column.setSimpleColumn(page.left() + margin, page.bottom(), page.right() - margin, top);
            if (!ColumnText.hasMoreText(column.go())) {
                return column.getYLine() - margin;
            }
            page.newPage();
            top = page.top();
        }
    }
}
