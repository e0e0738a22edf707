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
        // Retrofit hands its callbacks to the main thread on a device, where the VM is Dalvik (its
        // Android platform); the platform is chosen as on a device, before any call is made
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        super.onCreate();
        MultiInstanceInvalidationService service = Robolectric.setupService(MultiInstanceInvalidationService.class);
        shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, MultiInstanceInvalidationService.class), service.onBind(new Intent()));
    }
}
