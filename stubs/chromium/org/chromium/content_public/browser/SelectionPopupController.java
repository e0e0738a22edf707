// Stand-in for Chromium's SelectionPopupController: the text selection of a page and the action-mode callback
// that the embedder sets for it. The plain page view is a selectable text view that reports its selection here.
package org.chromium.content_public.browser;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import java.util.Map;
import java.util.WeakHashMap;

public class SelectionPopupController {
    private final ActionModeCallbackHelper mHelper = new ActionModeCallbackHelper(this);
    private ActionMode.Callback mCallback;
    private ActionMode mActionMode;
    private TextView mTextView;

    private static final Map<WebContents, SelectionPopupController> sControllers = new WeakHashMap<>();

    public static SelectionPopupController fromWebContents(WebContents webContents) {
        SelectionPopupController controller = sControllers.get(webContents);
        if (controller == null) sControllers.put(webContents, controller = new SelectionPopupController());
        return controller;
    }

    public ActionModeCallbackHelper getActionModeCallbackHelper() {
        return mHelper;
    }

    public void setActionModeCallback(ActionMode.Callback callback) {
        mCallback = callback;
    }

    ActionMode getActionMode() {
        return mActionMode;
    }

    void setActionMode(ActionMode mode) {
        mActionMode = mode;
    }

    /**
     * Reads the selection of the text view given to attachTo, where Chromium takes the page's
     * selection from the renderer; before attachTo this gives an empty string.
     */
    String getSelectedText() {
        if (mTextView == null) return "";
        int start = Math.max(0, Math.min(mTextView.getSelectionStart(), mTextView.getSelectionEnd()));
        int end = Math.max(mTextView.getSelectionStart(), mTextView.getSelectionEnd());
        return mTextView.getText().subSequence(start, Math.max(start, end)).toString();
    }

    /** Lets the text view's selection menu run through the embedder's callback. */
    public void attachTo(TextView view) {
        mTextView = view;
        view.setTextIsSelectable(true);
        view.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                mActionMode = mode;
                return mCallback == null || mCallback.onCreateActionMode(mode, menu);
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return mCallback != null && mCallback.onPrepareActionMode(mode, menu);
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return mCallback != null && mCallback.onActionItemClicked(mode, item);
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                if (mCallback != null) mCallback.onDestroyActionMode(mode);
                mActionMode = null;
            }
        });
    }
}
