// Stand-in for iText 7, whose licence (AGPL or paid) this project may not use: the members that
// Repository.setPDF calls, nothing more, handing the real work on to OpenPDF (com.lowagie.text).
package com.itextpdf.layout;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

/** Stacks what is added down the pages, 36 points in from each edge; close() finishes the PDF and its stream. */
public class Document {
    private final com.lowagie.text.Document document;
    private final PdfContentByte canvas;
    private float y;

    public Document(PdfDocument pdfDocument, PageSize pageSize) {
        document = new com.lowagie.text.Document(pageSize, 36f, 36f, 36f, 36f);
        PdfWriter writer = PdfWriter.getInstance(document, pdfDocument.getWriter().getOutputStream());
        document.open();
        canvas = writer.getDirectContent();
        y = document.top();
    }

    public Document add(Image image) {
        y = image.draw(document, canvas, y);
        return this;
    }

    public Document add(Paragraph paragraph) {
        y = paragraph.draw(document, canvas, y);
        return this;
    }

    public void close() {
        document.close();
    }
}
