/*
 * Robolectric tests that open the bottom menu through the toolbar's real menu button and check
 * entries that reach into other parts of the browser. These cover find in page, the shortcut
 * fallback toast, no-trace history, full screen with its floating exit button, the per-site script
 * panel, the reader bookshelf and clean mode. Helpers load a URL into the active tab, open the
 * menu and tap an entry, find floating windows, synthesize taps and poll conditions while draining
 * the main looper. Some tests start the stub server or persist a script first, because their
 * entries depend on that data.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.calnolor.reader.LegadoManager;
import com.calnolor.reader.launcher.TelletraLegadoWelcomeActivity;
import com.calnolor.reader.novel.bookshelf.BookshelfActivity;
import com.calvatec.data.HistorySourceImpl;
import com.calvatec.widget.LoadingAnimateSwitch;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.browser.reader.ReaderUtils;
import com.telletra.floating_view.FloatingView;
import com.telletra.js.Javascript;
import com.telletra.js.domain.ITelletraJavascriptDelegate;
import com.telletra.js.domain.JavascriptToolbox;
import com.telletra.stubserver.StubServer;

import org.chromium.chrome.browser.findinpage.FindToolbarManager;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Full screen, the script panel, the bookshelf and clean mode, no-trace history, opened from the bottom toolbar's menu button. */
@RunWith(RobolectricTestRunner.class)
public class MenuEntriesTest {
    private TelletraBrowserActivity activity;

