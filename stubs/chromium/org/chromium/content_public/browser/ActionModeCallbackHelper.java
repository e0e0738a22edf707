// Stand-in for Chromium's ActionModeCallbackHelper: the default text-selection menu of a page and its selection.
package org.chromium.content_public.browser;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class ActionModeCallbackHelper {
    public static final int MENU_ITEM_WEB_SEARCH = 1;
    private final SelectionPopupController mController;

    ActionModeCallbackHelper(SelectionPopupController controller) {
        mController = controller;
    }

    public boolean isActionModeValid() {
        return mController.getActionMode() != null;
    }

    public String getSelectedText() {
        return mController.getSelectedText();
    }

    /** Adds the page's own items (web search) to the selection menu. */
    public void onCreateActionMode(ActionMode mode, Menu menu) {
        menu.add(Menu.NONE, org.chromium.chrome.R.id.select_action_menu_web_search, MENU_ITEM_WEB_SEARCH,
                org.chromium.chrome.R.string.shell_web_search);
    }

    /** Items the page does not handle itself (copy, select all...) are left to the text view. */
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    public void onDestroyActionMode() {
        mController.setActionMode(null);
    }

    public void finishActionMode() {
        ActionMode mode = mController.getActionMode();
        if (mode != null) mode.finish();
    }
}
