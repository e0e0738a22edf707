/*
 * Null-safe wrappers around View.performHapticFeedback, with or without flags, that return false
 * for a null view and otherwise the view's own result.
 */
package com.calvatec.utils;

import android.view.View;

public class HapticFeedbackUtils {

    public static boolean performHapticFeedback(View  view,int feedbackConstant,int fromClient){
        return view != null ? view.performHapticFeedback(feedbackConstant) : false;
    }

    public static boolean performHapticFeedback(View  view,int feedbackConstant,int fromClient,int flags){
        return view != null ? view.performHapticFeedback(feedbackConstant,flags) : false;
    }
}
