/*
 * Provides settings navigation helpers that the other settings tests import, and tests display
 * switches, zoom upgrades, search engine selection and update checks. Navigation always works the
 * same way. A row is tapped on the current activity's preference page. Then next builds whatever
 * activity that tap started from the queued intent and returns it fully set up. waitForDialog
 * polls the shown dialogs for text that often arrives after a network round trip to StubServer.
 */
package com.calvatec.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvatec.activity.AboutActivity;
import com.calvatec.activity.SearchEngineActivity;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.search.SearchTest;
import com.telletra.stubserver.StubServer;

import java.time.Duration;
import java.util.function.Predicate;

import app.bookmark.BrowserPrefs;

import org.chromium.chrome.browser.accessibility.FontSizePrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** The settings page the menu's settings item opens (it calls startSettingPage with these). */
    static SettingActivity openSettings() {
        // The launcher is only needed to start the page; it stays alive for the rest of the test.
        TelletraBrowserActivity launcher = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        SettingActivity.startSettingPage(launcher, MainSettingsFragment.class, null);
        return (SettingActivity) next(launcher);
    }

    /** Builds the activity that {@code from} started last. */
    static Activity next(Activity from) {
        // The intent is removed from Robolectric's queue, so each call returns the activity
        // started after the one returned last. If nothing was started, intent is null and the next
        // line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // asSubclass throws if the started component is not an Activity, so a wrong target
            // fails here rather than later.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The settings page this activity shows. */
    static PreferenceFragment page(Activity settings) {
        // Takes the first PreferenceFragment; an activity without one throws
        // NoSuchElementException.
        return (PreferenceFragment) settings.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PreferenceFragment).findFirst().get();
    }

    /** Taps the settings row with this key, as the user does. */
    static void tap(Activity settings, String key) {
        PreferenceFragment page = page(settings);
        ListView list = page.getView().findViewById(android.R.id.list);
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            // Rows are matched by identity with the preference for the key, not by title, so
            // renamed texts don't break the lookup.
            if (rows.getItem(i) == page.findPreference(key)) {
                // The click passes the index as both position and id. A null view is enough for
                // the list's item-click handling to reach the preference.
                list.performItemClick(null, i, i);
                // Work posted by the click, such as starting the next screen, runs here, so a
                // following next call finds the intent.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A key with no matching row fails here with its name, rather than as a null click.
        throw new AssertionError("no row " + key);
    }

    /** The shown dialog whose text view {@code id} passes {@code text}, once the answer is in. */
    static Dialog waitForDialog(int id, Predicate<String> text) throws InterruptedException {
        // Up to 100 rounds, each sleeping 50 ms of real time and advancing the main looper by 50
        // ms, give about 5 seconds. Background work runs in real time, and the main-thread posts
        // it makes still need the looper advanced.
        for (int i = 0; i < 100; i++) {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView view = d.findViewById(id);
                // isShowing excludes dialogs that were shown earlier and already closed. The view
                // null check skips dialogs that lack the given id.
                if (d.isShowing() && view != null && text.test(view.getText().toString())) return d;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Returns null on timeout instead of throwing, so callers assert non-null or fail when
        // they use the dialog.
        return null;
    }

    @Test
    public void displaySwitchesAreStoredAndReadBack() throws Exception {
        // BrowserPrefs is made once a process; an earlier test's one watches that test's preferences
        java.lang.reflect.Field instance = BrowserPrefs.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SettingActivity settings = openSettings();
        // Each tap below flips one switch and is read straight back through the class that owns
        // the stored value. All three are expected to start on.
        tap(settings, "zcsd_setting_display_gesture");
        Activity display = next(settings);
        // zoom is on from the start (the browser's option defaults): the tap turns it off
        tap(display, "zcsd_setting_page_zoom");
        assertFalse(FontSizePrefs.getInstance(display).getForceEnableZoom());
        tap(display, "zcsd_setting_allow_ask_before_open_other_app");
        assertFalse(BrowserPrefs.getInstance(display).isAskBeforeOpenOtherApp());
        tap(display, "zcsd_setting_smart_check_video_resources");
        assertFalse(BrowserPrefs.getInstance(display).isSmartCheckVideoResources());
    }

    @Test
    public void zoomTurnedOffBeforeAnUpgradeStaysOff() {
        Activity launcher = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        // preferences of an old version: no option version yet, zoom turned off by the user
        android.preference.PreferenceManager.getDefaultSharedPreferences(launcher).edit()
                .remove("chrome_option_version").putBoolean("user_set_force_enable_zoom", false).commit();
        com.calvatec.chrome.ChromeOptionsInitializer.initChromeOptionsWithOptionVersion(launcher);
        // The user's stored choice must win over the option defaults that the upgrade path
        // applies.
        assertFalse(FontSizePrefs.getInstance(launcher).getForceEnableZoom());
    }

    @Test
    public void searchEngineRowShowsTheCurrentEngineAndOpensTheEngineScreen() throws Exception {
        // The engine list and its summary come from the stub server, so it is started before any
        // screen loads.
        StubServer.start();
        SettingActivity settings = openSettings();
        tap(settings, "zcsd_setting_display_gesture");
        Activity display = next(settings);
        Preference row = page(display).findPreference("shared_pref_search_engine_name");
        SearchTest.waitFor(() -> row.getSummary() != null);

        tap(display, "shared_pref_search_engine_name");
        RecyclerView list = ((SearchEngineActivity) next(display)).findViewById(R.id.rv_list);
        // The engine screen is expected to list six entries once the server answer arrives.
        SearchTest.waitFor(() -> list.getAdapter().getItemCount() == 6);
        list.measure(0, 0);
        // RecyclerView creates view holders only during layout, so measure and layout come before
        // looking up position 0.
        list.layout(0, 0, 1080, 4000);
        View current = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((CheckBox) current.findViewById(R.id.check_box)).isChecked());
        // The checked first entry must carry the same name as the row's summary, tying the
        // settings row to the engine screen's selection.
        assertEquals(((TextView) current.findViewById(R.id.text_view)).getText().toString(), row.getSummary());
    }

    @Test
    public void aboutShowsVersionAndCheckUpdateOffersTheServersNewerVersion() throws Exception {
        StubServer.start();
        SettingActivity settings = openSettings();
        tap(settings, "zcsd_setting_about");
        AboutActivity about = (AboutActivity) next(settings);
        // The name label ends with two spaces and the app version.
        assertTrue(((TextView) about.findViewById(R.id.tv_name)).getText().toString().endsWith("  1.0.0"));

        // The settings activity is still alive under the about screen, so its check-updates row
        // can be tapped directly.
        tap(settings, "zcsd_setting_check_updates");
        assertNotNull(waitForDialog(R.id.copy_cat_summary_center,
                t -> t.equals(settings.getString(R.string.zcsd_can_update) + "1.2.0")));
    }

    @Test
    public void launcherStartCheckShowsUpdateDialogAndDismissalLeavesTheTip() throws Exception {
        StubServer.start();
        // Only building the launcher is needed; the update check starts from its setup.
        Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        Dialog dialog = waitForDialog(R.id.tv_title, t -> t.equals("New version found"));
        assertEquals("1.2.0", app.skin2.SkinManager.INSTANCE.getSkinName());
        dialog.dismiss();
        // Runs the work posted by the dismissal before reading the skin state it changes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.skin2.SkinManager.INSTANCE.isNightMode());
    }
}
