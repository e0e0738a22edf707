package org.chromium.chrome.browser.media.v2;

import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Probes a sniffed video: asks its server for the type and size (a HEAD request, nothing is
 * downloaded) and hands them to {@link VideoSniffingDelegate#updateSource}.
 */
public class VideoSniffingDownloadBridge {
    private static final VideoSniffingDownloadBridge sInstance = new VideoSniffingDownloadBridge();
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static VideoSniffingDownloadBridge getInstance() {
        return sInstance;
    }

    public void submitDownload(String url) {
        mExecutor.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("HEAD");
                int code = connection.getResponseCode();
                String type = connection.getContentType();
                long size = connection.getContentLengthLong();
                connection.disconnect();
                if (code / 100 != 2 || type == null) return;
                mMainHandler.post(() -> VideoSniffingDelegate.getInstance().updateSource(url, type, size, null));
            } catch (Exception e) {
                // An unreachable video keeps the type and size the page reported.
            } finally {
                if (connection != null) connection.disconnect();
            }
        });
    }
}
