package org.chromium.chrome.browser.download.home.list.holderv2;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import org.chromium.chrome.browser.download.home.list.ListItem;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * The FrameLayout is only a host; each bind swaps the item's own view into it.
 */
public class CustomViewHolderV2 extends ListItemViewHolderV2 {
    /**
     * Creates a new view (lightweight) for a {@link ListItem.ViewListItem}.
     * @param parent The parent {@link ViewGroup} providing the context.
     */
    public CustomViewHolderV2(ViewGroup parent) {
        super(new FrameLayout(parent.getContext()));
        itemView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // ListItemViewHolderV2 implementation.
    @Override
    public void bind(PropertyModel model, ListItem item) {
        ListItem.ViewListItem viewItem = (ListItem.ViewListItem) item;
        ViewGroup container = (ViewGroup) itemView;

        // If the container already has an attached view, don't attempt to re-add it.  The view
        // should already be attached and in the correct state.
        if (container.getChildCount() > 0 && container.getChildAt(0) == viewItem.customView) {
            return;
        }

        // A view that still has a parent cannot be added to another ViewGroup, because addView
        // throws IllegalStateException, so it is detached first.
        ViewParent parent = viewItem.customView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(viewItem.customView);
        }

        // Clears any previously bound view so the container holds one child, which keeps the
        // index-0 check above valid.
        container.removeAllViews();
        container.addView(viewItem.customView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
