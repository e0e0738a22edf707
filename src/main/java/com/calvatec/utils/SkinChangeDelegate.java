/*
 * Sets the night or normal skin style on a context from the skin manager's current type; it must
 * run before views are inflated.
 */
package com.calvatec.utils;

import android.content.Context;

import com.telletra.browser.R;
import com.calvatec.skin.SkinManager;

public class SkinChangeDelegate  {

    public static void applyTheme(Context context){
        // skin type 1 is the night skin
        if( SkinManager.getSkinType()  != 1 ) {
            context.setTheme(R.style.SkinNormal);
        }else{
            context.setTheme(R.style.SkinNight);
        }
        SkinManager.getColor(context,R.attr.gray_modern);
    }
}
