// Stand-in for iText 7, whose licence (AGPL or paid) this project may not use: the members that
// Repository.setPDF calls, nothing more, handing the real work on to OpenPDF (com.lowagie.text).
package com.itextpdf.layout.property;

import com.lowagie.text.Element;

/** How the lines of a paragraph are aligned. */
public enum TextAlignment {
    CENTER(Element.ALIGN_CENTER);

    /** OpenPDF's alignment constant. */
    public final int element;

    TextAlignment(int element) {
        this.element = element;
    }
}