    @Before
    public void start() {
        // The expand hint loops forever once shown; a user who has expanded the sheet never sees it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("needAnimation", false).commit();
        // Built only after the preference is written, so the launcher starts with the expand hint
        // already off.
        activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 tries 10 ms apart, about 3 s, idling the main looper each time so posted
        // replies arrive.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private Tab load(String url) {
        // Loads into whichever tab is active, and returns that tab so callers can observe it.
        Tab tab = activity.getActivityTab();
        tab.loadUrl(new LoadUrlParams(url));
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    /** Opens the menu with the bottom toolbar's button and returns the entry. */
    private View entry(int id) {
        // Opens the menu through the toolbar button itself, not by building a
        // BottomSheetController, so the real wiring is used. Returns null when the menu has no
        // view with this id.
        activity.findViewById(R.id.iv_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private void click(int id) {
        View entry = entry(id);
        // performClick ignores the enabled state, so this keeps the test to entries a user could
        // tap.
        assertTrue(entry.isEnabled());
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean barsShown() {
        // isShown is true only when the view and every ancestor are visible, so hiding a parent
        // bar also counts as hidden.
        return activity.findViewById(R.id.location_bar).isShown() && activity.findViewById(R.id.iv_menu).isShown();
    }

    private List<FloatingView> floatingViews() {
        List<FloatingView> found = new ArrayList<>();
        // The full-screen exit button is added straight to the window manager, so it is found
        // among the shadow's added views, not in the activity's layout.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View v : windows.getViews()) if (v instanceof FloatingView) found.add((FloatingView) v);
        return found;
    }

    private static void tap(View v) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same time and point make a tap with no movement.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void findInPageFindsAWord() {
        load("http://home.example/menu/page.html");
        click(R.id.ll_search_page);
        FindToolbarManager find = activity.getFindToolbarManager();
        assertTrue(find.isShowing());
        find.getQueryView().setText("MENU");
        // The status reads current match over total, so "1/1" means the word was found exactly
        // once on the page.
        assertEquals("1/1", find.getStatus().toString());
    }

    @Test
    public void sendToDesktopWhereThePhoneCannotPinOnlySaysSo() {
        load("https://www.bing.com/");
        // With pinning reported unsupported, the entry should only show a toast.
        shadowOf(activity.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(false);
        click(R.id.ll_send_to_desktop);
        assertEquals(activity.getString(com.calvatec.R.string.zcsd_toast_device_no_support),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv)).getText().toString());
        // The latest dialog is still the menu, which has no description view, so no explanation
        // dialog was opened.
        assertEquals(null, ShadowDialog.getLatestDialog().findViewById(com.calvatec.R.id.tv_description_1));
    }

    @Test
    public void noTraceKeepsItsPagesOutOfHistory() throws Exception {
        // Turns no-trace on, loads a page, then turns it off and loads another, so only the second
        // load should reach history.
        click(R.id.ll_no_trace);
        load("http://home.example/menu/no-trace.html");
        click(R.id.ll_no_trace);
        load("http://home.example/menu/traced.html");
        List<String> urls = new ArrayList<>();
        // An empty keyword asks for all history. The reply arrives through the callback, hence the
        // wait for a non-empty list.
        new HistorySourceImpl((items, keyword) -> items.forEach(i -> urls.add(i.getUrl()))).queryAllHistory("");
        await(() -> !urls.isEmpty());
        assertTrue(urls.contains("http://home.example/menu/traced.html"));
        assertFalse(urls.contains("http://home.example/menu/no-trace.html"));
    }

    @Test
    public void fullScreenHidesTheBarsAndTheExitButtonBringsThemBack() {
        load("http://home.example/menu/page.html");
        assertTrue(barsShown());
        click(R.id.ll_full_screen);
        assertFalse(barsShown());
        // Entering full screen also stores the user's full-mode setting.
        assertTrue(activity.getFullscreenManager().getUserFullModeSetting());
        // The first floating window is taken as the exit button.
        FloatingView exit = floatingViews().get(0);
        assertEquals(View.VISIBLE, exit.getVisibility());
        // the floating button shows the bars for a while; the menu's entry then leaves full mode
        tap(exit);
        assertTrue(barsShown());
        click(R.id.ll_full_screen);
        assertFalse(activity.getFullscreenManager().getUserFullModeSetting());
        assertTrue(barsShown());
        // Leaving full mode removes the floating exit button from the window manager.
        assertTrue(floatingViews().isEmpty());
    }

    @Test
    public void aCancelledTouchOnTheFullScreenButtonLeavesTheBarsHidden() {
        load("http://home.example/menu/page.html");
        click(R.id.ll_full_screen);
        FloatingView exit = floatingViews().get(0);
        long now = SystemClock.uptimeMillis();
        exit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // A cancel after down is not a tap, so the button must not bring the bars back.
        exit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(barsShown());
    }

    @Test
    public void scriptPanelListsThePagesScriptAndReloadsWithoutIt() throws Exception {
        // Granted before the script is persisted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // blockingFirst waits for the script delegate, so the rest of the test runs on a ready
        // instance.
        ITelletraJavascriptDelegate scripts = JavascriptToolbox.Companion.getInstance().getSubject(activity).blockingFirst();
        Javascript script = scripts.buildJavascript("t", "document.title='x'", Collections.singletonList("news.example"), true);
        // The persisted name is what the panel's row should show as its title.
        String name = scripts.persistJavascript(script, activity).blockingFirst().toDescriptor().getName();
        Tab tab = load("https://news.example/a");
        // The script is expected to run once on its matching site before the panel is opened.
        await(() -> tab.getEvaluatedJavaScript().size() == 1);
        List<String> loads = new ArrayList<>();
        // Added after the first load, so loads records only the reload caused by switching the
        // script off.
        tab.addObserver(new EmptyTabObserver() {
            @Override
            public void onPageLoadStarted(Tab t, String url) {
                loads.add(url);
            }
        });

        // The dialog latest before the click, so the wait below holds only once a newer dialog is
        // showing.
        Dialog menu = ShadowDialog.getLatestDialog();
        click(R.id.ll_javascript_entrance);
        await(() -> ShadowDialog.getLatestDialog() != menu && ShadowDialog.getLatestDialog().isShowing());
        Dialog panel = ShadowDialog.getLatestDialog();
        ExpandableListView list = panel.findViewById(R.id.scripts_list);
        // Waits until the list has laid out two rows; the first one is expected to be this
        // script's.
        await(() -> list.getChildCount() == 2);
        View row = list.getChildAt(0);
        assertEquals(name, ((TextView) row.findViewById(R.id.title)).getText().toString());
        LoadingAnimateSwitch toggle = row.findViewById(R.id._switch);
        assertTrue(toggle.isChecked());
        // Switches the script off; closing the panel should then reload the page once.
        toggle.performClick();
        panel.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("https://news.example/a"), loads);
        // Gives the reload time to run, and checks that the evaluated-script count is still 1, so
        // the disabled script did not run again.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tab.getEvaluatedJavaScript().size());
    }

    @Test
    public void bookshelfEntryOpensTheReadersBookshelf() {
        load("http://home.example/menu/page.html");
        click(R.id.ll_book_shelf);
        Intent welcome = shadowOf(activity).getNextStartedActivity();
        // The menu's bookshelf entry starts the reader's welcome screen with intention 0.
        assertEquals(0, welcome.getIntExtra("start_reader_intention", -1));
        TelletraLegadoWelcomeActivity splash = Robolectric.buildActivity(TelletraLegadoWelcomeActivity.class, welcome).setup().get();
        // Advances the looper clock 600 ms so that the welcome screen's delayed start of the
        // bookshelf runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent shelf = shadowOf(splash).getNextStartedActivity();
        assertEquals(BookshelfActivity.class.getName(), shelf.getComponent().getClassName());
        BookshelfActivity bookshelf = Robolectric.buildActivity(BookshelfActivity.class, shelf).setup().get();
        assertTrue(bookshelf.findViewById(com.calnolor.reader.R.id.rv).isShown());
    }

    @Test
    public void cleanModeOpensTheNovelSiteOnlyWhereItHasABookSource() throws Exception {
        StubServer.start();
        // the application's start-up load ran before the server was up: load again
        LegadoManager.INSTANCE.init(activity.getApplicationContext(), false);
        // checkUrl returns an empty string until a book source matches this site; the wait ends
        // once one does.
        await(() -> !ReaderUtils.checkUrl("https://m.novels.example/book/1").isEmpty());

        load("http://home.example/menu/page.html");
        View row = entry(R.id.ll_clean_mode);
        // On a page with no book source the clean-mode row is disabled and shows its disabled
        // icon.
        assertFalse(row.isEnabled());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_clean_mode_disable).getVisibility());
        // Dismissed so the next menu opened is a fresh dialog.
        ShadowDialog.getLatestDialog().dismiss();

        load("https://m.novels.example/book/1");
        click(R.id.ll_clean_mode);
        Intent welcome = shadowOf(activity).getNextStartedActivity();
        assertEquals(TelletraLegadoWelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // Clean mode starts the same welcome screen with intention 1, passing the address that
        // checkUrl maps the page to.
        assertEquals(1, welcome.getIntExtra("start_reader_intention", -1));
        assertEquals(ReaderUtils.checkUrl("https://m.novels.example/book/1"), welcome.getStringExtra("website_url"));
    }
}
