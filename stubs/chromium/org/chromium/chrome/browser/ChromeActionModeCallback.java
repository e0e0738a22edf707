// Stands in for the Chromium host's ChromeActionModeCallback.
package org.chromium.chrome.browser;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;

/** The text-selection action mode of a tab (no engine: there is never a selection). */
public class ChromeActionModeCallback implements ActionMode.Callback {
    /** The selection's state and default actions. */
    public static class ActionModeHelper {
        private ActionMode mActionMode;

        public boolean isActionModeValid() {
            return mActionMode != null;
        }

        public String getSelectedText() {
            return "";
        }

        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        public void finishActionMode() {
            if (mActionMode != null) mActionMode.finish();
            mActionMode = null;
        }

        void setActionMode(ActionMode mode) {
            mActionMode = mode;
        }
    }

    protected final Tab mTab;
    protected final WebContents mWebContents;
    protected final ActionModeHelper mHelper = new ActionModeHelper();

    public ChromeActionModeCallback(Tab tab, WebContents webContents) {
        mTab = tab;
        mWebContents = webContents;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mHelper.setActionMode(mode);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return mHelper.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        mHelper.setActionMode(null);
    }
}
