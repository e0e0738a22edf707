/*
 * Lets observers register to be told whether an app update is needed.
 */
package com.calvatec.update;

public interface UpdateObservable {
    interface UpdateObserver {
        void onNeedUpdate(boolean needUpdate);
    }

    void addObserver(UpdateObserver observer);

    void removeObserver(UpdateObserver observer);
}
