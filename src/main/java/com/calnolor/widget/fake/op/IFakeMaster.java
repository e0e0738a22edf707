/*
 * Hands data back to a content view holder and reports whether a fake exists.
 */
package com.calnolor.widget.fake.op;

import com.calnolor.widget.impl.SpringBoardContentView;

public interface IFakeMaster {
    void feedbackFake(SpringBoardContentView.ViewHolder holder, Object data);

    boolean hasFake();
}
