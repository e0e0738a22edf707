/*
 * Factories that choose a night or a normal bottom-sheet style from the current skin type and
 * build a LifecycleBottomSheetDialog with that style and the caller's edge-to-edge flag.
 */
package com.calvatec.widget.dialog.skin;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calvatec.R;

import app.skin.SkinManager;

public class SkinBottomSheetDialogs {

    // Skin type 1 selects the night styles.
    public static LifecycleBottomSheetDialog newSkinBottomSheetDialog(@NonNull Context context, boolean isEdgeToEdgeEnabled) {
        int style = SkinManager.getSkinType() == 1 ?
                R.style.BottomSheetDialogSkinNight : R.style.BottomSheetDialogSkinNormal;
        return new LifecycleBottomSheetDialog(context, style, isEdgeToEdgeEnabled);
    }

    public static LifecycleBottomSheetDialog newHomeNavAddDialog(@NonNull Context context,
            boolean isEdgeToEdgeEnabled) {
        // The same skin check as above, applied to the home navigation add styles; any skin type
        // other than 1 gets the normal style.
        int style = SkinManager.getSkinType() == 1 ?
                R.style.HomeNavAddDialogSkinNight : R.style.HomeNavAddDialogSkinNormal;
        return new LifecycleBottomSheetDialog(context, style, isEdgeToEdgeEnabled);
    }
}
