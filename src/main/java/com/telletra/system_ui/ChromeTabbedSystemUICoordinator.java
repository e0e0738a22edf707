/*
 * Chooses which registered controller decides the status bar colour, then applies that colour and
 * a matching icon shade to an Activity window. Controllers live in one static set shared by all
 * callers. Controllers flagged by isAbsoluteTerrorField are tried first and the rest only
 * afterwards; the first one that can change the state wins.
 */
package com.telletra.system_ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.collection.ArraySet;

import com.telletra.wallpaper.IWallpaperProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.chromium.base.ApiCompatibilityUtils;
import org.chromium.chrome.browser.util.ColorUtils;

public class ChromeTabbedSystemUICoordinator {
    private final static String TAG = "CTSUICoordinator";
    /**
     * Shared by every caller; a controller added twice is stored once, and add or remove report
     * whether the set changed.
     */
    private static Set<ISystemUICtrl> mDecisionMaker = new ArraySet<>();

    public static boolean injectDecision(ISystemUICtrl controller) {
        return mDecisionMaker.add(controller);
    }

    public static boolean removeDecision(ISystemUICtrl controller) {
        return mDecisionMaker.remove(controller);
    }

    public static void updateSystemUI(Context context) {
        List<ISystemUICtrl> subList = new ArrayList<>(mDecisionMaker.size());
        for(ISystemUICtrl controller : mDecisionMaker) {
            // A flagged controller that declines is skipped entirely and is not kept for the
            // fallback pass.
            if(controller.isAbsoluteTerrorField()) {
                if(controller.canChangeSystemUIState()) {
                    setSystemUIColor(context,controller.getSystemUIColor());
                    return;
                }
            }
            else {
                subList.add(controller);
            }
        }
        // Reached when no flagged controller accepted and no unflagged one exists, which includes
        // an empty set.
        if(subList.isEmpty()) {
            Log.d(TAG, "updateSystemUI could not found right decision ");
            return;
        }
        for(ISystemUICtrl controller : subList) {
            if(controller.canChangeSystemUIState()) {
                setSystemUIColor(context,controller.getSystemUIColor());
                return;
            }
        }
        Log.w(TAG, "some error appeared when update system UI");
    }

    private static void setSystemUIColor(Context context, @ColorInt int color) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            if (window != null) {
                ApiCompatibilityUtils.setStatusBarColor(window, color);
                boolean darkIcons;
                // Color.TRANSPARENT is 0, so only a fully transparent colour takes this branch.
                // Icons are dark only when the provider reports a valid wallpaper that wants dark
                // icons; otherwise they are light.
                if (color == Color.TRANSPARENT) {
                    // 如果是透明的颜色，我们期望有一直为status bar设置白色的可能性
                    IWallpaperProvider provider = IWallpaperProvider.factoryProvider();
                    darkIcons = provider.hasValidWallpaper() && provider.isDarkIcons();
                } else {
                    // Icons contrast with the bar colour, so a dark colour such as black gets
                    // light icons and a light one gets dark icons.
                    darkIcons = !ColorUtils.shouldUseLightForegroundOnBackground(color);
                }
                View statusBarDarkSetter = window.getDecorView().getRootView();
                ApiCompatibilityUtils.setStatusBarIconColor(statusBarDarkSetter, darkIcons);
            }
        } else {
            Log.w(TAG, "context is not instance of activity " + context);
        }
    }
}
