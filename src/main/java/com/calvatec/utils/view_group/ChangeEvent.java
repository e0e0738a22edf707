/*
 * Carries one hierarchy change: whether a child view was added or removed, as a ChangeEventType
 * value, and the child itself.
 */
package com.calvatec.utils.view_group;

import android.view.View;

public class ChangeEvent {
    public @ChangeEventType int type;
    public View child;

    public ChangeEvent(@ChangeEventType int type, View child) {
        this.type = type;
        this.child = child;
    }
}
