/*
 * Robolectric test of the search engine list, started from the browser activity and built from the
 * recorded intent. The list starts with six items, and its last item is the add row. A new engine
 * is added after two refused inputs, selected, edited and deleted, with the checked box followed
 * throughout. row(int) forces a layout before each lookup so every holder exists, and row(String)
 * searches all items but the add row.
 */
package com.calvatec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.search.SearchTest;
import com.telletra.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchEngineActivityTest {
    private RecyclerView list;

    private View row(int position) {
        // A measure spec of 0 is UNSPECIFIED with size 0. The layout is then a fixed 1080 by 4000
        // px, tall enough to bind every row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private View row(String name) {
        // Stops one short of the item count to skip the add row, and returns null when no engine
        // has that name.
        for (int i = 0; i < list.getAdapter().getItemCount() - 1; i++) {
            TextView text = row(i).findViewById(R.id.text_view);
            if (name.contentEquals(text.getText())) return row(i);
        }
        return null;
    }

    private void fillDialog(String name, String url) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.title)).setText(name);
        ((EditText) dialog.findViewById(R.id.url)).setText(url);
        View ok = dialog.findViewById(R.id.ok);
        // With OK disabled the dialog stays open, so the next fillDialog refills the same dialog.
        if (!ok.isEnabled()) return;
        ok.performClick();
        // A saved entry closes the dialog; waiting for that keeps the next step from reading it.
        SearchTest.waitFor(() -> !dialog.isShowing());
    }

    private void option(String name, int id) {
        row(name).findViewById(R.id.more).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
    }

    @Test
    public void addSelectEditAndDeleteAnEngine() throws Exception {
        StubServer.start();
        ActivityController<TelletraBrowserActivity> launcher = Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        SearchEngineActivity.start(launcher.get());
        ActivityController<SearchEngineActivity> controller = Robolectric.buildActivity(
                SearchEngineActivity.class, shadowOf(launcher.get()).getNextStartedActivity()).setup();
        list = controller.get().findViewById(R.id.rv_list);
        SearchTest.waitFor(() -> list.getAdapter().getItemCount() == 6);

        // the add row; an empty name or a link without %keyword% is refused
        row(5).performClick();
        fillDialog("", "https://find.example/s?q=%keyword%");
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.ok).isEnabled());
        fillDialog("Find", "https://find.example/s");
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.ok).isEnabled());
        fillDialog("Find", "https://find.example/s?q=%keyword%");
        // The accepted engine raises the count from six to seven.
        SearchTest.waitFor(() -> list.getAdapter().getItemCount() == 7);

        row("Find").performClick();
        SearchTest.waitFor(() -> ((CheckBox) row("Find").findViewById(R.id.check_box)).isChecked());

        option("Find", R.id.edit);
        fillDialog("Finder", "https://finder.example/s?q=%keyword%");
        // The edited engine keeps its selection under its new name.
        SearchTest.waitFor(() -> row("Finder") != null
                && ((CheckBox) row("Finder").findViewById(R.id.check_box)).isChecked());

        option("Finder", R.id.delete);
        SearchTest.waitFor(() -> list.getAdapter().getItemCount() == 6);
        // After the selected engine is deleted, the first row is the checked one.
        assertTrue(((CheckBox) row(0).findViewById(R.id.check_box)).isChecked());
        assertEquals(null, row("Finder"));
        // Each activity is torn down, the opened one before its launcher.
        controller.pause().stop().destroy();
        launcher.pause().stop().destroy();
    }
}
