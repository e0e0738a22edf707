// Stands in for the Chromium host's Preferences.
package org.chromium.chrome.browser.preferences;

import android.app.Fragment;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/** The settings activity: shows the fragment named in its intent. */
public class Preferences extends AppCompatActivity {
    public static final String EXTRA_SHOW_FRAGMENT = "show_fragment";
    public static final String EXTRA_SHOW_FRAGMENT_ARGUMENTS = "show_fragment_args";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.content + 1);
        setContentView(content);
        String name = getIntent().getStringExtra(EXTRA_SHOW_FRAGMENT);
        // A missing fragment name leaves the page empty in this stub, whereas the host's activity
        // falls back to its main settings page.
        if (savedInstanceState == null && name != null) {
            Fragment fragment = Fragment.instantiate(this, name,
                    getIntent().getBundleExtra(EXTRA_SHOW_FRAGMENT_ARGUMENTS));
            getFragmentManager().beginTransaction().replace(content.getId(), fragment).commit();
        }
    }
}
