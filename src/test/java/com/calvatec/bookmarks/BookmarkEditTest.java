/*
 * Exercises the editing actions of the bookmarks-and-history screen: making, renaming and moving
 * folders, pinning, searching, deleting, sharing, sorting, selecting all, opening a row and
 * turning history into a bookmark. Each bookmark test stores its bookmarks through the
 * BookmarkManager and then opens the screen with openWith, so activity and list exist only after
 * that call. Actions go through the same clicks and dialogs a user would use. stored() reads the
 * store back as text so each test can check what was saved apart from what the list shows. The two
 * pages setUp loads in the launcher are the rows the history tests find.
 */
package com.calvatec.bookmarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.calvatec.activity.BookmarkHistoryActivity;
import com.calvatec.activity.MoveLogonFolderActivity;
import com.calvatec.bean.Bookmark;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import homenav.BookmarkManager;

import org.chromium.chrome.browser.history.BrowsingHistoryBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Editing bookmarks and history on the bookmarks-and-history screen. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkEditTest {
    /**
     * Set by setUp for every test; activity and list stay null until openWith runs.
     */
    private TelletraBrowserActivity launcher;
    private BookmarkHistoryActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Runs before the launcher starts so it and the screen open fresh databases with no
        // signed-in user; history is cleared for the same reason before the two pages load.
        BookmarkTestSupport.resetSingletons();
        BrowsingHistoryBridge.clearHistory();
        launcher = BookmarkUi.launchAndLoad("http://news.example/", "http://music.example/");
    }

    /**
     * Builds a manager over the application context on every call instead of keeping one.
     */
    private BookmarkManager store() {
        return BookmarkManager.createDefault(ApplicationProvider.getApplicationContext());
    }

    private void openWith(Bookmark... bookmarks) throws InterruptedException {
        for (Bookmark b : bookmarks) {
            store().addGetId(b);
            Thread.sleep(2); // distinct dates
        }
        activity = BookmarkUi.open(launcher);
        list = BookmarkUi.list(activity, 0);
        // Waits until the adapter holds one row per bookmark passed; with none passed the count is
        // already zero and the wait ends at once.
        BookmarkUi.waitFor(() -> list.getAdapter().getItemCount() == bookmarks.length);
    }

    private static Bookmark page(String host) {
        // The title is the host itself, which is the text the row lookups and title checks match
        // on.
        return new Bookmark(host, "http://" + host + "/", Bookmark.PATH_MOBILE, 1);
    }

    private List<String> stored() {
        List<String> out = new ArrayList<>();
        // Each entry reads parent, a slash and name, with a caret when pinned: "Work" under
        // PATH_MOBILE gives PATH_MOBILE + "/Work", and a pinned "music.example" gives PATH_MOBILE
        // + "/music.example^".
        for (Bookmark b : store().getFavorites()) out.add(b.parent + "/" + b.name + (b.isSortTop() ? "^" : ""));
        return out;
    }

    private void select(String title) {
        // A long click puts the row into selection, which shows the edit bar the actions below are
        // clicked on.
        BookmarkUi.row(list, title).performLongClick();
        BookmarkUi.idle();
    }

    private void editBar(int id) {
        // The edit bar is looked up in the bookmarks page's fragment, page 0, not among the
        // activity's own views.
        BookmarkUi.pageView(activity, 0, id).performClick();
        BookmarkUi.idle();
    }

    private void newFolderDialog() {
        activity.findViewById(R.id.iv_more).performClick();
        // The more button shows a popup, and Robolectric's latest popup window is that menu.
        PopupWindow popup = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.rb_new_folder).performClick();
        BookmarkUi.idle();
    }

    private static void typeAndConfirm(String text) {
        // Takes the most recently shown dialog, so it must be called straight after the action
        // that opens the name dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_text)).setText(text);
        dialog.findViewById(R.id.tv_sure).performClick();
        BookmarkUi.idle();
    }

    @Test
    public void newFolder() throws Exception {
        openWith(page("news.example"));
        newFolderDialog();
        typeAndConfirm("Work");
        BookmarkUi.waitFor(() -> BookmarkUi.titles(list).contains("Work"));
        // The new folder must also be persisted under PATH_MOBILE, not only listed.
        assertTrue(stored().contains(Bookmark.PATH_MOBILE + "/Work"));
    }

    @Test
    public void emptyFolderNameIsRefused() throws Exception {
        openWith(page("news.example"));
        newFolderDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_text)).setText("  ");
        // Whitespace alone counts as empty, so confirm stays disabled without any click.
        assertFalse(dialog.findViewById(R.id.tv_sure).isEnabled());
    }

    @Test
    public void moveBookmarkIntoFolder() throws Exception {
        // The three-argument Bookmark, with no URL, is the folder the bookmark moves into.
        openWith(page("news.example"), new Bookmark("Work", Bookmark.PATH_MOBILE, 1));
        select("news.example");
        editBar(R.id.ll_move);

        Intent move = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        MoveLogonFolderActivity picker = Robolectric.buildActivity(MoveLogonFolderActivity.class, move).setup().get();
        ListView folders = picker.findViewById(R.id.bookmark_folder_list);
        BookmarkUi.waitFor(() -> folders.getAdapter().getCount() == 2);
        // Picks the second entry, position 1, which the final check requires to be Work.
        folders.performItemClick(null, 1, 1);
        BookmarkUi.waitFor(picker::isFinishing);
        // Robolectric does not pass the picker's result back by itself, so RESULT_OK with no data
        // is handed to the screen by hand.
        Shadows.shadowOf(activity).receiveResult(move, Activity.RESULT_OK, null);

        // Only Work remains at the top level once the bookmark has left it.
        BookmarkUi.waitFor(() -> BookmarkUi.titles(list).equals(Arrays.asList("Work")));
        // The stored list is the failure message, so a wrong parent shows in the report.
        assertTrue(stored().toString(), stored().contains(Bookmark.PATH_MOBILE + "/Work/news.example"));
    }

    @Test
    public void renameFolder() throws Exception {
        openWith(new Bookmark("Work", Bookmark.PATH_MOBILE, 1));
        select("Work");
        editBar(R.id.ll_rename);
        typeAndConfirm("Home");
        BookmarkUi.waitFor(() -> stored().contains(Bookmark.PATH_MOBILE + "/Home"));
        assertEquals(Arrays.asList("Home"), BookmarkUi.titles(list));
    }

    @Test
    public void pinToTop() throws Exception {
        openWith(page("news.example"), page("music.example"));
        // The second row is pinned so its move to first place is visible; the caret in stored()
        // confirms the pin was persisted.
        String last = BookmarkUi.titles(list).get(1);
        select(last);
        editBar(R.id.ll_top);
        BookmarkUi.waitFor(() -> BookmarkUi.titles(list).get(0).equals(last));
        assertTrue(stored().contains(Bookmark.PATH_MOBILE + "/" + last + "^"));
    }

    @Test
    public void findByWordWithHighlight() throws Exception {
        openWith(page("news.example"), page("music.example"));
        // Opening search and typing the word filters the list without any further confirm.
        activity.findViewById(R.id.iv_search).performClick();
        ((EditText) activity.findViewById(R.id.edit_search)).setText("music");
        BookmarkUi.waitFor(() -> BookmarkUi.titles(list).equals(Arrays.asList("music.example")));
        CharSequence title = ((TextView) BookmarkUi.row(list, "music.example").findViewById(R.id.tv_title)).getText();
        // Counts spans of any type on the row's title; exactly one is expected, the highlight of
        // the matched word.
        assertEquals(1, ((Spanned) title).getSpans(0, title.length(), Object.class).length);
    }

    @Test
    public void deleteBookmark() throws Exception {
        openWith(page("news.example"), page("music.example"));
        select("news.example");
        editBar(R.id.ll_delete);
        // In this dialog the view with id tv_message is what confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message).performClick();
        // Waits on the store rather than the list, so the list check below sees the finished
        // deletion.
        BookmarkUi.waitFor(() -> stored().size() == 1);
        assertEquals(Arrays.asList("music.example"), BookmarkUi.titles(list));
    }

    @Test
    public void deleteHistoryItem() throws Exception {
        openWith();
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // The idle after switching straight to page 1 lets ViewPager2 create that page's fragment
        // before its list is looked up.
        BookmarkUi.idle();
        RecyclerView history = BookmarkUi.list(activity, 1);
        // The history rows come from the two pages setUp loaded; nothing is bookmarked in this
        // test.
        BookmarkUi.waitFor(() -> BookmarkUi.titles(history).contains("news.example"));
        BookmarkUi.row(history, "news.example").performLongClick();
        BookmarkUi.pageView(activity, 1, R.id.ll_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message).performClick();
        BookmarkUi.waitFor(() -> !BookmarkUi.titles(history).contains("news.example"));
        // Only the chosen entry goes; the other loaded page stays in the history.
        assertTrue(BookmarkUi.titles(history).contains("music.example"));
    }

    @Test
    public void addHistoryItemToBookmarks() throws Exception {
        openWith();
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        BookmarkUi.idle();
        RecyclerView history = BookmarkUi.list(activity, 1);
        BookmarkUi.waitFor(() -> BookmarkUi.titles(history).contains("music.example"));
        BookmarkUi.row(history, "music.example").performLongClick();
        BookmarkUi.pageView(activity, 1, R.id.ll_add).performClick();
        BookmarkUi.waitFor(() -> BookmarkUi.titles(list).contains("music.example"));
        // The added entry is the only bookmark stored, directly under PATH_MOBILE with its host as
        // the name.
        assertEquals(Arrays.asList(Bookmark.PATH_MOBILE + "/music.example"), stored());
    }

    @Test
    public void shareCopiesTheLink() throws Exception {
        openWith(page("news.example"));
        select("news.example");
        editBar(R.id.ll_share);
        // The share dialog's copy button puts the bookmark's URL on the clipboard as the first
        // item of the primary clip.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_shared_copy).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("http://news.example/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sortByName() throws Exception {
        // Stored as b, c, a so that sorting by name gives an order the insertion order cannot.
        openWith(page("b.example"), page("c.example"), page("a.example"));
        activity.findViewById(R.id.iv_more).performClick();
        PopupWindow popup = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.sort_name_positive_id).performClick();
        BookmarkUi.idle();
        assertEquals(Arrays.asList("a.example", "b.example", "c.example"), BookmarkUi.titles(list));
    }

    @Test
    public void multiSelectAllAndDelete() throws Exception {
        openWith(page("news.example"), page("music.example"));
        activity.findViewById(R.id.iv_more).performClick();
        Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rb_multi_select).performClick();
        // Select-all marks every row, and one delete with its confirmation removes them all from
        // the store and the list.
        activity.findViewById(R.id.tv_choose_all).performClick();
        editBar(R.id.ll_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message).performClick();
        BookmarkUi.waitFor(() -> stored().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void bookmarkOpensInANewTab() throws Exception {
        openWith(page("news.example"));
        BookmarkUi.row(list, "news.example").performClick();
        Intent open = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("http://news.example/", open.getDataString());
        // The extra defaults to false here, so a missing extra fails as well as a false one.
        assertTrue(open.getBooleanExtra("create_new_tab", false));
    }

    @Test
    public void renameBookmarkAndLink() throws Exception {
        openWith(page("news.example"));
        select("news.example");
        editBar(R.id.ll_rename);
        // The rename dialog edits the link as well as the name, and both are saved.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_text)).setText("News");
        ((EditText) dialog.findViewById(R.id.et_url)).setText("https://news.example/today");
        dialog.findViewById(R.id.tv_sure).performClick();
        BookmarkUi.waitFor(() -> stored().contains(Bookmark.PATH_MOBILE + "/News"));
        assertEquals("https://news.example/today", store().getBookmarksOnly().get(0).url);
    }
}
