/*
 * Declares one method that reports a dialog's integer priority.
 */
package com.calvatec.widget.dialog;

/**
 * 用于CopycatDialog
 */
public interface IMultiDialogListener {
    int getPriority();
}
