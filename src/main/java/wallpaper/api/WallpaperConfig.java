package wallpaper.api;

/** How the page draws over the wallpaper, and which wallpaper it draws. */
public interface WallpaperConfig {
    /** True when the wallpaper wants dark icons and text over it. */
    boolean isDarkBackground();

    /** True when a wallpaper is set. */
    boolean isEnabled();

    /** What the image loader loads: the stored wallpaper's file path. */
    Object getWallpaperSource();

    /** The stored wallpaper could not be loaded. */
    void onWallpaperLoadFailed();
}
