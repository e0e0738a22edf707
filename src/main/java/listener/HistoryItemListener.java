package listener;

import com.calvatec.adapter.SlideHistoryAdapter;
import com.calvatec.fragment.SlideHistoryFragment;

/**
 * The history list's row callback; it keeps the fragment the rows belong to.
 */
public class HistoryItemListener implements SlideHistoryAdapter.HistoryCallback {
    private final SlideHistoryFragment fragment;

    public HistoryItemListener(SlideHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
