// Stand-in for Chromium's ChromeActionModeCallback: the browser's text-selection menu for a tab's page.
package org.chromium.chrome.browser;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.ActionModeCallbackHelper;
import org.chromium.content_public.browser.SelectionPopupController;
import org.chromium.content_public.browser.WebContents;

public class ChromeActionModeCallback implements ActionMode.Callback {
    protected final Tab mTab;
    protected final ActionModeCallbackHelper mHelper;

    public ChromeActionModeCallback(Tab tab, WebContents webContents) {
        mTab = tab;
        mHelper = SelectionPopupController.fromWebContents(webContents).getActionModeCallbackHelper();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mHelper.onCreateActionMode(mode, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // This stub hands every item to the helper; Chromium's callback handles web search itself,
        // opening a search tab for the selected text.
        return mHelper.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        mHelper.onDestroyActionMode();
    }
}
