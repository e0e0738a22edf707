// Stands in for the Chromium host's Layout.
package org.chromium.chrome.browser.compositor.layouts;

/** A compositor layout (no compositor here: the static layout is always the active one). */
public abstract class Layout {
    private float mTranslationY;

    public float getTranslationY() {
        return mTranslationY;
    }

    public void setTranslationY(float translationY) {
        mTranslationY = translationY;
    }
}
