// Stand-in for iText 7, whose licence (AGPL or paid) this project may not use: the members that
// Repository.setPDF calls, nothing more, handing the real work on to OpenPDF (com.lowagie.text).
package com.itextpdf.kernel.pdf;

/** A PDF to be written by its writer; its pages and content come from com.itextpdf.layout.Document. */
public class PdfDocument {
    private final PdfWriter writer;

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    public PdfWriter getWriter() {
        return writer;
    }
}
