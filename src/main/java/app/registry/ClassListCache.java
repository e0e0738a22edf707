/*
 * Caches lists of classes keyed by a triple of resource, data and transcode class. Lookups reuse
 * one h_2 key held in keyRef. get takes it with getAndSet(null), so a concurrent get finds null
 * and builds its own, and get puts the key back when done.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import j0.h_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassListCache {
    private final AtomicReference<h_2> keyRef = new AtomicReference<>();
    private final ArrayMap<h_2, List<Class<?>>> cache = new ArrayMap<>();

    @Nullable
    public List<Class<?>> get(
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> dataClass,
            @NonNull Class<?> transcodeClass) {
        h_2 key = keyRef.getAndSet(null);
        if (key == null) {
            key = new h_2(resourceClass, dataClass, transcodeClass);
        } else {
            key.a(resourceClass, dataClass, transcodeClass);
        }

        List<Class<?>> result;
        synchronized (cache) {
            result = cache.get(key);
        }
        keyRef.set(key);
        return result;
    }

    public void put(@NonNull Class<?> resourceClass,
                    @NonNull Class<?> dataClass,
                    @NonNull Class<?> transcodeClass,
                    @NonNull List<Class<?>> transcodeClasses) {
        synchronized (cache) {
            // Stores under a newly built key, never the shared lookup key, because that key goes
            // back to keyRef and later gets pass new classes to it through a().
            cache.put(new h_2(resourceClass, dataClass, transcodeClass), transcodeClasses);
        }
    }
}
