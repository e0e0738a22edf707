// Stand-in for Chromium's ClipDrawableProgressBar: a progress bar view that tells an observer its progress.
package org.chromium.chrome.browser.widget;

import android.content.Context;
import android.widget.ImageView;

public class ClipDrawableProgressBar extends ImageView {
    /** Told of the bar's progress and visibility. */
    public interface ProgressBarObserver {
        void onVisibleProgressUpdated();
        void onVisibilityChanged();
        void onProgressUpdate(float progress);
    }

    protected ProgressBarObserver mProgressBarObserver;
    private float mProgress;

    public ClipDrawableProgressBar(Context context) {
        super(context);
    }

    public void setProgressBarObserver(ProgressBarObserver observer) {
        mProgressBarObserver = observer;
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        mProgress = progress;
        if (mProgressBarObserver != null) {
            mProgressBarObserver.onProgressUpdate(progress);
            mProgressBarObserver.onVisibleProgressUpdated();
        }
    }
}
