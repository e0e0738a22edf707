/*
 * Connects a top bar's search UI to a TelletraTopBarViewModel and reports search actions as
 * analytics events. When the bar's lifecycle reaches ON_CREATE, the listener creates the view
 * model, registers itself with the bar and forwards state updates back to the bar. Text changes go
 * to the view model, while state changes and hints depend on the current index held by
 * BookmarkAndHistoryStateProvider.
 */
package app.search;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.telletra.browser.R;
import com.calvatec.bean.BookmarkAndHistoryStateProvider;
import com.calvatec.topbar.TelletraTopBarViewModel;
import com.calvatec.widget.TelletraTopBar;
import com.calvatec.widget.TelletraTopBar.TopBarHelper.SearchModel2;

import java.util.Map;

import com.calvatec.umeng.EventManager;

public class TopBarSearchListener implements TelletraTopBar.SearchListener {

    /**
     * Null until the bar's ON_CREATE event creates it.
     */
    private TelletraTopBarViewModel viewModel;
    private TelletraTopBar topBar;

    public TopBarSearchListener(TelletraTopBar topBar) {
        this.topBar = topBar;

        //set up the view model once the top bar is created
        this.topBar.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // Only ON_CREATE triggers setup, so the listener is registered only once a view model
            // exists.
            if (event==Lifecycle.Event.ON_CREATE)
            {
                viewModel = new TelletraTopBarViewModel();
                this.topBar.addListener(TopBarSearchListener.this);

                // Uses the bar as lifecycle owner, so updates are delivered only while the bar's
                // lifecycle allows.
                viewModel.getStateLiveData()
                        .observe(this.topBar,
                                item -> applyItem(item));
            }
        });
    }

    private void applyItem(SearchModel2 item) {
        // Each state update is passed to the bar's checkMainThread.
        topBar.checkMainThread(item);
    }

    @Override
    public void onSearchTextChanged(TelletraTopBar topBar, String inputText) {
        // Every text change, including an empty one, reaches the view model. An empty text also
        // logs the clear-keyword event.
        viewModel.setCurrentUrl(inputText);
        if (TextUtils.isEmpty(inputText)) {

            Map<String, Object> params = new ArrayMap<>();
            params.put("search_clear_keyword", "03");
            EventManager.onEvent(topBar.getContext(), "4033", params);
        }
    }

    @Override
    public void onSearchStateChanged(TelletraTopBar topBar, boolean showing, boolean show, String url) {
        int currentIndex = BookmarkAndHistoryStateProvider.getInstance().getCurrentIndex();

        Map<String, Object> params = new ArrayMap<>();
        // Index 0 logs a bookmark search and index 1 logs a history search; any other index
        // returns without logging.
        if (currentIndex == 0) {
            params.put("search_book_mark", "01");
        } else if (currentIndex == 1) {
            params.put("search_history", "02");
        } else {
            return;
        }
        EventManager.onEvent(topBar.getContext(), "4033", params);
    }

    public boolean isSearchVisible() {
        if(topBar != null){
            // Returns the bar's handleBack result, or false when there is no bar.
            return topBar.handleBack();
        }
        return false;
    }

    @Override
    public String onGetSearchHint(Resources res) {
        // Any index other than 0 or 1 gets an empty hint.
        String hint = "";

        int currentIndex = BookmarkAndHistoryStateProvider.getInstance().getCurrentIndex();
        if (currentIndex == 0) {
            hint = res.getString(R.string.zcsd_search_bookmark_hint);//搜索书签
        } else if (currentIndex == 1) {
            hint = res.getString(R.string.zcsd_search_history_hint);//搜索历史记录
        }
        return hint;
    }
}
