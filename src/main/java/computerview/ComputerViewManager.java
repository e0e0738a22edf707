package computerview;

import android.content.Context;

import com.calvatec.utils.toast.ToastManager;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.tab.Tab;

/**
 * The menu's desktop-view switch: a saved setting that asks the tab's pages for their desktop
 * version.
 */
public class ComputerViewManager {
    private static final String PREF_COMPUTER_VIEW = "shared_pref_computer_view";
    private static final ComputerViewManager sInstance = new ComputerViewManager();

    public static ComputerViewManager getInstance() {
        return sInstance;
    }

    public boolean isComputerViewEnabled(Context context) {
        return ContextUtils.getAppSharedPreferences().getBoolean(PREF_COMPUTER_VIEW, false);
    }

    /** Flips the setting, tells the user, and reloads the tab with the matching user agent. */
    public void switchComputerView(Context context, Tab tab) {
        boolean enabled = !isComputerViewEnabled(context);
        ContextUtils.getAppSharedPreferences().edit().putBoolean(PREF_COMPUTER_VIEW, enabled).apply();
        ToastManager.getInstance().showComputerViewToast(context, enabled);
        if (tab != null) {
            tab.getWebContents().getNavigationController().setUseDesktopUserAgent(enabled, true);
        }
    }
}
