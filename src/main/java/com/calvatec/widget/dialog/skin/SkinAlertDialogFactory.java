/*
 * Picks the night alert-dialog theme when SkinManager reports skin type 1, and the light theme for
 * any other value. It then wraps that theme in either a SkinAlertDialogBuilder or a
 * CopycatAlertDialogBuilder.
 */
package com.calvatec.widget.dialog.skin;

import android.content.Context;

import com.calvatec.R;
import app.skin.SkinManager;

public class SkinAlertDialogFactory {

    public static SkinAlertDialogBuilder createBuilder(Context context) {
        final int skinType = SkinManager.getSkinType();
        if (skinType != 1) {
            return new SkinAlertDialogBuilder(context, R.style.AlertDialogThemeLight);
        } else {
            return new SkinAlertDialogBuilder(context, R.style.AlertDialogThemeNight);
        }
    }

    public static CopycatAlertDialogBuilder createCopycatBuilder(Context context) {
        final int skinType = SkinManager.getSkinType();
        if (skinType != 1) {
            return new CopycatAlertDialogBuilder(context, R.style.AlertDialogThemeLight);
        } else {
            return new CopycatAlertDialogBuilder(context, R.style.AlertDialogThemeNight);
        }
    }
}
