// Stand-in for Chromium's UrlBar: the location bar's text field.
package org.chromium.chrome.browser.omnibox;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class UrlBar extends AppCompatEditText {
    public UrlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
