package com.calvatec.bean;

/** Posted on the EventBus when a side swipe completes: true goes back, false goes forward. */
public class GestureEvent {
    public final boolean isBackward;

    public GestureEvent(boolean isBackward) {
        this.isBackward = isBackward;
    }
}
