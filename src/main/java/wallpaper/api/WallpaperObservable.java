package wallpaper.api;

/** The wallpaper behind the new tab page: whether it shows, and who hears when that changes. */
public interface WallpaperObservable {
    void addObserver(WallpaperVisibilityListener listener);

    void removeObserver(WallpaperVisibilityListener listener);

    boolean isWallpaperVisible();
}
