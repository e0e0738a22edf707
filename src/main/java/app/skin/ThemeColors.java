package app.skin;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;

import com.calvatec.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves color attributes against a context's theme and caches results by attribute id in one
 * static map shared by all contexts. Until clearCache runs, every context gets the value first
 * resolved, even after the theme changes.
 */
class ThemeColors {
    private static Map<Integer, Object> cache = new HashMap<>();

    public static void clearCache() {
        cache.clear();
    }

    @ColorInt
    public static int resolveColor(Context context, @AttrRes int attribute) {
        Object v = cache.get(attribute);
        if (v instanceof  Integer) {
            return (Integer) v;
        }
        // resolve the attribute from the context's theme, -1 if it can't be resolved
        int color = -1;
        TypedValue typedValue = new TypedValue();
        try {
            boolean res = context.getTheme().resolveAttribute(attribute, typedValue, true);
            if (res) {
                // With resolveRefs true, references are followed, so data holds the final value,
                // which for a color attribute is the ARGB int.
                Integer iv = typedValue.data;
                cache.put(attribute, iv);
                color = iv;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return color;
    }

    @ColorInt
    public static int getBackgroundColor(Context context) {
        return resolveColor(context, R.attr.main_bg);
    }

    @ColorInt
    public static int getTextColor(Context context) {
        return resolveColor(context, R.attr.main_text_color);
    }
}
