// Stand-in for the Chromium host's ChromeActivity: a plain AppCompat activity with a toolbar container,
// a content area and a bottom toolbar container. No rendering engine.
package org.chromium.chrome.browser;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import org.chromium.chrome.browser.init.ActivityLifecycleDispatcher;

public class ChromeActivity<C> extends AppCompatActivity {
    protected FrameLayout mToolbarContainer;
    protected FrameLayout mContentContainer;
    protected FrameLayout mBottomContainer;
    private final ActivityLifecycleDispatcher mLifecycleDispatcher = new ActivityLifecycleDispatcher();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mToolbarContainer = new FrameLayout(this);
        mContentContainer = new FrameLayout(this);
        mBottomContainer = new FrameLayout(this);
        root.addView(mToolbarContainer, new LinearLayout.LayoutParams(-1, -2));
        root.addView(mContentContainer, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(mBottomContainer, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }

    public ActivityLifecycleDispatcher getLifecycleDispatcher() {
        return mLifecycleDispatcher;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleDispatcher.dispatchResumeWithNative();
    }

    @Override
    protected void onPause() {
        mLifecycleDispatcher.dispatchPauseWithNative();
        super.onPause();
    }
}
