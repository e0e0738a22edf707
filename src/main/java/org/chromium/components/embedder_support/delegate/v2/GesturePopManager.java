/*
 * Process-wide singleton that owns at most one GesturePop and forwards show and hide calls along
 * with the current small-window flag. Show calls create the GesturePop lazily from the given
 * context, and hide calls do nothing until then. Leaving small-window mode re-attaches the views
 * and then discards the GesturePop through clearWindow, so the next show builds a fresh one.
 */
package org.chromium.components.embedder_support.delegate.v2;

import android.content.Context;
import android.view.View;

public class GesturePopManager {

    private GesturePop mGesturePop;

    private boolean mIsSmallWindowMode = false;

    /**
     * The nested holder defers creating the instance until the first getInstance call.
     */
    private static class Holder {
        private static GesturePopManager INSTANCE = new GesturePopManager();
        static GesturePopManager get() {
            return  INSTANCE;
        }
    }

    public static GesturePopManager getInstance() {
        return Holder.get();
    }

    public void clearWindow() {
        if (mGesturePop != null) {
            mGesturePop.clearWindow(mIsSmallWindowMode);
            mGesturePop = null;
        }
    }

    public void ensureGesturePop(Context context) {
        if (mGesturePop == null) {
            mGesturePop = new GesturePop(context);
        }
    }

    public void hideBackNavigation(boolean needConfirm) {
        if (mGesturePop != null) {
            mGesturePop.hideBackNavigation(needConfirm, mIsSmallWindowMode);
        }
    }

    public void hideForwardNavigation(boolean needConfirm) {
        if (mGesturePop != null) {
            mGesturePop.hideForwardNavigation(needConfirm, mIsSmallWindowMode);
        }
    }

    public boolean isSmallWindowMode() {
        return mIsSmallWindowMode;
    }

    /**
     * Entering small-window mode detaches the views but keeps the GesturePop. Leaving it
     * re-attaches them first, so that clearWindow's removeViewImmediate finds attached views.
     */
    public void setSmallWindowMode(boolean isSmallWindowMode) {
        mIsSmallWindowMode = isSmallWindowMode;
        if (mGesturePop != null) {
            mGesturePop.updateViewVisibility(isSmallWindowMode ? View.GONE: View.VISIBLE);

            if (!isSmallWindowMode) {
                clearWindow();
            }
        }
    }

    public void showBackNavigation(Context context, float dx) {

        if (mGesturePop == null) {
            ensureGesturePop(context);
        }
        mGesturePop.showBackNavigation(context, dx, mIsSmallWindowMode);
    }

    public void showForwardNavigation(Context context, float dx) {
        if (mGesturePop == null) {
            ensureGesturePop(context);
        }
        mGesturePop.showForwardNavigation(context, dx, mIsSmallWindowMode);
    }
}
