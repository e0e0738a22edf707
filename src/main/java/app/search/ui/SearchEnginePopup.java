/*
 * Shows a popup of search engines below an anchor view and turns a choice into a search URL for
 * the current query. loadEngines initialises the engine manager, loads the current engine and, on
 * the main thread, calls showPopup. That method takes the query from the current URL, then opens
 * the popup. A selection closes the popup and passes the chosen engine's URL for that query to the
 * listener. Dismissing the popup disposes the loading subscription.
 */
package app.search.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.ui.executor.MainThreadSchedulerHolder;

import com.telletra.browser.R;
import com.telletra.search.SearchEngineChoiceView;
import com.telletra.search.domain.SearchEngineManager;
import com.telletra.search.domain.SearchEngineRepository;
import com.telletra.search.domain.SearchModel;

import io.reactivex.disposables.Disposable;

import org.chromium.chrome.browser.toolbar.ToolbarDataProvider;

public class SearchEnginePopup {

    private Context context;

    private UrlSelectionListener listener;

    private PopupWindow popupWindow;

    /**
     * Holds the query between showPopup, which sets it, and onEngineSelected, which reuses it with
     * another engine.
     */
    private String query = "";

    // Ignores the first selection event after the popup is opened.
    private boolean suppressCallback = false;

    /**
     * Set by loadEngines and disposed when the popup closes, so a pending load does not reach a
     * dismissed popup.
     */
    private Disposable subscription;

    public SearchEnginePopup(Context context) {
        this.context = context;
    }

    /**
     * The flag is set just before the popup shows, so the first event after opening is swallowed
     * and later ones close the popup and notify.
     */
    private void onEngineSelected(SearchModel searchModel) {
        if (suppressCallback) {
            suppressCallback = false;
            return;
        }

        dismiss();

        // A null listener or engine still closes the popup but produces no URL.
        if (null != listener && null != searchModel) {
            listener.onUrlSelected(searchModel.getSearchUrl(query));
        }
    }

    private void onBackgroundClick(View v) {
        dismiss();
    }

    public interface UrlSelectionListener {

        void onUrlSelected(String url);
    }

    private void disposeSubscription() {
        if (null != subscription) {
            subscription.dispose();
        }
    }

    private void showPopup(ToolbarDataProvider profile, View anchor, SearchModel searchModel) {
        // The search term is what remains of the current URL without the engine's search prefix.
        query = profile.getCurrentUrl().replace(searchModel.getSearchUrl(""), "");
        View contentView = View.inflate(context, R.layout.telletra_layout_search_engine_main, null);
        SearchEngineChoiceView engineChoiceView = contentView.findViewById(R.id.engines);
        engineChoiceView.setListener(engine -> onEngineSelected(engine));
        contentView.findViewById(R.id.view_bg).setOnClickListener(v -> onBackgroundClick(v));
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        suppressCallback = true;
        popupWindow.setAnimationStyle(0);
        popupWindow.showAsDropDown(anchor);
        // The dismiss listener is registered after showing, and it runs for both background taps
        // and selections.
        popupWindow.setOnDismissListener(() -> disposeSubscription());
    }

    public void dismiss() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return null != popupWindow && popupWindow.isShowing();
    }

    public void loadEngines(View anchor, ToolbarDataProvider profile) {
        // Each call starts a new chain and overwrites the previous subscription without disposing
        // it.
        subscription = SearchEngineManager.Companion.getInstance().initialize(anchor.getContext())
                .flatMap(SearchEngineRepository::loadCurrentEngine)
                .observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(searchModel -> showPopup(profile, anchor, searchModel), Throwable::printStackTrace)
        ;
    }

    public void setOnCheckedListener(UrlSelectionListener onCheckedListener) {
        listener = onCheckedListener;
    }
}
