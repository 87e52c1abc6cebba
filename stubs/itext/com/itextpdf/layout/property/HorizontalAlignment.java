// Stand-in for iText 7, whose licence (AGPL or paid) this project may not use: the members that
// Repository.setPDF calls, nothing more, handing the real work on to OpenPDF (com.lowagie.text).
package com.itextpdf.layout.property;

/** Where a block sits across the free width of its line. */
public enum HorizontalAlignment {
    CENTER(0.5f), RIGHT(1f);

    /** The share of the free width that is left of the block. */
    public final float leftShare;

    HorizontalAlignment(float leftShare) {
        this.leftShare = leftShare;
    }
}
