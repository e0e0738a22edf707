/*
 * Creates LifecycleBottomSheetDialog instances whose style follows the current skin: type 1
 * selects the night style and any other value the normal one. createDialog uses the general
 * bottom-sheet styles, and createHomeNavAddDialog uses the home-nav-add styles. useMinHeight is
 * passed through unchanged to the dialog.
 */
package com.calvatec.widget.dialog.skin;

import android.content.Context;

import com.calvatec.R;
import app.skin.SkinManager;

/**
 * 适配皮肤的BottomSheetDialog
 */
public class SkinLifecycleBottomSheetDialogFactory {
    public static LifecycleBottomSheetDialog createDialog(Context context, boolean useMinHeight) {
        int style;
        int skinType = SkinManager.getSkinType();
        if (skinType != 1) {
            style = R.style.BottomSheetDialogSkinNormal;
        } else {
            style = R.style.BottomSheetDialogSkinNight;
        }
        return new LifecycleBottomSheetDialog(context, style, useMinHeight);
    }

    public static LifecycleBottomSheetDialog createHomeNavAddDialog(Context context, boolean useMinHeight) {
        int style;
        int skinType = SkinManager.getSkinType();
        if (skinType != 1) {
            style = R.style.HomeNavAddDialogSkinNormal;
        } else {
            style = R.style.HomeNavAddDialogSkinNight;
        }
        return new LifecycleBottomSheetDialog(context, style, useMinHeight);
    }
}
