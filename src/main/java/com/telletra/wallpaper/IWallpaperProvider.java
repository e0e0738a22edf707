/*
 * Read access to stored wallpaper state; factoryProvider returns the same lazily built singleton
 * that factoryPersist returns.
 */
package com.telletra.wallpaper;

public interface  IWallpaperProvider {
    boolean hasValidWallpaper();
    void clearWallpaper();
    String getCurrentWallpaperUri();
    boolean shouldShowLOGO();
    boolean isDarkIcons();

    static IWallpaperProvider factoryProvider() {
       return WallpaperProviderFactory.factory();
    }
}
