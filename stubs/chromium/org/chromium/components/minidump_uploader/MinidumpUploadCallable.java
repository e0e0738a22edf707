// Stands in for the Chromium host's MinidumpUploadCallable.
package org.chromium.components.minidump_uploader;

import org.chromium.components.minidump_uploader.util.CrashReportingPermissionManager;

import java.io.File;
import java.util.concurrent.Callable;

/** Uploads one minidump; the result is one of the UPLOAD_* codes. */
public class MinidumpUploadCallable implements Callable<Integer> {
    public static final int UPLOAD_SUCCESS = 0;
    public static final int UPLOAD_FAILURE = 1;
    public static final int UPLOAD_USER_DISABLED = 2;
    public static final int UPLOAD_DISABLED_BY_SAMPLING = 3;

    protected final File mFileToUpload;
    protected final File mLogfile;
    protected final CrashReportingPermissionManager mPermManager;

    public MinidumpUploadCallable(File fileToUpload, File logfile, CrashReportingPermissionManager permissionManager) {
        mFileToUpload = fileToUpload;
        mLogfile = logfile;
        mPermManager = permissionManager;
    }

    /** No crash server here: nothing is uploaded. */
    @Override
    public Integer call() {
        return UPLOAD_FAILURE;
    }
}
