// Stands in for the Chromium host's SelectionDelegate.
package org.chromium.chrome.browser.widget.selection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The selected items of a list, and who hears the selection change. */
public class SelectionDelegate<E> {
    /** Hears the selection change. */
    public interface SelectionObserver<E> {
        void onSelectionStateChange(List<E> selectedItems);
    }

    private final Set<E> mSelectedItems = new HashSet<>();
    private final List<SelectionObserver<E>> mObservers = new ArrayList<>();

    public boolean toggleSelectionForItem(E item) {
        if (!mSelectedItems.remove(item)) mSelectedItems.add(item);
        notifyObservers();
        return mSelectedItems.contains(item);
    }

    public boolean isItemSelected(E item) {
        return mSelectedItems.contains(item);
    }

    public boolean isSelectionEnabled() {
        return !mSelectedItems.isEmpty();
    }

    public void clearSelection() {
        mSelectedItems.clear();
        notifyObservers();
    }

    public void setSelectedItems(Set<E> items) {
        mSelectedItems.clear();
        mSelectedItems.addAll(items);
        notifyObservers();
    }

    /** Sets the selection without telling the observers. */
    public void setSelectedItemsNonotify(Set<E> items) {
        mSelectedItems.clear();
        mSelectedItems.addAll(items);
    }

    public Set<E> getSelectedItems() {
        return mSelectedItems;
    }

    public List<E> getSelectedItemsAsList() {
        return new ArrayList<>(mSelectedItems);
    }

    public void addObserver(SelectionObserver<E> observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    public void removeObserver(SelectionObserver<E> observer) {
        mObservers.remove(observer);
    }

    private void notifyObservers() {
        List<E> selected = getSelectedItemsAsList();
        for (SelectionObserver<E> o : new ArrayList<>(mObservers)) o.onSelectionStateChange(selected);
    }
}
