/*
 * Decodes parts of an image: init prepares the decoder for a Uri and returns a Point, then
 * decodeRegion reads source rectangles at a sample size.
 */
package com.calvatec.activity.skin.view.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface ImageRegionDecoder {

    Point init(Context context, Uri uri) throws Exception;

    Bitmap decodeRegion(Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();
}
