package com.calvatec;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvatec.homepage.db.HomeDB;
import com.telletra.browser.R;

import homenav.NavViewModel;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.chromium.chrome.browser.ChromeActivity;
import org.robolectric.Shadows;

/** Test helpers of the home navigation tests. */
final class HomeNavTestSupport {
    /** A fresh database and a first fetch for each test (both are process-wide singletons). */
    static void resetSingletons() throws Exception {
        Field db = HomeDB.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        Field loaded = NavViewModel.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        ((AtomicBoolean) loaded.get(null)).set(false);
    }

    /** Runs the main looper until the condition holds (work on the io threads may be pending). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The visible texts of the views with this id, in layout order. */
    static List<String> texts(View view, int id, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view.getId() == id) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
        return out;
    }

    static List<String> titles(View view, List<String> out) {
        return texts(view, R.id.tv_title, out);
    }

    /** The grid of the new-tab page that the browser's current tab shows. */
    static RecyclerView newTabPageGrid(ChromeActivity<?> browser) {
        return browser.getActivityTab().getNativePage().getView().findViewById(R.id.rv_list);
    }

    static int[] center(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    static void touch(View target, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        target.dispatchTouchEvent(event);
        event.recycle();
        idle(0);
    }

    /** Presses on from, holds until the tile lifts, moves in steps to to and lets go after holdMillis. */
    static void drag(View root, int[] from, int[] to, long holdMillis) {
        touch(root, MotionEvent.ACTION_DOWN, from[0], from[1]);
        idle(1200);
        for (int i = 1; i <= 10; i++) {
            touch(root, MotionEvent.ACTION_MOVE, from[0] + (to[0] - from[0]) * i / 10, from[1] + 3 + (to[1] - from[1]) * i / 10);
            idle(100);
        }
        idle(holdMillis);
        touch(root, MotionEvent.ACTION_UP, to[0], to[1] + 3);
        idle(1000);
    }
}
