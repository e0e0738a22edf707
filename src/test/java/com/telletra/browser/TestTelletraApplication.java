package com.telletra.browser;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import org.robolectric.Robolectric;

/**
 * The application Robolectric runs in tests (found by its name): the app, plus what the device
 * does and Robolectric does not: Room's bind to its invalidation service (HomeDB) gets the binder.
 */
public class TestTelletraApplication extends TelletraApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        MultiInstanceInvalidationService service = Robolectric.setupService(MultiInstanceInvalidationService.class);
        shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, MultiInstanceInvalidationService.class), service.onBind(new Intent()));
    }
}
