/*
 * Keeps a static set of providers that can claim the status bar. On each updateStatusBar call it
 * picks one provider and applies that provider's color to the activity window. It also sets light
 * or dark icons based on that color or the wallpaper.
 */
package app.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;

import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.chromium.base.ApiCompatibilityUtils;
import org.chromium.chrome.browser.util.ColorUtils;

import com.telletra.wallpaper.IWallpaperProvider;

public class StatusBarTint {

    /**
     * Shared by all callers. As a set, adding the same provider twice does nothing and returns
     * false. Iteration follows the set's own order, which may not match the order of registration.
     */
    private static Set<SystemUiStateProvider> listeners = new ArraySet<>();

    public static boolean addListener(SystemUiStateProvider listener) {
        return listeners.add(listener);
    }

    public static boolean removeListener(SystemUiStateProvider listener) {
        return listeners.remove(listener);
    }

    private static void applyStatusBarColor(Context context, int color) {
        // Contexts that are not an Activity, and activities without a window, are ignored.
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            if (window != null) {
                ApiCompatibilityUtils.setStatusBarColor(window, color);
                boolean applyDarkIcons = false;
                // For a transparent bar, the icon tone comes from the wallpaper config, with light
                // icons when no valid wallpaper is set. For an opaque color, dark icons are used
                // when a light foreground would not suit it, so white gives dark icons.
                if (color == Color.TRANSPARENT) {
                    // 如果是透明的，取配置
                    IWallpaperProvider wallpaperConfig = IWallpaperProvider.factoryProvider();
                    if (wallpaperConfig.hasValidWallpaper()){
                        applyDarkIcons = wallpaperConfig.isDarkIcons();
                    }
                } else {
                    //　设置了非透明的值
                    applyDarkIcons = !ColorUtils.shouldUseLightForegroundOnBackground(color);
                }
                ApiCompatibilityUtils.setStatusBarIconColor(window.getDecorView().getRootView(), applyDarkIcons);
            }
        }
    }

    public static void updateStatusBar(Context context) {
        // Absolute providers take precedence; otherwise the first provider allowed to change the state wins
        List<SystemUiStateProvider> notAbsoluteTerrorFields = new ArrayList<>(listeners.size());
        // An absolute provider that cannot change the state is skipped and not kept as a fallback.
        // Because the fallback loop runs only after the full pass, an allowed absolute provider
        // wins even if a non-absolute one was iterated first.
        for (SystemUiStateProvider s : listeners) {
            if (s.isAbsoluteTerrorField()) {
                if (s.canChangeSystemUIState()) {
                    applyStatusBarColor(context, s.getSystemUIColor());
                    return;
                }
            } else {
                notAbsoluteTerrorFields.add(s);
            }
        }
        if (notAbsoluteTerrorFields.isEmpty()) {
            return;
        }
        // If no provider may change the state, the status bar is left as it is.
        for (SystemUiStateProvider s : notAbsoluteTerrorFields) {
            if (s.canChangeSystemUIState()) {
                applyStatusBarColor(context, s.getSystemUIColor());
                break;
            }
        }
    }

}
