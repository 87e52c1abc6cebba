// Stand-in for iText 7, whose licence (AGPL or paid) this project may not use: the members that
// Repository.setPDF calls, nothing more, handing the real work on to OpenPDF (com.lowagie.text).
package com.itextpdf.kernel.colors;

import java.awt.Color;

/** An RGB colour of 0-255 components, in the form OpenPDF's fonts take. */
public class DeviceRgb extends Color {
    public DeviceRgb(int red, int green, int blue) {
        super(red, green, blue);
    }
}
