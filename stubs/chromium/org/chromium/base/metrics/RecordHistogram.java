// Stands in for the Chromium host's RecordHistogram.
package org.chromium.base.metrics;

/** No metrics are recorded here. */
public class RecordHistogram {
    public static void recordEnumeratedHistogram(String name, int sample, int boundary) {}

    public static void recordBooleanHistogram(String name, boolean sample) {}

    public static void recordCountHistogram(String name, int sample) {}
}
