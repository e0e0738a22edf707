// Stands in for the Chromium host's PreferencesLauncher.
package org.chromium.chrome.browser.preferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Opens a settings page in the {@link Preferences} activity. */
public class PreferencesLauncher {
    public static Intent createIntentForSettingsPage(Context context, String fragmentName) {
        return createIntentForSettingsPage(context, fragmentName, null);
    }

    public static Intent createIntentForSettingsPage(Context context, String fragmentName, Bundle fragmentArgs) {
        Intent intent = new Intent(context, Preferences.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (fragmentName != null) intent.putExtra(Preferences.EXTRA_SHOW_FRAGMENT, fragmentName);
        if (fragmentArgs != null) intent.putExtra(Preferences.EXTRA_SHOW_FRAGMENT_ARGUMENTS, fragmentArgs);
        return intent;
    }

    public static void launchSettingsPage(Context context, Class<?> fragment) {
        launchSettingsPage(context, fragment, null);
    }

    public static void launchSettingsPage(Context context, Class<?> fragment, Bundle fragmentArgs) {
        context.startActivity(createIntentForSettingsPage(
                context, fragment == null ? null : fragment.getName(), fragmentArgs));
    }
}
