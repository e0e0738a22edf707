/*
 * Checks under Robolectric that an anonymous subclass of LifecycleDialog, built on a fully set-up
 * Activity, reports its lifecycle as STARTED once shown.
 */
package com.calvatec.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleDialogTest {
    @Test
    public void subclassDialogIsCreatedAndStartsItsLifecycle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The empty braces make an anonymous subclass, so the test covers creating the dialog
        // through a subclass.
        LifecycleDialog dialog = new LifecycleDialog(activity) {};
        dialog.show();
        assertEquals(Lifecycle.State.STARTED, dialog.getLifecycle().getCurrentState());
    }
}
