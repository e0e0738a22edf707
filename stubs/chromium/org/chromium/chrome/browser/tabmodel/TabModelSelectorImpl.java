// Stand-in for Chromium's TabModelSelectorImpl: holds both tab models, makes tabs for its activity.
package org.chromium.chrome.browser.tabmodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;

public class TabModelSelectorImpl implements TabModelSelector {
    private final ChromeActivity<?> mActivity;
    private final TabModel mNormal = new TabModel(false);
    private final TabModel mIncognito = new TabModel(true);
    private final List<TabModelSelectorObserver> mObservers = new ArrayList<>();
    private boolean mIncognitoSelected;

    public TabModelSelectorImpl(ChromeActivity<?> activity) {
        mActivity = activity;
        TabModelObserver notifier = new TabModelObserver() {
            @Override public void didSelectTab(Tab tab, int type, int lastId) { notifyChange(); }
            @Override public void didCloseTab(int tabId, boolean incognito) { notifyChange(); }
        };
        mNormal.addObserver(notifier);
        mIncognito.addObserver(notifier);
    }

    private void notifyChange() {
        for (TabModelSelectorObserver o : new ArrayList<>(mObservers)) o.onChange();
    }

    @Override public TabModel getCurrentModel() { return mIncognitoSelected ? mIncognito : mNormal; }
    @Override public TabModel getModel(boolean incognito) { return incognito ? mIncognito : mNormal; }
    @Override public List<TabModel> getModels() { return Arrays.asList(mNormal, mIncognito); }

    @Override
    public Tab getCurrentTab() {
        TabModel model = getCurrentModel();
        return model.getTabAt(model.index());
    }

    public void selectModel(boolean incognito) {
        mIncognitoSelected = incognito;
        notifyChange();
    }

    @Override
    public Tab openNewTab(LoadUrlParams params, int type, Tab parent, boolean incognito) {
        Tab tab = new Tab(mActivity, incognito, this);
        TabModel model = getModel(incognito);
        mIncognitoSelected = incognito;
        model.addTab(tab, parent == null ? model.getCount() : model.indexOf(parent) + 1, type);
        tab.loadUrl(params);
        return tab;
    }

    @Override
    public boolean closeTab(Tab tab) {
        return mNormal.closeTab(tab) || mIncognito.closeTab(tab);
    }

    @Override public int getTotalTabCount() { return mNormal.getCount() + mIncognito.getCount(); }
    @Override public void addObserver(TabModelSelectorObserver observer) { mObservers.add(observer); }
    @Override public void removeObserver(TabModelSelectorObserver observer) { mObservers.remove(observer); }
}
