/*
 * Shows a popup below an anchor that lets the user pick a search engine. Subscribing to the
 * provider's stream yields the current engine. From it the keyword is derived by removing that
 * engine's search-URL prefix from the current page URL, and the popup is built. Picking an engine
 * hides the popup and reports that engine's search URL for the same keyword through
 * OnCheckedListener. Dismissing the popup disposes the subscription, so later emissions no longer
 * build popups.
 */
package com.calvatec.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telletra.browser.R;
import com.telletra.search.SearchEngineChoiceView;
import com.telletra.search.domain.SearchEngineDelegate;
import com.telletra.search.domain.SearchEngineProvider;
import com.telletra.search.domain.SearchModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.chromium.chrome.browser.toolbar.ToolbarDataProvider;

public class ChooseSearchEnginePop {

    public interface OnCheckedListener{
        void onChecked(String url);
    }

    private static final String TAG = "ChooseSearchEnginePop";
    private Context mContext;
    private PopupWindow mPopup;
    private String mKeyword = "";
    private Disposable mSearchEngineDetailDisposable;
    /**
     * Set true each time a popup is built; the first selection callback after that is swallowed
     * and clears the flag, and only later callbacks hide the popup and report.
     */
    private boolean mShouldIgnore = false;

    private OnCheckedListener mOnCheckedListener;

    public void setOnCheckedListener(OnCheckedListener listener) {
        this.mOnCheckedListener = listener;
    }

    public ChooseSearchEnginePop(Context context){
        mContext = context;
    }

    public void show(View anchor, ToolbarDataProvider provider) {

        mSearchEngineDetailDisposable = SearchEngineProvider.Companion.getInstance().getSubject(anchor.getContext())
                .flatMap(SearchEngineDelegate::getCurrent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (SearchModel current) -> {
                            // replace removes every occurrence of the engine's empty-keyword URL:
                            // if that prefix is P and the page is P followed by "cats", the
                            // keyword is "cats"; a URL not containing P is kept whole.
                            mKeyword = provider.getCurrentUrl().replace(current.getSearchUrl(""), "");
                            View root = View.inflate(mContext, R.layout.telletra_layout_search_engine_main, null);
                            SearchEngineChoiceView engineChoiceView = root.findViewById(R.id.engines);
                            engineChoiceView.setListener(
                                    engine -> {
                                        if (mShouldIgnore) {
                                            mShouldIgnore = false;
                                            return;
                                        }
                                        hide();
                                        // A null engine hides the popup without reporting
                                        // anything.
                                        if (mOnCheckedListener != null && engine != null) {
                                            mOnCheckedListener.onChecked(engine.getSearchUrl(mKeyword));
                                        }
                                    }
                            );

                            root.findViewById(R.id.view_bg).setOnClickListener(v -> hide());

                            // Full width and content height, shown directly below the anchor with
                            // animation turned off.
                            mPopup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            mShouldIgnore = true;
                            mPopup.setAnimationStyle(0);
                            mPopup.showAsDropDown(anchor);
                            // Disposing here ends the subscription to the engine stream whenever
                            // the popup closes, whether through hide() or the system.
                            mPopup.setOnDismissListener(() -> {
                                if (mSearchEngineDetailDisposable != null) {
                                    mSearchEngineDetailDisposable.dispose();
                                }
                            });
                        },
                        Throwable::printStackTrace
                );
    }

    /**
     * Does nothing before the first popup is built or once it is already dismissed.
     */
    public void hide(){
        if(mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    public boolean isShowing(){
        return mPopup != null && mPopup.isShowing();
    }
}
