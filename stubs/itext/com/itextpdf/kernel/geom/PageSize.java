// Stand-in for iText 7, whose licence (AGPL or paid) this project may not use: the members that
// Repository.setPDF calls, nothing more, handing the real work on to OpenPDF (com.lowagie.text).
package com.itextpdf.kernel.geom;

import com.lowagie.text.Rectangle;

/** A page of the given width and height in points. */
public class PageSize extends Rectangle {
    public PageSize(float width, float height) {
        super(width, height);
    }
}
