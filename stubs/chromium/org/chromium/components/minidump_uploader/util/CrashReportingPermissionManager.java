// Stands in for the Chromium host's CrashReportingPermissionManager.
package org.chromium.components.minidump_uploader.util;

public interface CrashReportingPermissionManager {
}
