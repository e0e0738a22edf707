package wallpaper;

import com.telletra.wallpaper.IWallPaperPersist;

/**
 * The skin centre's view of the stored wallpaper (com.telletra.wallpaper's persist). The centre's
 * apply button hands over its two switches: home mode is the dark-icon switch, lock mode the
 * logo switch, read back through isDarkIcon and isShowLogo.
 */
public final class WallpaperHolder {
    private WallpaperHolder() {}

    public static Config getConfig() {
        return new Config(IWallPaperPersist.factoryPersist());
    }

    public static final class Config {
        private final IWallPaperPersist mPersist;

        Config(IWallPaperPersist persist) {
            mPersist = persist;
        }

        public String getWallpaperPath() {
            return mPersist.getCurrentWallpaperUri();
        }

        public void setWallpaperPath(String path) {
            mPersist.setCurrentWallpaperUri(path);
        }

        public void setHomeMode(boolean darkIcons) {
            mPersist.useDarkIcons(darkIcons);
        }

        public void setLockMode(boolean showLogo) {
            mPersist.setShouldShowLOGO(showLogo);
        }

        public boolean isDarkIcon() {
            return mPersist.isDarkIcons();
        }

        public boolean isShowLogo() {
            return mPersist.shouldShowLOGO();
        }

        public void reset() {
            mPersist.resetWallpaper();
        }
    }
}
