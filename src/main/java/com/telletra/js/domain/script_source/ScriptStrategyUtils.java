/*
 * Static helper for script strategies whose shouldOverrideRequest ignores all of its arguments.
 */
package com.telletra.js.domain.script_source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public final class ScriptStrategyUtils {
    public static boolean shouldOverrideRequest(IScriptStrategy strategy,
                                                @NonNull String url,
                                                @Nullable String method,
                                                @Nullable Map requestHeaders) {
        // Returns false for any strategy, URL, method and headers.
        return false;
    }

}
