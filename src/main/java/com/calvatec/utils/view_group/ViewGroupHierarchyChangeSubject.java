/*
 * Relays child add and remove reports for a view group to Rx subscribers. Callers report each
 * change through publishAdded or publishRemoved, and subscribers get the PublishSubject from
 * getSubject. A subscriber receives only the events emitted after it subscribes.
 */
package com.calvatec.utils.view_group;

import android.view.View;
import android.view.ViewGroup;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class ViewGroupHierarchyChangeSubject {

    private Subject<ChangeEvent> mSubject = PublishSubject.create();
    private ViewGroup mViewGroup;

    public ViewGroupHierarchyChangeSubject(ViewGroup viewGroup) {
        mViewGroup = viewGroup;
    }

    public void publishAdded(View child) {
        mSubject.onNext(new ChangeEvent(ChangeEventType.ADD, child));
    }

    public void publishRemoved(View child) {
        mSubject.onNext(new ChangeEvent(ChangeEventType.REMOVE, child));
    }

    /**
     * Only drops the view group reference; the subject is not completed, so existing subscribers
     * stay attached.
     */
    public void destroy() {
        mViewGroup = null;
    }

    public Subject<ChangeEvent> getSubject() {
        return mSubject;
    }
}
