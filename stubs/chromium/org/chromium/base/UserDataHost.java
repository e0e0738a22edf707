// Stands in for the Chromium host's UserDataHost.
package org.chromium.base;

import java.util.HashMap;
import java.util.Map;

/** Holds one {@link UserData} per key class. */
public final class UserDataHost {
    private final Map<Class<? extends UserData>, UserData> mUserDataMap = new HashMap<>();

    public <T extends UserData> T setUserData(Class<T> key, T object) {
        mUserDataMap.put(key, object);
        return object;
    }

    @SuppressWarnings("unchecked")
    public <T extends UserData> T getUserData(Class<T> key) {
        return (T) mUserDataMap.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T extends UserData> T removeUserData(Class<T> key) {
        return (T) mUserDataMap.remove(key);
    }

    public void destroy() {
        for (UserData data : mUserDataMap.values()) data.destroy();
        mUserDataMap.clear();
    }
}
