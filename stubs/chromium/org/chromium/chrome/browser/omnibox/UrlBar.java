// Stands in for the Chromium host's UrlBar.
package org.chromium.chrome.browser.omnibox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The location bar's text field. */
public class UrlBar extends AppCompatEditText {
    public UrlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
