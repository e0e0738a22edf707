package org.chromium.chrome.browser.download.home.list.holderv2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.skin.SkinManager;

import org.chromium.chrome.browser.download.home.list.ListItem;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * A view holder for the views displayed in the dynamic {@link RecyclerView}.
 */
public abstract class ListItemViewHolderV2 extends RecyclerView.ViewHolder {
    protected ListItemViewHolderV2(View itemView) {
        super(itemView);
        // Every holder type gets the theme background here, before any subclass sets up its views.
        itemView.setBackgroundColor(SkinManager.getBackgroundColorFromTheme(itemView.getContext()));
    }
    /**
     * Creates an appropriate instance of ListItemViewHolderV2 based on the provided view type.
     * @param parent The parent ViewGroup.
     * @param viewType The view type used to determine which ListItemViewHolderV2 to instantiate.
     * @return A ViewHolder inflated with the appropriate view, or null for an unknown view type.
     */
    public static ListItemViewHolderV2 create(ViewGroup parent, int viewType) {
        // Types 4 and 5 share ImageViewHolderV2. Type 6 is constructed directly rather than
        // through a static create().
        switch (viewType) {
            case 3:
                return VideoViewHolderV2.create(parent);
            case 9:
                return InProgressVideoViewHolderV2.create(parent);
            case 10:
                return InProgressImageViewHolderV2.create(parent);
            case 4:
            case 5:
                return ImageViewHolderV2.create(parent);
            case 7:
                return PrefetchViewHolderV2.create(parent);
            case 2:
                return GenericViewHolderV2.create(parent);
            case 1:
                return InProgressGenericViewHolderV2.create(parent);
            case 6:
                return new CustomViewHolderV2(parent);
            case 8:
                return SectionTitleViewHolderV2.create(parent);
            default:
                return null;
        }
    }

    /**
     * Binds item based on the data from the {@link ListItem}. Should set {@link View.OnClickListener} and
     * {@link View.OnLongClickListener} here.
     * @param model The {@link PropertyModel} containing the properties for the {@link ListItem}.
     * @param item The {@link ListItem} to use as source data.
     */
    public abstract void bind(PropertyModel model, ListItem item);

    /**
     * Resets any state on the view held by the {@link ListItemViewHolderV2}.
     */
    public void recycle() {}
}
