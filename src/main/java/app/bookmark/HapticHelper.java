/*
 * Triggers haptic feedback on a view, returning false without acting when the view is null.
 */
package app.bookmark;

import android.view.View;

public class HapticHelper {
    public static boolean performHaptic(View anchor, int hapticFlag, int flags) {
        if(anchor != null) {
            return anchor.performHapticFeedback(hapticFlag, flags);
        }
        return false;
    }
}
