package popup;

import android.view.View;
import android.widget.PopupWindow;

/** Shows an options popup under the view that opened it (own missing class, written from its callers). */
public class PopupUtils {
    public static void show(View anchor, PopupWindow window) {
        window.showAsDropDown(anchor);
    }
}
