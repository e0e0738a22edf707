// Stands in for the Chromium host's DownloadDirectoryProvider.
package org.chromium.chrome.browser.download;

import android.os.Environment;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.preferences.PrefServiceBridge;

import java.io.File;
import java.util.ArrayList;

/** The folders downloads may go to: the default download folder. */
public class DownloadDirectoryProvider {
    private static final DownloadDirectoryProvider sInstance = new DownloadDirectoryProvider();

    public static DownloadDirectoryProvider getInstance() {
        return sInstance;
    }

    /**
     * Offers only the public Downloads folder and answers at once, whereas Chromium's provider
     * also lists removable-storage folders and answers asynchronously.
     */
    public void getAllDirectoriesOptions(Callback<ArrayList<DirectoryOption>> callback) {
        ArrayList<DirectoryOption> options = new ArrayList<>();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        options.add(new DirectoryOption("", dir.getAbsolutePath(), dir.getUsableSpace(), dir.getTotalSpace(),
                DirectoryOption.DEFAULT_OPTION));
        callback.onResult(options);
    }

    public String getDefaultDirectory() {
        return PrefServiceBridge.getInstance().getDownloadDefaultDirectory();
    }
}
