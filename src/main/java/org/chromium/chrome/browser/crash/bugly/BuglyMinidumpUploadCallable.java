/*
 * Decides whether a crash file may be uploaded, then sends its whole content to Bugly and reports
 * the outcome as an Integer. The checks run in a fixed order: the test override, then sampling,
 * then user consent, then network. A file that CrashFileManager marks as forced skips the last
 * three checks. Once allowed, the file is read into a string, wrapped as the message of an
 * Exception and passed to BuglyProxy.uploadMinidump. The method returns 0 after that hand-off, and
 * 1 when a check blocks the upload or reading fails.
 */
package org.chromium.chrome.browser.crash.bugly;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.chromium.base.Log;
import org.chromium.base.StreamUtil;
import org.chromium.components.minidump_uploader.CrashFileManager;
import org.chromium.components.minidump_uploader.MinidumpUploadCallable;
import org.chromium.components.minidump_uploader.util.CrashReportingPermissionManager;

public class BuglyMinidumpUploadCallable extends MinidumpUploadCallable {
    private static final String TAG = "BuglyMinidumpUp";

    public BuglyMinidumpUploadCallable(File fileToUpload, File logfile, CrashReportingPermissionManager permManager) {
        super(fileToUpload, logfile, permManager);
    }

    @Override
    public Integer call() {
        // The test override skips every later check, including the forced-file and network checks.
        if (this.mPermManager.isUploadEnabledForTests()) {
            Log.i(TAG, "Minidump upload enabled for tests, skipping other checks.", new Object[0]);
        } else if (!CrashFileManager.isForcedUpload(this.mFileToUpload) && !this.mPermManager.isClientInMetricsSample()) {
            Log.i(TAG, "Minidump upload skipped due to sampling.", new Object[0]);
            return 1;
        } else if (!CrashFileManager.isForcedUpload(this.mFileToUpload) && !this.mPermManager.isUsageAndCrashReportingPermittedByUser()) {
            Log.i(TAG, "Minidump upload is not permitted by user.", new Object[0]);
            return 1;
        } else if (CrashFileManager.isForcedUpload(this.mFileToUpload) || this.mPermManager.isNetworkAvailableForCrashUploads()) {
            // Forced upload or network available: go on with the upload.
        } else {
            // This is reached only for a non-forced file when isNetworkAvailableForCrashUploads is
            // false.
            Log.i(TAG, "Minidump cannot currently be uploaded due to network constraints.", new Object[0]);
            return 1;
        }
        // Both readers are declared outside the try so that finally can close whichever ones were
        // opened before an exception.
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;
        try {
            int ch;
            StringBuilder sb = new StringBuilder();
            // If the file cannot be opened, an IOException goes to the catch below, and both
            // readers stay null.
            reader = new InputStreamReader(new FileInputStream(this.mFileToUpload), "ISO-8859-1");
            bufferedReader = new BufferedReader(reader);
            // Each byte maps to exactly one char, so line terminators and binary content are kept.
            while (true) {
                ch = bufferedReader.read();
                if (ch == -1) {
                    break;
                }
                sb.append((char) ch);
            }

            // The minidump file content is reported to Bugly as a caught exception message.
            BuglyProxy.uploadMinidump(new Exception(sb.toString()));
            // This is the only path that returns 0.
            return 0;
        } catch (IOException | ArrayIndexOutOfBoundsException e) {
            // The error is logged and not rethrown, so control reaches the final return 1.
            Log.w(TAG, "Error while uploading " + this.mFileToUpload.getName(), e);
        } finally {
            // closeQuietly closes without letting an IOException escape from the finally block.
            if (reader != null) {
                StreamUtil.closeQuietly(reader);
            }

            if (bufferedReader != null) {
                StreamUtil.closeQuietly(bufferedReader);
            }
        }
        return 1;
    }
}
