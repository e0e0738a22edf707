// Stands in for the Chromium host's TabModelImpl.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;

import java.util.ArrayList;
import java.util.List;

/** A plain list-backed {@link TabModel}. */
public class TabModelImpl implements TabModel {
    private final boolean mIncognito;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<TabModelObserver> mObservers = new ArrayList<>();
    private int mIndex = -1;

    /**
     * Built from the incognito flag alone, unlike Chromium's TabModelImpl, whose constructor also
     * takes the tab creators, the order controller and the model delegate.
     */
    public TabModelImpl(boolean incognito) {
        mIncognito = incognito;
    }

    private List<TabModelObserver> observers() {
        return new ArrayList<>(mObservers);
    }

    @Override public boolean isIncognito() { return mIncognito; }
    @Override public int getCount() { return mTabs.size(); }
    @Override public Tab getTabAt(int index) { return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null; }
    @Override public int index() { return mIndex; }
    @Override public int indexOf(Tab tab) { return mTabs.indexOf(tab); }

    /**
     * Only moves the selection within this model and notifies its observers; unlike Chromium's
     * TabModelImpl, it does not make this model the selector's current one when it is not.
     */
    @Override
    public void setIndex(int index, int type) {
        if (index < 0 || index >= mTabs.size()) return;
        Tab last = getTabAt(mIndex);
        mIndex = index;
        Tab tab = mTabs.get(index);
        if (last != null && last != tab) last.hide(type);
        tab.show(type);
        for (TabModelObserver o : observers()) o.didSelectTab(tab, type, last == null ? Tab.INVALID_TAB_ID : last.getId());
    }

    @Override
    public void moveTab(int id, int newIndex) {
        int cur = TabModelUtils.getTabIndexById(this, id);
        if (cur < 0) return;
        Tab selected = getTabAt(mIndex);
        Tab tab = mTabs.remove(cur);
        newIndex = Math.max(0, Math.min(newIndex, mTabs.size()));
        mTabs.add(newIndex, tab);
        mIndex = mTabs.indexOf(selected);
        for (TabModelObserver o : observers()) o.didMoveTab(tab, newIndex, cur);
    }

    @Override
    public void addTab(Tab tab, int index, int type) {
        if (index < 0 || index > mTabs.size()) index = mTabs.size();
        Tab selected = getTabAt(mIndex);
        mTabs.add(index, tab);
        mIndex = mTabs.indexOf(selected);
        for (TabModelObserver o : observers()) o.didAddTab(tab, type);
    }

    @Override
    public boolean closeTab(Tab tab) {
        int index = mTabs.indexOf(tab);
        if (index < 0) return false;
        for (TabModelObserver o : observers()) o.willCloseTab(tab, false);
        boolean wasSelected = index == mIndex;
        mTabs.remove(index);
        if (index < mIndex || mIndex >= mTabs.size()) mIndex--;
        int id = tab.getId();
        tab.destroy();
        for (TabModelObserver o : observers()) o.didCloseTab(id, mIncognito);
        if (wasSelected && mIndex >= 0) setIndex(mIndex, TabSelectionType.FROM_CLOSE);
        return true;
    }

    @Override
    public void addObserver(TabModelObserver observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    @Override
    public void removeObserver(TabModelObserver observer) {
        mObservers.remove(observer);
    }
}
