package wallpaper.api;

/** How the page draws over the wallpaper. */
public interface WallpaperConfig {
    /** True when the wallpaper wants dark icons and text over it. */
    boolean isDarkBackground();
}
