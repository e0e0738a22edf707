// Stands in for the Chromium host's DirectoryOption.
package org.chromium.chrome.browser.download;

/** A folder that downloads may go to. */
public class DirectoryOption implements Cloneable {
    public static final int DEFAULT_OPTION = 0;
    public static final int ADDITIONAL_OPTION = 1;
    public static final int ERROR_OPTION = 2;

    public String name;
    public final String location;
    public long availableSpace;
    public long totalSpace;
    public int type;

    public DirectoryOption(String name, String location, long availableSpace, long totalSpace, int type) {
        this.name = name;
        this.location = location;
        this.availableSpace = availableSpace;
        this.totalSpace = totalSpace;
        this.type = type;
    }

    @Override
    public Object clone() {
        return new DirectoryOption(name, location, availableSpace, totalSpace, type);
    }
}
