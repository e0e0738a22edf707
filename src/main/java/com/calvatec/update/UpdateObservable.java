package com.calvatec.update;

public interface UpdateObservable {
    interface UpdateObserver {
        void onNeedUpdate(boolean needUpdate);
    }
}
