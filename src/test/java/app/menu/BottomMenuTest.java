/*
 * Robolectric tests that open a fresh launcher on a test page and click each bottom-menu entry the
 * way a user would. The menu comes from a BottomSheetController built with the toolbar's
 * listeners. Each test then checks the result: a reload recorded by a tab observer, a saved
 * download, the next started activity, a pinned shortcut, the bookmark store or the incognito
 * switch. The two helpers are click, which opens the menu, taps an entry and drains the main
 * looper, and await, which polls a condition.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.calvatec.activity.BookmarkHistoryActivity;
import com.calvatec.activity.LoginActivity;
import com.calvatec.activity.UserCenterActivity;
import com.calvatec.activity.settings.SettingActivity;
import com.calvatec.bean.Bookmark;
import com.calvatec.chrome.incognito.TelletraIncognitoDelegate;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;

import homenav.BookmarkManager;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.download.DownloadActivity;
import org.chromium.chrome.browser.download.DownloadItem;
import org.chromium.chrome.browser.download.DownloadUtils;
import org.chromium.chrome.browser.download.DownloadManagerService;

import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabLaunchType;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Each menu entry, opened the way the bottom toolbar's menu button opens it. */
@RunWith(RobolectricTestRunner.class)
public class BottomMenuTest {
    /**
     * The tab is launched on this URL, and reloads, shares, downloads and shortcuts are all
     * expected to carry it back.
     */
    private static final String PAGE = "http://home.example/menu/page.html";

    private TelletraBrowserActivity activity;
    private Tab tab;
    private BottomSheetController menu;
    /**
     * Filled by the observer added in setup. The tests expect it to hold only loads started after
     * setup, so one reload gives exactly [PAGE].
     */
    private final List<String> loads = new ArrayList<>();

    @Before
    public void openPage() {
        // setup() takes the activity through create, start and resume, so its tab creator and
        // toolbar are ready.
        activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        tab = activity.getTabCreator(false).launchUrl(PAGE, TabLaunchType.FROM_LINK);
        tab.addObserver(new EmptyTabObserver() {
            @Override
            public void onPageLoadStarted(Tab t, String url) {
                loads.add(url);
            }
        });
        // The expand hint loops forever once shown; a user who has expanded the sheet never sees it.
        ContextUtils.getAppSharedPreferences().edit().putBoolean("needAnimation", false).commit();
        // The listeners the bottom toolbar hands over: download centre, find in page, page image.
        menu = new BottomSheetController(activity, activity.getActivityTabProvider(),
                v -> DownloadUtils.showDownloadManager(activity, activity.getActivityTab()),
                v -> activity.getFindToolbarManager().showToolbar(), null);
    }

    /** Opens the menu and clicks the entry, as a user does. */
    private void click(int entryId) {
        menu.show();
        // The menu's sheet is the dialog just shown, so its entries are looked up there.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View entry = dialog.findViewById(entryId);
        // performClick calls the listener even on a disabled view, so this assertion keeps the
        // test to entries a user could actually tap.
        assertTrue(entry.isEnabled());
        entry.performClick();
        // Runs the work the click posted to the main thread before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the menu's background work and its main-thread reply. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 tries 10 ms apart, about 2 s in all. The looper is idled each time so that
        // main-thread replies to background work get delivered.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test when the condition never held within the polling limit.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void refreshReloadsTheTab() {
        click(R.id.ll_refresh);
        // A single entry means the refresh caused exactly one load, of the same page.
        assertEquals(List.of(PAGE), loads);
    }

    @Test
    public void saveOfflineSavesThePage() throws Exception {
        click(R.id.ll_save_offline_page);
        List<DownloadItem> items = DownloadManagerService.getDownloadManagerService().getDownloadItems();
        // The last download item is taken as the one this click just added.
        DownloadItem saved = items.get(items.size() - 1);
        assertEquals(PAGE, saved.getDownloadInfo().getUrl());
        // Reads the saved file back from disk; it is expected to contain the page's own URL.
        String file = new String(Files.readAllBytes(new File(saved.getDownloadInfo().getFilePath()).toPath()));
        assertTrue(file.contains(PAGE));
    }

    @Test
    public void entriesOpenTheirScreens() {
        // Each call consumes one started intent from the queue, so the three checks see the three
        // clicks in order.
        assertEquals(SettingActivity.class.getName(), openedBy(R.id.iv_settings));
        assertEquals(BookmarkHistoryActivity.class.getName(), openedBy(R.id.ll_bookmark_history));
        assertEquals(DownloadActivity.class.getName(), openedBy(R.id.ll_download_center));
    }

    @Test
    public void userEntryOpensSignInThenTheUserCentre() {
        // Before sign-in, the user entry leads to the login screen.
        assertEquals(LoginActivity.class.getName(), openedBy(R.id.ll_login));
        // The test expects LoginActivity running through setup to leave the user signed in, so the
        // same entry now opens the user centre.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(UserCenterActivity.class.getName(), openedBy(R.id.ll_login));
    }

