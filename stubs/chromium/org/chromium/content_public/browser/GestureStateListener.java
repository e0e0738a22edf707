// Stands in for the Chromium host's GestureStateListener.
package org.chromium.content_public.browser;

/** Gestures on the page (the host has no renderer: nothing reports them but a caller). */
public interface GestureStateListener {
    default void onTouchDown() {}

    default void onScrollStarted(int scrollOffsetY, int scrollExtentY) {}

    default void onScrollEnded(int scrollOffsetY, int scrollExtentY) {}

    default void onFlingStartGesture(int vx, int vy) {}

    default void onFlingEndGesture(int scrollOffsetY, int scrollExtentY) {}

    default void onSingleTap(boolean consumed) {}

    default void onLongPress() {}
}
