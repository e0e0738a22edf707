package org.chromium.chrome.browser.v2;

import android.net.Uri;
import android.view.ActionMode;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.telletra.search.domain.SearchModel;
import com.telletra.search.domain.SearchEngineRepository;
import com.telletra.search.domain.SearchEngineManager;

import io.reactivex.disposables.Disposable;

import app.ui.executor.MainThreadSchedulerHolder;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.ChromeActionModeCallback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabLaunchType;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;

/**
 * Action mode callback that opens a web search for the selected text in a new tab.
 */
public class TelletraActionModeCallback extends ChromeActionModeCallback {

    @Nullable
    private Disposable mDisposable;

    public TelletraActionModeCallback(Tab tab, WebContents webContents) {
        super(tab, webContents);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // A stale action mode still consumes the click so it is not handled elsewhere.
        if (!mHelper.isActionModeValid()) return true;
        int itemId = item.getItemId();

        if (itemId == R.id.select_action_menu_web_search) {
            String text = mHelper.getSelectedText();
            // The engine loads asynchronously and the result is handled on the main thread, since
            // it opens tabs and ends the action mode. Only the latest subscription is kept, so a
            // second click disposes the first before starting a new one.
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            mDisposable = SearchEngineManager.Companion.getInstance().initialize(mTab.getActivity())
                    .flatMap(SearchEngineRepository::loadCurrentEngine)
                    .observeOn(MainThreadSchedulerHolder.getMainThread())
                    .subscribe((SearchModel searchModel) -> {
                        String wd = searchModel.getSearchUrl(text);
                        openWebsiteInternal(wd);
                    }, throwable -> {
                        // Fall back to Baidu when the current search engine can't be loaded.
                        String wd = "https://m.baidu.com/s?&from=BAIDU_PARTNER_ID&word=" + Uri.encode(text);
                        openWebsiteInternal(wd);
                    });
            return true;
        }
        return mHelper.onActionItemClicked(mode, item);
    }

    private void openWebsiteInternal(String wd) {
        LoadUrlParams params = new LoadUrlParams(wd, 2);

        TabModelSelector tabModelSelector = mTab.getTabModelSelector();
        // The new tab inherits the source tab's incognito state.
        tabModelSelector.openNewTab(params, TabLaunchType.FROM_LONGPRESS_FOREGROUND,
                mTab, mTab.isIncognito());

        mHelper.finishActionMode();
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Disposing cancels a pending engine load, so no tab opens after the action mode is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroyActionMode(mode);
    }

}
