// Stands in for the Chromium host's RecordHistogram.
package org.chromium.base.metrics;

/** No metrics are recorded here. */
public class RecordHistogram {
    public static void recordEnumeratedHistogram(String name, int sample, int boundary) {}
}
