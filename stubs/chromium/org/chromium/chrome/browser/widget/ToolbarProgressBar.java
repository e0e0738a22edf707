// Stand-in for Chromium's ToolbarProgressBar: follows the load progress of the activity's tab.
package org.chromium.chrome.browser.widget;

import android.content.Context;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.tab.Tab;

public class ToolbarProgressBar extends ClipDrawableProgressBar {
    private ActivityTabProvider.ActivityTabTabObserver mTabObserver;

    public ToolbarProgressBar(Context context) {
        super(context);
    }

    public void observe(ActivityTabProvider provider) {
        mTabObserver = new ActivityTabProvider.ActivityTabTabObserver(provider) {
            @Override
            public void onObservingDifferentTab(Tab tab) {
                if (tab != null) setProgress(tab.getProgress() / 100f);
            }

            @Override
            public void onLoadProgressChanged(Tab tab, int progress) {
                setProgress(progress / 100f);
            }
        };
    }
}
