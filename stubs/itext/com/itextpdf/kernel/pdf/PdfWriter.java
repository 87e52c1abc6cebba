// Stand-in for iText 7, whose licence (AGPL or paid) this project may not use: the members that
// Repository.setPDF calls, nothing more, handing the real work on to OpenPDF (com.lowagie.text).
package com.itextpdf.kernel.pdf;

import java.io.OutputStream;

/** The stream a PDF is written to; com.itextpdf.layout.Document writes it through OpenPDF. */
public class PdfWriter {
    private final OutputStream outputStream;

    public PdfWriter(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }
}
