package devmode;

import android.content.Context;

import com.calvatec.utils.toast.ToastManager;
import com.telletra.browser.R;

import org.chromium.base.ContextUtils;

/**
 * Developer mode, switched on from the about page (ten quick taps on the icon) and kept in the app
 * preferences.
 */
public class DeveloperMode {
    public static final String PREF_DEVELOPER_MODE = "developer_mode_enabled";

    public static void enable(Context context) {
        ContextUtils.getAppSharedPreferences().edit().putBoolean(PREF_DEVELOPER_MODE, true).apply();
        ToastManager.getInstance().showText(context, R.string.developer_mode_on);
    }
}
