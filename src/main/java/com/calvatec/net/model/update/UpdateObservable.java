/*
 * Contains only a nested listener that is told whether an update is needed.
 */
package com.calvatec.net.model.update;

public interface UpdateObservable {

    interface UpdateObserver {
        void onNeedUpdate(boolean needUpdate);
    }
}
