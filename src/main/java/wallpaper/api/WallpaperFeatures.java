package wallpaper.api;

import com.telletra.wallpaper.IWallpaperProvider;

import org.chromium.base.ContextUtils;

/**
 * The wallpaper state that the home screen reads. A light wallpaper is one that the user shows
 * with dark icons (the preference that com.telletra.wallpaper.impl.TelletraWallpaperProvider keeps).
 */
public class WallpaperFeatures implements WallpaperConfig {
    private static final WallpaperFeatures INSTANCE = new WallpaperFeatures();

    public static WallpaperFeatures getInstance() {
        return INSTANCE;
    }

    public static WallpaperConfig getConfig() {
        return INSTANCE;
    }

    /** The stored wallpaper (com.telletra.wallpaper's provider) decides the three below. */
    @Override
    public boolean isEnabled() {
        return IWallpaperProvider.factoryProvider().hasValidWallpaper();
    }

    @Override
    public Object getWallpaperSource() {
        return IWallpaperProvider.factoryProvider().getCurrentWallpaperUri();
    }

    /** A wallpaper that fails to load is dropped, as the older wallpaper container did. */
    @Override
    public void onWallpaperLoadFailed() {
        IWallpaperProvider.factoryProvider().clearWallpaper();
    }

    public boolean isLightWallpaper() {
        return ContextUtils.getAppSharedPreferences().getBoolean("telletra_wall_paper_use_dark_icons", false);
    }

    @Override
    public boolean isDarkBackground() {
        return isLightWallpaper();
    }

    public boolean isLogoEnabled() {
        return ContextUtils.getAppSharedPreferences().getBoolean("telletra_wall_paper_should_show_logo", true);
    }

    /** True when a wallpaper is set, so the new tab page is drawn transparent over it. */
    public boolean getLayoutFlags() {
        return !ContextUtils.getAppSharedPreferences().getString("telletra_wall_paper_current_uri", "").isEmpty();
    }
}
