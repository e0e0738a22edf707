package com.calvatec.bookmarks;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.calvatec.activity.BookmarkHistoryActivity;
import com.telletra.browser.TelletraBrowserActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;


/** Drives the launcher and the bookmarks-and-history screen the way a user does. */
final class BookmarkUi {
    private BookmarkUi() {}

    /** Starts the launcher and loads each URL in its tab. */
    static TelletraBrowserActivity launchAndLoad(String... urls) {
        TelletraBrowserActivity launcher = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        Tab tab = launcher.getActivityTab();
        for (String url : urls) tab.loadUrl(new LoadUrlParams(url));
        return launcher;
    }

    /** Opens the screen with the Intent the menu's bookmarks-and-history item builds. */
    static BookmarkHistoryActivity open(TelletraBrowserActivity launcher) {
        Intent intent = new Intent(launcher, BookmarkHistoryActivity.class);
        BookmarkHistoryActivity activity = Robolectric.buildActivity(BookmarkHistoryActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Hands the intent the screen started last to the running launcher, as the system does: the
     * intent resolves to the launcher, which is singleTask, so it gets onNewIntent.
     */
    static void toLauncher(Activity screen, TelletraBrowserActivity launcher) {
        Intent intent = Shadows.shadowOf(screen).getNextStartedActivity();
        ResolveInfo target = screen.getPackageManager().resolveActivity(intent, 0);
        if (!TelletraBrowserActivity.class.getName().equals(target.activityInfo.name)
                || target.activityInfo.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
            throw new AssertionError("the intent does not reach the running launcher: " + intent);
        }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(launcher, intent);
        idle();
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    /** The titles of the rows a list shows now. */
    static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(com.telletra.browser.R.id.tv_title);
            out.add(title.getText().toString());
        }
        return out;
    }

    /** The row showing a title (the list is laid out first). */
    static View row(RecyclerView list, String title) {
        titles(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(com.telletra.browser.R.id.tv_title);
            if (title.equals(text.getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title + " in " + titles(list));
    }

    /** A view of the page at index, by id. */
    static View pageView(BookmarkHistoryActivity activity, int page, int id) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + page).getView().findViewById(id);
    }

    /** Makes a folder through the more menu's "new folder" and its name dialog. */
    static void newFolder(BookmarkHistoryActivity activity, String name) {
        activity.findViewById(com.telletra.browser.R.id.iv_more).performClick();
        Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.telletra.browser.R.id.rb_new_folder).performClick();
        idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(com.telletra.browser.R.id.et_text)).setText(name);
        dialog.findViewById(com.telletra.browser.R.id.tv_sure).performClick();
        idle();
    }

    /** The list of the page at index (0 bookmarks, 1 history). */
    static RecyclerView list(BookmarkHistoryActivity activity, int page) {
        androidx.fragment.app.Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + page);
        return f.getView().findViewById(com.telletra.browser.R.id.recyclerView);
    }
}
