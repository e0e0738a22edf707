// Stands in for the Chromium host's ThemeColorProvider.
package org.chromium.chrome.browser;

/** The toolbar's theme colour (a plain colour here). */
public class ThemeColorProvider {
    private int mPrimaryColor;

    public int getThemeColor() {
        return mPrimaryColor;
    }

    public void setPrimaryColor(int color) {
        mPrimaryColor = color;
    }
}
