package app.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.skin.SkinManager;

import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;

import org.chromium.base.ContextUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The night-mode entry. A class of its own: a skin change recreates every launcher that has
 * subscribed to the skin in this process, so it runs with a single launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class NightModeMenuTest {
    @Test
    public void nightModeSwitchesTheSkinAndBack() {
        ActivityController<TelletraBrowserActivity> launcher =
                Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        ContextUtils.getAppSharedPreferences().edit().putBoolean("needAnimation", false).commit();
        clickNightMode(launcher.get());
        assertEquals(1, SkinManager.getSkinType());
        clickNightMode(launcher.get());
        assertEquals(0, SkinManager.getSkinType());
    }

    /** Opens the menu as the toolbar's menu button does and taps night mode; the browser is recreated. */
    private static void clickNightMode(TelletraBrowserActivity activity) {
        new BottomSheetController(activity, activity.getActivityTabProvider(), null, null, null).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_night_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
