/*
 * Handles fake drag coordinates, FakeBox spring-back, draggable release, and touch end with a
 * timeout flag.
 */
package com.calnolor.widget.fake.op;

import com.calnolor.widget.fake.FakeBox;

public interface IFakeSlaver {
    void releaseDraggable();

    void onFakeDragged(int fakeGestureX, int fakeGestureY);

    void springBackFake(FakeBox fakeBox);

    void onTouchEventEnd(boolean isTimeout);
}
