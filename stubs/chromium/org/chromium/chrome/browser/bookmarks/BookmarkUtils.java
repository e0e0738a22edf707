// Stands in for the Chromium host's BookmarkUtils.
package org.chromium.chrome.browser.bookmarks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class BookmarkUtils {
    /** A plain folder icon: a solid square. */
    public static Drawable getFolderIcon(Context context) {
        ColorDrawable drawable = new ColorDrawable(Color.rgb(0xF2, 0xB3, 0x3D));
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
