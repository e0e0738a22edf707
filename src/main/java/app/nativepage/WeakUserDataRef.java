/*
 * Holds an EntertainmentNativePage only weakly while serving as Chromium UserData; destroy hands
 * this holder to r_2.a.
 */
package app.nativepage;

import java.lang.ref.WeakReference;

import org.chromium.base.UserData;
import org.chromium.base.r_2;

public class WeakUserDataRef
        extends WeakReference<EntertainmentNativePage> implements UserData {
    public WeakUserDataRef(EntertainmentNativePage page) {
        super(page);
    }

    @Override
    public void destroy() {
        r_2.a(this);
    }
}
