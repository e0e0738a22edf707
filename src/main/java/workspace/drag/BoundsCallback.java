/*
 * Callback that receives a Rect of bounds to apply.
 */
package workspace.drag;

import android.graphics.Rect;

public interface BoundsCallback {
    void applyBounds(Rect bounds);
}
