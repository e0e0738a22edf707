/*
 * Shows dialogs one at a time through a process-wide singleton. Dialogs that implement Prioritized
 * wait in a priority queue and appear only while the registered activity is resumed. Each
 * dismissal, and each resume, schedules the next one on the main thread after 500 ms. Other
 * dialogs skip the queue and are shown at once unless already showing.
 */
package app.startup;

import android.app.Dialog;
import android.content.DialogInterface;

import app.dialog.Prioritized;

import app.ui.executor.MainThreadSchedulerHolder;

import java.util.PriorityQueue;
import java.util.concurrent.TimeUnit;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.lifecycle.PauseResumeWithNativeObserver;

public class DialogQueue {
    private static volatile DialogQueue instance;
    private boolean resumed = false;
    /**
     * PriorityQueue polls the least element first, so lower getPriority values show first:
     * priorities 3 and 1 are shown as 1, then 3.
     */
    private final PriorityQueue<Prioritized> pending = new PriorityQueue<>(4, (a, b) -> comparePriority(a, b));
    private Dialog currentDialog;
    private final DialogInterface.OnDismissListener dismissListener =
            (di) -> onDismiss(di);

    private DialogQueue() {

    }

    public static DialogQueue getInstance() {
        if (instance == null) {
            synchronized (DialogQueue.class) {
                if (instance == null) {
                    instance = new DialogQueue();
                }
            }
        }
        return instance;
    }

    private static int comparePriority(Prioritized a, Prioritized b) {
        return Integer.compare(a.getPriority(), b.getPriority());
    }

    private void onDismiss(DialogInterface di) {
        this.currentDialog = null;
        scheduleShowNext();
    }

    private void showNext() {
        // While a dialog is up or the activity is paused, the queue is left as it is and tried
        // again on the next dismissal or resume.
        if (currentDialog != null || !resumed) {
            return;
        }
        Prioritized d = pending.poll();
        if (d != null) {
            // enqueue only ever adds Dialog instances to pending, so this cast holds.
            currentDialog = (Dialog)d;
            showCurrent();
        }
    }

    private void showCurrent() {
        if (currentDialog != null) {
            // Attaching the listener on each show is what moves the queue forward on dismissal; it
            // replaces any dismiss listener the dialog already had.
            currentDialog.setOnDismissListener(dismissListener);
            currentDialog.show();
        }
    }

    private void scheduleShowNext() {
        MainThreadSchedulerHolder.getMainThread().scheduleDirect(() -> showNext(), 500L, TimeUnit.MILLISECONDS);
    }

    public void register(ChromeTabbedActivity activity) {
        // Drops dialogs queued for an earlier activity before observing the new one's pause and
        // resume.
        pending.clear();

        activity.getLifecycleDispatcher().register(new PauseResumeWithNativeObserver() {
            @Override
            public void onPauseWithNative() {
                resumed = false;
            }

            @Override
            public void onResumeWithNative() {
                resumed = true;

                scheduleShowNext();
            }
        });
    }

    public void enqueue(Dialog dialog) {
        if (dialog instanceof Prioritized) {
            // shown right away only when resumed and nothing else is waiting
            if ((currentDialog == null)
                    && pending.isEmpty()
                    && resumed) {
                currentDialog = dialog;
                showCurrent();
            } else {
                pending.add((Prioritized)dialog);
            }
        } else {
            if (dialog.isShowing()) {
                return;
            }
            dialog.show();
        }
    }
}
