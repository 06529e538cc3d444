// Stand-in for the myTarget SDK (not served by any registry here): only the members the app calls.
package com.my.target.common.models;

import android.graphics.Bitmap;

/** An image asset; images are blank in this stand-in, so the bitmap is null. */
public class ImageData {
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }
}
