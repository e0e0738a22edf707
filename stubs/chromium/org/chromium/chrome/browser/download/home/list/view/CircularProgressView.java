// Stands in for the Chromium host's CircularProgressView.
package org.chromium.chrome.browser.download.home.list.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** The download row's action button with its progress. */
public class CircularProgressView extends AppCompatImageButton {
    public static final int INDETERMINATE = -1;
    private int mProgress = INDETERMINATE;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        mProgress = progress;
        setImageLevel(Math.max(0, progress) * 100);
    }

    public int getProgress() {
        return mProgress;
    }
}
