// Stand-in for iText 7, whose licence (AGPL or paid) this project may not use: the members that
// Repository.setPDF calls, nothing more, handing the real work on to OpenPDF (com.lowagie.text).
package com.itextpdf.io.image;

import com.lowagie.text.Image;
import java.io.IOException;

/** Reads image bytes (PNG, JPEG, GIF, ...) into an OpenPDF image. */
public class ImageDataFactory {
    private ImageDataFactory() {
    }

    public static Image create(byte[] bytes) throws IOException {
        return Image.getInstance(bytes);
    }
}
