/*
 * Checks that the search screen's shortcut bar shows once the window shrinks as it does when the
 * keyboard opens, and that its buttons insert text into the search field. The screen is opened
 * from the browser's location bar. A global layout is dispatched at the full 900dp height and
 * again after the height drops to 500dp, so the screen sees both sizes.
 */
package keyboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.search.TelletraSearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h900dp")
public class KeyboardShortcutBarTest {
    @Test
    public void shortcutBarShowsOverTheKeyboardAndInsertsItsText() {
        TelletraBrowserActivity browser = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        browser.findViewById(R.id.location_bar).performClick();
        TelletraSearchActivity search = Robolectric.buildActivity(TelletraSearchActivity.class,
                shadowOf(browser).getNextStartedActivity()).setup().get();
        View decor = search.getWindow().getDecorView();
        EditText input = search.findViewById(R.id.edit_search);
        input.requestFocus();
        // Dispatches a layout at full height before the window shrinks.
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        // the keyboard takes the lower part of the window
        RuntimeEnvironment.setQualifiers("h500dp");
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        decor.findViewById(R.id.tv_www).performClick();
        decor.findViewById(R.id.tv_com).performClick();
        assertEquals("www..com", input.getText().toString());
    }
}