    private String openedBy(int entryId) {
        click(entryId);
        // getNextStartedActivity removes the intent from the shadow's queue, so each call returns
        // the activity started by this click.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void noTraceSwitchesAndTheTabButtonShowsIt() {
        android.widget.ImageView tabs = activity.findViewById(R.id.iv_switch_tab);
        click(R.id.ll_no_trace);
        assertTrue(TelletraIncognitoDelegate.INSTANCE.getUserIncognitoSetting());
        // getCreatedFromResId tells which drawable resource the tab button now shows, one for
        // no-trace and one for normal tabs.
        assertEquals(R.drawable.ic_telletra_preview_no_trace, shadowOf(tabs.getDrawable()).getCreatedFromResId());
        click(R.id.ll_no_trace);
        assertFalse(TelletraIncognitoDelegate.INSTANCE.getUserIncognitoSetting());
        assertEquals(R.drawable.ic_telletra_preview_tab, shadowOf(tabs.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void desktopViewReloadsWithTheDesktopUserAgent() {
        click(R.id.ll_computer_view);
        // Desktop view must both set the desktop user-agent flag and reload, giving exactly one
        // recorded load.
        assertTrue(tab.getWebContents().getNavigationController().getUseDesktopUserAgent());
        assertEquals(List.of(PAGE), loads);
    }

    @Test
    public void shareHandsOnTheUrl() {
        click(R.id.ll_share);
        // Share starts a chooser, which wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendToDesktopPinsAShortcutThatOpensThePageInTheLauncher() {
        // With checkActivities on, Robolectric throws when a started intent resolves to no
        // declared activity, so the startActivity below proves the shortcut's intent resolves.
        shadowOf(activity.getApplication()).checkActivities(true);
        ShortcutManager shortcuts = activity.getSystemService(ShortcutManager.class);
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        click(R.id.ll_send_to_desktop);
        assertEquals(1, shortcuts.getPinnedShortcuts().size());
        Intent shortcut = shortcuts.getPinnedShortcuts().get(0).getIntent();
        // The home screen starts it; the running launcher is singleTask, so it gets onNewIntent.
        activity.getApplication().startActivity(shortcut.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // targetActivity is set only when the resolved entry is an activity-alias, so this checks
        // that the shortcut's alias points at the launcher activity.
        ActivityInfo target = activity.getPackageManager().resolveActivity(shortcut, 0).activityInfo;
        assertEquals(TelletraBrowserActivity.class.getName(), target.targetActivity);
        // Delivers the shortcut intent as onNewIntent to the running launcher, which should load
        // the page exactly once.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, shortcut);
        assertEquals(List.of(PAGE), loads);
    }

    @Test
    public void bookmarkEntryAddsThenRemovesThePage() throws InterruptedException {
        // Reads the same bookmark store the menu writes to, so hasPage sees the menu's changes.
        BookmarkManager bookmarks = BookmarkManager.createDefault(activity);
        click(R.id.ll_add_bookmark);
        await(() -> hasPage(bookmarks));
        // The menu is reopened to read its bookmark title after the add finished in the
        // background.
        menu.show();
        View title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_bookmark);
        await(() -> activity.getString(R.string.zcsd_added).contentEquals(((android.widget.TextView) title).getText()));
        // The same entry now removes the page, so the store should lose it.
        click(R.id.ll_add_bookmark);
        await(() -> !hasPage(bookmarks));
    }

    @Test
    public void bookmarkEntryShowsAddedOnceThePageIsAdded() throws InterruptedException {
        click(R.id.ll_add_bookmark);
        View title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_bookmark);
        await(() -> activity.getString(R.string.zcsd_added).contentEquals(((android.widget.TextView) title).getText()));
    }

    private static boolean hasPage(BookmarkManager bookmarks) {
        // A bookmark counts as this page only when its url equals PAGE exactly.
        for (Bookmark b : bookmarks.getBookmarksOnly()) if (PAGE.equals(b.url)) return true;
        return false;
    }

    @Test
    public void exitFinishesTheActivity() {
        // The previous manager is kept so the finally block can restore it for later tests.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // Turns System.exit into an exception carrying its status, so the JVM running the
                // tests survives the exit entry.
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {}
        });
        try {
            // If the entry calls System.exit, the exception lands here. If it doesn't exit, the
            // catch is skipped and the test goes on.
            click(R.id.ll_exit);
        } catch (SecurityException expected) {
            // The exit status must be 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(activity.isFinishing());
        // Besides finishing, the exit entry is expected to start an intent that has categories
        // set.
        assertNotNull(shadowOf(activity).getNextStartedActivity().getCategories());
    }
}
