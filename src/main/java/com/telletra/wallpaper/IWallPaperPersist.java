/*
 * Extends the wallpaper provider with setters for icon darkness, URI, logo flag and reset, and
 * factoryPersist returns the shared singleton.
 */
package com.telletra.wallpaper;

public interface IWallPaperPersist extends IWallpaperProvider{
    void useDarkIcons(boolean darkIcons);

    void setCurrentWallpaperUri(String uri);

    void setShouldShowLOGO(boolean shouldShow);

    void resetWallpaper();

    static IWallPaperPersist factoryPersist() {
        return WallpaperProviderFactory.factory();
    }
}
