/*
 * Keeps decoders in registration order and returns the first one whose registered data class is
 * the requested class or a supertype of it. Both methods take the instance lock, so registration
 * and lookup may happen on different threads.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import s.d_2;

public class DecoderRegistry {
    private final List<DecoderEntry<?>> entries = new ArrayList<>();

    @SuppressWarnings("rawtypes")
    public synchronized <T> void register(
            @NonNull Class<T> dataClass, @NonNull d_2<T> decoder) {
        entries.add(new DecoderEntry(dataClass, decoder));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public synchronized <T> d_2<T> getDecoder(@NonNull Class<T> dataClass) {
        // Order settles overlaps: a decoder registered for Object before one for a subclass wins
        // every lookup. Null means no entry matched.
        for (DecoderEntry<?> entry : entries) {
            if (entry.handles(dataClass)) {
                return (d_2<T>) entry.decoder;
            }
        }
        return null;
    }

    private static final class DecoderEntry<T> {
        private final Class<T> dataClass;
        final d_2<T> decoder;

        DecoderEntry(@NonNull Class<T> dataClass, @NonNull d_2<T> decoder) {
            this.dataClass = dataClass;
            this.decoder = decoder;
        }

        boolean handles(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
