/*
 * Static helpers that tint a Drawable, either with a given color or with a color that SkinManager
 * resolves from a theme attribute.
 */
package app.skin;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;

public class DrawableTints {
    public static void setTintColor(Drawable drawable, @ColorInt int color) {
        drawable.setTint(color);
    }

    public static void setTintAttr(Drawable drawable, Context context, @AttrRes int attr) {
        int color = SkinManager.getColor(context, attr);
        setTintColor(drawable, color);
    }
}
