/*
 * Caches Glide LoadPath objects for each triple of data, resource and transcode class. A lookup
 * that found no path is remembered by storing the shared EMPTY_PATH sentinel. get returns null for
 * a triple that was never stored, and callers use isEmptyPath to tell a cached miss from a real
 * path. Lookups reuse one key object through keyRef, which is taken out during a lookup and
 * returned after it.
 */
package app.registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import c0.g_2;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import j0.h_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    private static final LoadPath<?, ?, ?> EMPTY_PATH =
            new LoadPath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(new DecodePath<>(
                            Object.class,
                            Object.class,
                            Object.class,
                            Collections.emptyList(),
                            new g_2<>(),
                            null)),
                    null);
    private final ArrayMap<h_2, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
    private final AtomicReference<h_2> keyRef = new AtomicReference<>();

    /**
     * Takes the pooled key if it is free, otherwise makes a new one. Either way a() is called with
     * the three classes before the key is used.
     */
    private h_2 obtainKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        h_2 key = keyRef.getAndSet(null);
        if (key == null) {
            key = new h_2();
        }
        key.a(dataClass, resourceClass, transcodeClass);
        return key;
    }

    @Nullable
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        h_2 key = obtainKey(dataClass, resourceClass, transcodeClass);
        LoadPath<Data, TResource, Transcode> result;
        synchronized (cache) {
            result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
        }
        keyRef.set(key);
        return result;
    }

    public boolean isEmptyPath(@Nullable LoadPath<?, ?, ?> path) {
        return EMPTY_PATH.equals(path);
    }

    public void put(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            @Nullable LoadPath<?, ?, ?> path) {
        synchronized (cache) {
            // A fresh key is stored so the pooled lookup key never ends up inside the map. A null
            // path is replaced by EMPTY_PATH so the entry still exists.
            cache.put(new h_2(dataClass, resourceClass, transcodeClass),
                    path == null ? EMPTY_PATH : path);
        }
    }
}
