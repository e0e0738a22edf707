// Stands in for the Chromium host's CrashFileManager.
package org.chromium.components.minidump_uploader;

import java.io.File;

public class CrashFileManager {
    /** A minidump whose name marks a forced upload ("*.forced*"). */
    public static boolean isForcedUpload(File fileToUpload) {
        return fileToUpload.getName().contains(".forced");
    }
}
