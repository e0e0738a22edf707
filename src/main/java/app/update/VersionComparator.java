/*
 * Compares dot-separated numeric versions part by part and reports whether the remote one is
 * newer. The first differing part decides, and extra nonzero remote parts count as newer. A
 * non-numeric part, or a remote version that runs out while still matching, yields false.
 */
package app.update;

public final class VersionComparator {
    public static boolean isNewerVersion(String[] currentVersion, String appChromeVersion) {
        try {
            String[] latestVersion = appChromeVersion.split("\\.");
            for (int i = 0; i < currentVersion.length; i++) {
                int currentVersionCode = Integer.parseInt(currentVersion[i]);
                int latestVersionCode = Integer.parseInt(latestVersion[i]);
                if (currentVersionCode != latestVersionCode) {
                    return currentVersionCode < latestVersionCode;
                }
            }
            // Reached only when every current part matches, so current [2, 4] against 2.4.1 is
            // newer while 2.4.0 is not.
            for (int i = currentVersion.length; i < latestVersion.length; i++) {
                if (Integer.parseInt(latestVersion[i]) > 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
