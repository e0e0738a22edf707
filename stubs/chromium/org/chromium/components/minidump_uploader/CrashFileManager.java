// Stands in for the Chromium host's CrashFileManager.
package org.chromium.components.minidump_uploader;

public class CrashFileManager {
}
