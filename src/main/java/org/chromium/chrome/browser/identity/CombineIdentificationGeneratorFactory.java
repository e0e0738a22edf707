/*
 * Holds a shared, lock-guarded list of identifier generators and answers each id request with the
 * first non-empty result among them, in registration order.
 */
package org.chromium.chrome.browser.identity;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CombineIdentificationGeneratorFactory {
    private static final String TELLETRA_ID_KEY = "telletra.identification.uuid";
    private static final List<UniqueIdentificationGenerator> GENERATOR_LIST = new ArrayList<>();
    private static final Object LOCK = new Object();

    private CombineIdentificationGeneratorFactory() {
    }

    /**
     * Returns the empty string when no generator is registered or every one yields null or empty.
     */
    public static String getUniqueId(String salt) {
        synchronized (LOCK) {
            for (UniqueIdentificationGenerator generator : GENERATOR_LIST) {
                String id = generator.getUniqueId(salt);
                if (!TextUtils.isEmpty(id)) {
                    return id;
                }
            }
            return "";
        }
    }

    public static void registerGenerator(Context context) {
        synchronized (LOCK) {
            // Added first, so its id wins whenever it is non-empty; each call appends both
            // generators again.
            GENERATOR_LIST.add(new SettingsSecureBasedIdentificationGenerator(context));
            GENERATOR_LIST.add(new UuidBasedUniqueIdentificationGenerator(context, TELLETRA_ID_KEY));
        }
    }
}
