/*
 * Exercises downloads from a page load to the download centre. The browser loads a file URL, the
 * naming dialog starts the download through DownloadManagerService, and DownloadActivity lists it
 * under a day heading, where taps pause and resume it. The other tests start two downloads
 * directly through the service and pause the first. They then check the centre's search, offline
 * resume, long-press selection, the search bar's listener, and when the keyboard appears. After
 * each step idle() advances the main looper, and lists are measured and laid out by hand before
 * view holders are read.
 */
package org.chromium.chrome.browser.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.calvatec.widget.TelletraSearchTopBar;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;

import org.chromium.components.offline_items_collection.OfflineItemState;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadCentreTest {
    private static void idle() {
        // Advances the main looper 500 ms of simulated time so posted and delayed UI work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static TextView text(RecyclerView list, int row, int id) {
        // Works only for rows that have a view holder, which means after a layout pass. Otherwise
        // findViewHolderForAdapterPosition returns null and this line throws.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    /** The position of the row titled {@code title}. */
    private static int row(RecyclerView list, String title) {
        // Scans every adapter position, so all rows must be bound. Headings are matched too
        // because they use the same title id.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (title.equals(text(list, i, R.id.title).getText().toString())) return i;
        }
        throw new AssertionError("no row " + title);
    }

    private static int state(DownloadItem item) {
        return item.getDownloadInfo().state();
    }

    @Test
    public void offeredDownloadIsNamedListedUnderItsDayPausedAndResumed() {
        // Granted up front so the download can proceed without a permission prompt.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TelletraBrowserActivity browser = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        // The tab is expected to offer this .pdf URL as a download instead of showing it.
        browser.getActivityTab().loadUrl(new LoadUrlParams("http://files.example/docs/report.pdf"));
        idle();

        // the download dialog asks for the name, the tab stays on its page
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_download_task);
        // The dialog suggests the file name without its extension.
        assertEquals("report", name.getText().toString());
        assertFalse(browser.getActivityTab().getUrl().endsWith(".pdf"));
        name.setText("annual");
        dialog.findViewById(R.id.positive_button).performClick();
        idle();
        assertFalse(dialog.isShowing());
        List<DownloadItem> items = DownloadManagerService.getDownloadManagerService().getDownloadItems();
        // The newest download is taken as the last item the service returns.
        DownloadItem download = items.get(items.size() - 1);
        // The name typed in the dialog, plus the original extension, becomes the file name.
        assertTrue(download.getDownloadInfo().getFilePath().endsWith("/annual.pdf"));

        // menu → download centre: the download under today's title
        browser.findViewById(R.id.iv_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_download_center).performClick();
        // Robolectric records the intent from the menu item, and the centre is built from it.
        Intent intent = shadowOf(browser).getNextStartedActivity();
        DownloadActivity centre = Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
        RecyclerView list = centre.findViewById(android.R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 0 is the day heading, and the download rows follow it.
        assertEquals("Today", text(list, 0, R.id.title).getText().toString());
        int row = row(list, "annual.pdf");

        // a tap pauses the download, another resumes it
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
        assertEquals(OfflineItemState.PAUSED, state(download));
        // Laid out again so the rebound row shows the new state before its view is read.
        list.layout(0, 0, 1000, 2000);
        // A paused row hides its speed text with INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, text(list, row, R.id.tv_speed).getVisibility());
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
        assertEquals(OfflineItemState.IN_PROGRESS, state(download));
        list.layout(0, 0, 1000, 2000);
        assertEquals(View.VISIBLE, text(list, row, R.id.tv_speed).getVisibility());
    }

    /** The centre over two downloads of today, the first paused. */
    private static RecyclerView centreWithTwoDownloads(DownloadItem[] first) {
        DownloadManagerService service = DownloadManagerService.getDownloadManagerService();
        first[0] = service.startDownload("http://files.example/a.zip", "/sdcard/Download/annual.zip", "application/zip", 100, false);
        service.startDownload("http://files.example/b.zip", "/sdcard/Download/budget.zip", "application/zip", 100, false);
        service.pauseDownload(first[0].getContentId());
        // Built without an intent, so the centre reads both downloads from the service.
        DownloadActivity centre = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView list = centre.findViewById(android.R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void searchKeepsTheMatchingDownloads() {
        RecyclerView list = centreWithTwoDownloads(new DownloadItem[1]);
        // More than two rows means the two downloads plus at least one heading.
        assertTrue(list.getAdapter().getItemCount() > 2);
        View centre = list.getRootView();
        centre.findViewById(R.id.iv_search).performClick();
        ((EditText) centre.findViewById(R.id.edit_search)).setText("budg");
        idle();
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            String title = text(list, i, R.id.title).getText().toString();
            // After filtering, each bound row may only be the day heading or the matching
            // download.
            assertTrue(title, title.equals("Today") || title.equals("budget.zip"));
        }
        // Fails unless budget.zip is still listed.
        row(list, "budget.zip");
    }

    @Test
    public void withoutNetworkAPausedDownloadStaysPaused() {
        DownloadItem[] first = new DownloadItem[1];
        RecyclerView list = centreWithTwoDownloads(first);
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) ApplicationProvider
                .getApplicationContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network, tapping the paused download must leave it paused.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        list.findViewHolderForAdapterPosition(row(list, "annual.zip")).itemView.performClick();
        idle();
        assertEquals(OfflineItemState.PAUSED, state(first[0]));
    }

    @Test
    public void longPressSelectsAndChooseAllTakesEveryDownload() {
        RecyclerView list = centreWithTwoDownloads(new DownloadItem[1]);
        View centre = list.getRootView();
        // A long press enters selection mode and shows the row's selection mark.
        list.findViewHolderForAdapterPosition(row(list, "budget.zip")).itemView.performLongClick();
        idle();
        list.layout(0, 0, 1000, 2000);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(row(list, "budget.zip"))
                .itemView.findViewById(R.id.selection).getVisibility());
        TextView chooseAll = centre.findViewById(R.id.tv_choose_all);
        assertEquals(View.VISIBLE, chooseAll.getVisibility());
        chooseAll.performClick();
        idle();
        // After choose-all, the button's text switches to its cancel label.
        assertEquals(centre.getContext().getString(R.string.zcsd_cancel_choose_all), chooseAll.getText().toString());
        centre.findViewById(R.id.iv_top_bar_back).performClick();
        // Back leaves selection mode and hides choose-all.
        assertEquals(View.GONE, chooseAll.getVisibility());
    }

    @Test
    public void openingAndClosingSearchTellTheBarsListenerWhichHappened() {
        View centre = centreWithTwoDownloads(new DownloadItem[1]).getRootView();
        // Records the callbacks in order, so the assertions check both which callbacks ran and in
        // what order.
        StringBuilder heard = new StringBuilder();
        ((TelletraSearchTopBar) centre.findViewById(R.id.iv_search).getParent()).setSearchDelegate(
                new TelletraSearchTopBar.SearchVisibilityListener() {
                    @Override public void onShowSearch() { heard.append("show "); }
                    @Override public void onHideSearch() { heard.append("hide "); }
                });
        // Opening search must call only onShowSearch, and cancel must then call onHideSearch.
        centre.findViewById(R.id.iv_search).performClick();
        idle();
        assertEquals("show ", heard.toString());
        centre.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertEquals("show hide ", heard.toString());
    }

    @Test
    public void openingSearchShowsTheKeyboardFromTheMainLooper() throws InterruptedException {
        View centre = centreWithTwoDownloads(new DownloadItem[1]).getRootView();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                centre.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        centre.findViewById(R.id.iv_search).performClick();
        // no other thread may touch the keyboard while the main looper stands still
        Thread.sleep(500);
        // The keyboard is still hidden after the real-time wait because the show request waits on
        // the main looper.
        assertFalse(shadowOf(imm).isSoftInputVisible());
        idle();
        // Running the looper shows the keyboard.
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }
}
