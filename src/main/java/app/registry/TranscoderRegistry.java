/*
 * Registers transcoders into named buckets and answers lookups by walking the buckets in
 * bucketOrder, then the entries of each bucket in registration order. bucketOrder and buckets are
 * shared state. A name enters bucketOrder when its bucket is first created or when reorder lists
 * it, so a name can be ordered before any transcoder exists for it. Every public method holds the
 * instance lock.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import s.j_2;

public class TranscoderRegistry {
    private final List<String> bucketOrder = new ArrayList<>();
    private final Map<String, List<TranscoderEntry<?, ?>>> buckets = new HashMap<>();

    @NonNull
    private synchronized List<TranscoderEntry<?, ?>> getOrCreateBucket(@NonNull String transcodeClass) {
        if (!bucketOrder.contains(transcodeClass)) {
            bucketOrder.add(transcodeClass);
        }

        List<TranscoderEntry<?, ?>> entries = buckets.get(transcodeClass);
        if (entries == null) {
            entries = new ArrayList<>();
            buckets.put(transcodeClass, entries);
        }

        return entries;
    }

    public synchronized <T, R> void register(
            @NonNull String bucketPriorityList,
            @NonNull j_2<T, R> transcoder,
            @NonNull Class<T> dataClass,
            @NonNull Class<R> resourceClass) {
        // bucketPriorityList here is a single bucket name, not a list.
        List<TranscoderEntry<?, ?>> entries = getOrCreateBucket(bucketPriorityList);
        @SuppressWarnings({"unchecked", "rawtypes"})
        TranscoderEntry<T, R> entry = new TranscoderEntry(dataClass, resourceClass, transcoder);
        entries.add(entry);
    }

    /** Returns all transcoders registered for the given data and resource classes. */
    @NonNull
    public synchronized <T, R> List<j_2<T, R>> getTranscoders(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<j_2<T, R>> result = new ArrayList<>();

        for (String bucket : bucketOrder) {
            List<TranscoderEntry<?, ?>> entries = buckets.get(bucket);
            // A name can sit in bucketOrder without a bucket when reorder listed it before
            // anything was registered under it, hence the null check.
            if (entries == null) {
                continue;
            }

            for (TranscoderEntry<?, ?> entry : entries) {
                // matches needs the entry's data class to accept the requested one and the
                // requested resource class to accept the entry's. Asking for (ArrayList, Object)
                // therefore matches an entry for (List, String).
                if (entry.matches(dataClass, resourceClass)) {
                    @SuppressWarnings("unchecked")
                    TranscoderEntry<T, R> castedEntry = (TranscoderEntry<T, R>) entry;
                    result.add(castedEntry.transcoder);
                }
            }
        }

        return result;
    }

    /** Returns all transcode classes registered for the given data and resource classes. */
    @NonNull
    public synchronized <T, R> List<Class<R>> getDataClasses(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();

        for (String bucket : bucketOrder) {
            List<TranscoderEntry<?, ?>> entries = buckets.get(bucket);
            if (entries == null) {
                continue;
            }

            for (TranscoderEntry<?, ?> entry : entries) {
                // Each resource class appears once, at the position of its first match in bucket
                // order.
                if (entry.matches(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
                    @SuppressWarnings("unchecked")
                    Class<R> castedResourceClass = (Class<R>) entry.resourceClass;
                    result.add(castedResourceClass);
                }
            }
        }

        return result;
    }

    public synchronized void reorder(@NonNull List<String> bucketPriorityList) {
        // Listed names come first in the given order, then old names left out of it, in their old
        // order. Old [A, B, C] with [C, X] gives [C, X, A, B].
        List<String> previousBucketOrder = new ArrayList<>(bucketOrder);
        bucketOrder.clear();
        for (String bucket : bucketPriorityList) {
            bucketOrder.add(bucket);
        }

        // Add any missing elements from the old list.
        for (String previousBucket : previousBucketOrder) {
            if (!bucketPriorityList.contains(previousBucket)) {
                bucketOrder.add(previousBucket);
            }
        }
    }

    private static class TranscoderEntry<T, R> {
        private final Class<T> dataClass;
        final Class<R> resourceClass;
        final j_2<T, R> transcoder;

        public TranscoderEntry(
                @NonNull Class<T> dataClass,
                @NonNull Class<R> resourceClass,
                j_2<T, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        public boolean matches(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
