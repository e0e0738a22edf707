package com.telletra.wallpaper;

/**
 * Lets callers subscribe to wallpaper visibility changes and ask whether it currently shows.
 */
public interface IWallpaperObservable {
    void addObserver(IWallpaperObserver observer);
    void removeObserver(IWallpaperObserver observer);
    boolean isWallpaperVisible();
}
