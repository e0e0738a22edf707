/*
 * Static facade over the SkinTypeProvider singleton and ThemeColors: it toggles and reports the
 * skin type, exposes change notifications and resolves theme colors. init must run before
 * toggleSkin, skinTypeObservable, isSkinChanged, addListener or clearCacheIfChanged, which use
 * provider with no null check; the color lookups do not touch provider at all.
 */
package app.skin;

import android.app.Application;
import android.content.Context;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;

import app.bookmark.ColorHelper;

public class SkinManager {
    private static SkinTypeProvider provider;

    // switches between skin type 0 and 1
    public static void toggleSkin() {
        // Any type other than 0 maps to 0, so a stored type 2 toggles to 0, not to 1.
        int t = provider.getCurrentSkinType() == 0 ? 1 : 0;
        provider.setSkinType(t);
    }

    @ColorInt
    public static int getColor(Context context, @AttrRes int attribute) {
        return ThemeColors.resolveColor(context, attribute);
    }

    @ColorInt
    public static int getBackgroundColorFromTheme(Context context) {
        return ThemeColors.getBackgroundColor(context);
    }

    @ColorInt
    public static int getTextColorFromTheme(Context context) {
        return ThemeColors.getTextColor(context);
    }

    public static io.reactivex.subjects.PublishSubject<Integer> skinTypeObservable() {
        return provider.getSkinTypeSubject();
    }

    public static int getSkinType() {
        // Before init there is no provider, so this reports type 0 rather than failing.
        if (provider == null) {
            return 0;
        } else {
            return provider.getCurrentSkinType();
        }
    }

    public static void init(Application application) {
        provider = SkinTypeProvider.getInstance(application);
    }

    public static boolean isDark(Context context) {
        return ColorHelper.isDark(getBackgroundColorFromTheme(context));
    }

    public static boolean isLight(Context context) {
        return ColorHelper.isLight(getBackgroundColorFromTheme(context));
    }

    public static boolean isSkinChanged() {
        return provider.hasHistory();
    }

    public static void addListener(SkinChangeListener listener) {
        provider.addListener(listener);
    }

    /* Reset cache if skin changed */
    public static void clearCacheIfChanged() {
        // finishChange succeeds once per change that setSkinType started, so cached colors are
        // dropped once per change, and later calls do nothing until the next change.
        if (provider.finishChange()) {
            ThemeColors.clearCache();
        }
    }
}
