// Stands in for the Chromium host's ClipDrawableProgressBar.
package org.chromium.chrome.browser.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A progress bar drawn by clipping its drawable. */
public class ClipDrawableProgressBar extends ImageView {
    /** Hears the bar's progress and visibility change. */
    public interface ProgressBarObserver {
        void onVisibleProgressUpdated();

        void onVisibilityChanged();

        default void onProgressUpdate(float progress) {}
    }

    private float mProgress;

    public ClipDrawableProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        mProgress = progress;
        setImageLevel(Math.round(progress * 10000));
    }
}
