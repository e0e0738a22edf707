// Stand-in for Chromium's TabModel: the ordered tabs of one kind (normal or incognito) and the selected one.
package org.chromium.chrome.browser.tabmodel;

import java.util.ArrayList;
import java.util.List;
import org.chromium.chrome.browser.tab.Tab;

public class TabModel {
    public static final int INVALID_TAB_INDEX = -1;
    private final boolean mIncognito;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<TabModelObserver> mObservers = new ArrayList<>();
    private int mIndex = INVALID_TAB_INDEX;

    public TabModel(boolean incognito) {
        mIncognito = incognito;
    }

    public boolean isIncognito() { return mIncognito; }
    public int getCount() { return mTabs.size(); }
    public Tab getTabAt(int index) { return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null; }
    public int index() { return mIndex; }
    public int indexOf(Tab tab) { return mTabs.indexOf(tab); }
    public void addObserver(TabModelObserver observer) { mObservers.add(observer); }
    public void removeObserver(TabModelObserver observer) { mObservers.remove(observer); }
    private List<TabModelObserver> observers() { return new ArrayList<>(mObservers); }

    public void addTab(Tab tab, int index, int type) {
        if (index < 0 || index > mTabs.size()) index = mTabs.size();
        mTabs.add(index, tab);
        for (TabModelObserver o : observers()) o.didAddTab(tab, type);
        setIndex(index, type);
    }

    public void setIndex(int index, int type) {
        if (index < 0 || index >= mTabs.size()) return;
        Tab last = getTabAt(mIndex);
        mIndex = index;
        for (TabModelObserver o : observers()) o.didSelectTab(mTabs.get(index), type, last == null ? -1 : last.getId());
    }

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

    public boolean closeTab(Tab tab) {
        int i = mTabs.indexOf(tab);
        if (i < 0) return false;
        boolean wasSelected = i == mIndex;
        mTabs.remove(i);
        if (mIndex > i || mIndex >= mTabs.size()) mIndex--;
        tab.destroy();
        for (TabModelObserver o : observers()) o.didCloseTab(tab.getId(), mIncognito);
        if (wasSelected && mIndex >= 0) setIndex(mIndex, 0);
        return true;
    }
}
