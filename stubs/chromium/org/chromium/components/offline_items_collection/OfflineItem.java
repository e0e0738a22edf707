// Stands in for the Chromium host's OfflineItem.
package org.chromium.components.offline_items_collection;

/** A downloaded or downloading item. */
public class OfflineItem implements Cloneable {
    /** Progress of a download. */
    public static class Progress {
        public final long value;
        public final Long max;
        public final int unit;

        public Progress(long value, Long max, int unit) {
            this.value = value;
            this.max = max;
            this.unit = unit;
        }

        public int getPercentage() {
            return max == null || max == 0 ? -1 : (int) (value * 100 / max);
        }

        public boolean isIndeterminate() {
            return max == null;
        }
    }

    public ContentId id = new ContentId();
    public String title = "";
    public String description = "";
    public int filter;
    public boolean isTransient;
    public boolean isSuggested;
    public boolean isAccelerated;
    public long totalSizeBytes;
    public boolean externallyRemoved;
    public long creationTimeMs;
    public long completionTimeMs;
    public long lastAccessedTimeMs;
    public boolean isOpenable;
    public String filePath = "";
    public String mimeType = "";
    public String pageUrl = "";
    public String originalUrl = "";
    public boolean isOffTheRecord;
    public int state;
    public int failState;
    public int pendingState;
    public boolean isResumable;
    public boolean allowMetered;
    public long receivedBytes;
    public Progress progress;
    public long timeRemainingMs;
    public boolean isDangerous;

    @Override
    public OfflineItem clone() {
        try {
            return (OfflineItem) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
