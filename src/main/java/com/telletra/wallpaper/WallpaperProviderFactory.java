/*
 * Lazily creates one shared TelletraWallpaperProvider with double-checked locking: the volatile
 * field lets the unlocked first check see a fully built instance, and the lock stops two threads
 * constructing one each.
 */
package com.telletra.wallpaper;

import com.telletra.wallpaper.impl.TelletraWallpaperProvider;

class WallpaperProviderFactory {
    private static volatile TelletraWallpaperProvider INSTANCE;
    static TelletraWallpaperProvider factory() {
        if (INSTANCE == null) {
            synchronized (WallpaperProviderFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TelletraWallpaperProvider();
                }
            }
        }
        return INSTANCE;
    }
}
