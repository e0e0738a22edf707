// Stand-in for Chromium's ChromeImageView: an AppCompat image view.
package org.chromium.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class ChromeImageView extends AppCompatImageView {
    public ChromeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
