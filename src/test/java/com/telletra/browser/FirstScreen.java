/*
 * Starts the stub server and the launcher activity inside Robolectric, then writes what the first
 * screen shows under the directory named by the start.target system property. start() idles the
 * main looper so posted work settles. It then has dump walk the decor view tree into screen.txt as
 * an indented outline. Finally it lays the tree out at 1080x1920 and draws it into screen.png. The
 * PNG step needs native graphics, and any failure there is only printed to stderr, so screen.txt
 * is still kept.
 */
package com.telletra.browser;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.telletra.stubserver.StubServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Run by {@link StartMain}: starts the launcher from the manifest and writes its first screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FirstScreen {
    @Test
    public void start() throws Exception {
        StubServer.start();
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        // Runs tasks the activity posted during setup, so views they add appear in the dump.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Without the property the relative directory target is used, and the directory must
        // already exist for the files to be created.
        File target = new File(System.getProperty("start.target", "target"));
        try (PrintWriter out = new PrintWriter(new File(target, "screen.txt"), "UTF-8")) {
            dump(root, "", out);
        }
        try {
            // 1080x1920 pixels is the configured 360x640dp at xxhdpi, which is 3 pixels per dp.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(target, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        } catch (Throwable e) {
            System.err.println("no screen.png (native graphics did not load here): " + e);
        }
    }

    private static void dump(View view, String indent, PrintWriter out) {
        // Invisible and gone views are skipped together with their whole subtrees.
        if (view.getVisibility() != View.VISIBLE) return;
        // A line reads like TextView #title "Hello", and each nesting level adds two spaces of
        // indent.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
