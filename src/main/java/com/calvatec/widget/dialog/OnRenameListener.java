/*
 * A callback that carries a name's previous and current value for a rename.
 */
package com.calvatec.widget.dialog;

public interface OnRenameListener {
    void onRename(String old, String current);
}
