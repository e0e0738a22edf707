// Stands in for the Chromium host's ListItemModel.
package org.chromium.chrome.browser.download.home.list;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The download list's rows. */
public class ListItemModel {
    private final List<ListItem> mItems = new ArrayList<>();
    private Runnable mObserver;

    public int size() { return mItems.size(); }
    public ListItem get(int index) { return mItems.get(index); }

    public void set(Collection<ListItem> items) {
        mItems.clear();
        mItems.addAll(items);
    }

    public void update(int index, ListItem item) {
        mItems.set(index, item);
    }

    public void add(ListItem item) {
        mItems.add(item);
    }

    public void removeAt(int index) {
        mItems.remove(index);
    }

    /** Hears the changes that {@link #dispatchLastEvent} sends. */
    public void setObserver(Runnable observer) {
        mObserver = observer;
    }

    /** Sends the changes gathered so far to the list's views. */
    public void dispatchLastEvent() {
        if (mObserver != null) mObserver.run();
    }
}
