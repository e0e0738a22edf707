package image;

import org.chromium.base.ContextUtils;

/**
 * Holds the image-loading mode of the pages: with smart no-picture mode on, pictures are not
 * loaded. refreshMode reads the setting again after the settings page changed it.
 */
public class ImageLoadManager {
    private static final ImageLoadManager INSTANCE = new ImageLoadManager();
    private boolean noPictureMode;

    public static ImageLoadManager getInstance() {
        return INSTANCE;
    }

    public void refreshMode() {
        noPictureMode = ContextUtils.getAppSharedPreferences()
                .getBoolean("zcsd_setting_smart_no_picture_mode", false);
    }
}
