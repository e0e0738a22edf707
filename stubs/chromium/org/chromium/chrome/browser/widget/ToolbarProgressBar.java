// Stands in for the Chromium host's ToolbarProgressBar.
package org.chromium.chrome.browser.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The toolbar's page-load progress bar. */
public class ToolbarProgressBar extends ClipDrawableProgressBar {
    private ProgressBarObserver mObserver;
    private boolean mIsStarted;

    public ToolbarProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressBarObserver(ProgressBarObserver observer) {
        mObserver = observer;
    }

    public void start() {
        mIsStarted = true;
        setProgress(0f);
        setVisibility(VISIBLE);
        if (mObserver != null) mObserver.onVisibilityChanged();
    }

    @Override
    public void setProgress(float progress) {
        super.setProgress(progress);
        if (mObserver != null) {
            mObserver.onProgressUpdate(progress);
            mObserver.onVisibleProgressUpdated();
        }
    }

    public void finish(boolean fadeOut) {
        mIsStarted = false;
        setVisibility(INVISIBLE);
        if (mObserver != null) mObserver.onVisibilityChanged();
    }

    public boolean isStarted() {
        return mIsStarted;
    }
}
