/*
 * Weak reference to an EntertainmentPage usable as Chromium UserData, so storing it does not by
 * itself keep the page from being garbage collected.
 */
package com.calvatec.native_page.entertainment;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import org.chromium.base.UserData;

public class EntertainmentHolder extends WeakReference<EntertainmentPage> implements UserData {

    public EntertainmentHolder(EntertainmentPage referent) {
        super(referent);
    }

    public EntertainmentHolder(EntertainmentPage referent, ReferenceQueue<? super EntertainmentPage> q) {
        super(referent, q);
    }
}
