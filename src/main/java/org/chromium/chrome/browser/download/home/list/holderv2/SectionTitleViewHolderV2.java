/*
 * Shows a date header row. create inflates the section-title layout and wraps it. bind casts the
 * item to a section header and formats its date through UiUtils.
 */
package org.chromium.chrome.browser.download.home.list.holderv2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.download.home.list.ListItem;
import org.chromium.chrome.browser.download.home.list.UiUtils;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * The title row above a day's downloads: "Today", "Yesterday" or the date.
 */
public class SectionTitleViewHolderV2 extends ListItemViewHolderV2 {
    private final TextView mTitle;

    /**
     * The constructor is private, so rows are only built through create, which inflates the
     * matching layout first.
     */
    private SectionTitleViewHolderV2(View itemView) {
        super(itemView);
        mTitle = (TextView) itemView.findViewById(R.id.title);
    }

    public static SectionTitleViewHolderV2 create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.download_manager_section_title_v2, parent, false);
        return new SectionTitleViewHolderV2(view);
    }

    @Override
    public void bind(PropertyModel model, ListItem item) {
        // The adapter must bind only section header items here; any other ListItem type throws
        // ClassCastException.
        mTitle.setText(UiUtils.dateToHeaderStringNew(((ListItem.SectionHeaderListItem) item).date));
    }
}
