// Stands in for the Chromium host's MinidumpUploadCallable.
package org.chromium.components.minidump_uploader;

public class MinidumpUploadCallable {
}
