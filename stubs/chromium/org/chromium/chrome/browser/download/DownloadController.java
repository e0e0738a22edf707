// Stands in for the Chromium host's DownloadController.
package org.chromium.chrome.browser.download;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import org.chromium.chrome.browser.preferences.PrefServiceBridge;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.base.WindowAndroid;

import java.io.File;
import java.net.URLConnection;

/**
 * Turns a navigation to a file into a download. There is no engine to read the response, so the
 * file's name tells: a known application type that a tab does not show (pages and JSON it shows,
 * as it shows text, images and media) is downloaded. The user is asked where and under what name
 * (dialog type 1, the default).
 */
public class DownloadController {
    private static final int DIALOG_TYPE_DEFAULT = 1;

    /** Returns true if the tab's navigation to {@code url} became a download. */
    public static boolean interceptNavigation(Tab tab, String url) {
        if (url == null || tab.getActivity() == null) return false;
        String name = Uri.parse(url).getLastPathSegment();
        String mimeType = mimeTypeOf(name);
        if (mimeType == null || !mimeType.startsWith("application/")
                || mimeType.equals("application/xhtml+xml") || mimeType.equals("application/json")) {
            return false;
        }
        File target = new File(PrefServiceBridge.getInstance().getDownloadDefaultDirectory(), name);
        new DownloadLocationDialogBridge(url, mimeType, 0, tab.isIncognito()).showDialog(
                new WindowAndroid(tab.getActivity()), 0, DIALOG_TYPE_DEFAULT, target.getPath());
        return true;
    }

    private static String mimeTypeOf(String name) {
        if (name == null || name.lastIndexOf('.') < 0) return null;
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type != null ? type : URLConnection.guessContentTypeFromName(name);
    }
}
