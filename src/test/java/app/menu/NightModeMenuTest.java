package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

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
    public void nightModeSwitchesTheSkinAndBack() throws InterruptedException {
        ActivityController<TelletraBrowserActivity> launcher =
                Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        ContextUtils.getAppSharedPreferences().edit().putBoolean("needAnimation", false).commit();
        clickNightMode(launcher.get());
        assertEquals(1, SkinManager.getSkinType());
        // SkinNight's main_bg and main_text_color on the new-tab page and the bottom bar
        assertShows(launcher.get(), 0xFF1E1F24, 0xFFB0B3BA);
        clickNightMode(launcher.get());
        assertEquals(0, SkinManager.getSkinType());
        assertShows(launcher.get(), 0xFFFFFFFF, 0xFF222222);
    }

    /** The new-tab page and both bars have this background, and the page's tiles and the location bar this text colour. */
    private static void assertShows(TelletraBrowserActivity activity, int background, int text) throws InterruptedException {
        View page = activity.getActivityTab().getView();
        List<TextView> titles = new ArrayList<>();
        for (int i = 0; i < 250 && titles.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            titles = titles(page, new ArrayList<>());
        }
        assertFalse(titles.isEmpty());
        assertEquals(background, ((ColorDrawable) page.getBackground()).getColor());
        assertEquals(background, ((ColorDrawable) activity.findViewById(R.id.bottom_op_menu_container).getBackground()).getColor());
        assertEquals(background, ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor());
        assertEquals(text, ((TextView) activity.findViewById(R.id.url_bar)).getCurrentTextColor());
        for (TextView title : titles) assertEquals(text, title.getCurrentTextColor());
    }

    private static List<TextView> titles(View view, List<TextView> out) {
        if (view.getId() == R.id.tv_title && view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) titles(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Opens the menu as the toolbar's menu button does and taps night mode; the browser is recreated. */
    private static void clickNightMode(TelletraBrowserActivity activity) {
        new BottomSheetController(activity, activity.getActivityTabProvider(), null, null, null).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_night_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
