/*
 * Opens a folder from an anchor rectangle relative to the spring board.
 */
package com.calnolor.widget;

import android.graphics.Rect;

public interface IFolderOperate {

    void openFolder(Rect anchorCorrectWithSpringBoard);

}
