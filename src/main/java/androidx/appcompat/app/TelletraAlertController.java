/*
 * Subclass of AlertController that TelletraAlertDialog puts in place of its default controller.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.view.Window;

public class TelletraAlertController extends AlertController {
    public TelletraAlertController(Context context, AppCompatDialog dialog, Window window) {
        super(context, dialog, window);
    }
}
