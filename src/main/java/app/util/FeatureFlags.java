/*
 * Feature flag query that always returns true.
 */
package app.util;

public class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
