// Stands in for the Chromium host's StrictModeContext.
package org.chromium.base;

import java.io.Closeable;

/** No strict mode here: a closeable that does nothing. */
public final class StrictModeContext implements Closeable {
    public static StrictModeContext allowDiskReads() {
        return new StrictModeContext();
    }

    @Override
    public void close() {}
}
