/*
 * Sets a context's theme from the current skin type: type 1 selects the night style, and any other
 * value selects the normal style.
 */
package app.bookmark;

import android.content.Context;

import com.telletra.browser.R;

import app.skin.SkinManager;

public class ThemeApplier {
    public static void applySkinTheme(Context context) {
        int type = SkinManager.getSkinType();
        if(type != 1) {
            context.setTheme(R.style.SkinNormal);
        } else {
            context.setTheme(R.style.SkinNight);
        }
        SkinManager.getColor(context, R.attr.gray_modern);
    }
}
