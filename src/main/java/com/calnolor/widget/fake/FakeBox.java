/*
 * Groups a view, a folder flag and an untyped payload in one mutable holder with public fields.
 */
package com.calnolor.widget.fake;

import android.view.View;

public class FakeBox {
    public View view;
    public boolean isFolder;
    public Object data;

    public FakeBox(View view, boolean isFolder, Object data) {
        this.view = view;
        this.isFolder = isFolder;
        this.data = data;
    }
}
