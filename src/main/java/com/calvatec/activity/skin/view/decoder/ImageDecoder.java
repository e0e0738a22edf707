/*
 * Decodes the whole image at a Uri into a Bitmap, throwing on failure.
 */
package com.calvatec.activity.skin.view.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface ImageDecoder {
    Bitmap decode(Context context, Uri uri) throws Exception;
}
