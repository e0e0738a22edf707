/*
 * Requests a large icon bitmap for a context and a string, and reports it through a Callback along
 * with a fallback color and an icon type.
 */
package com.calnolor.supportlayer;

import android.content.Context;
import android.graphics.Bitmap;

public interface ILargeIconLoader {

    void getLargeIconForUrl(Context context, String pkg, Callback callback);


    interface Callback {
        void onLargeIconAvailable(Bitmap iconBitmap, int fallbackColor, boolean isFallbackColorDefault, int iconType);
    }
}
