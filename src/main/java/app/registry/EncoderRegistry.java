/*
 * Holds encoders in registration order and looks them up by data class. An entry matches when its
 * class is the requested class or one of its supertypes. Registration and lookup share the
 * instance lock.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import s.k_2;

public class EncoderRegistry {
    private final List<EncoderEntry<?>> entries = new ArrayList<>();

    public synchronized <Z> void register(@NonNull Class<Z> dataClass, @NonNull k_2<Z> encoder) {
        entries.add(new EncoderEntry<>(dataClass, encoder));
    }

    /**
     * Returns the first registered encoder whose class is assignable from the given data class or
     * null if no such encoder is available.
     */
    @Nullable
    public synchronized <Z> k_2<Z> getEncoder(@NonNull Class<Z> dataClass) {
        // The unchecked cast is only relied on once handles passes. With Z = String, an entry
        // registered for CharSequence matches and its encoder is returned.
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            @SuppressWarnings("unchecked")
            EncoderEntry<Z> entry = (EncoderEntry<Z>) entries.get(i);
            if (entry.handles(dataClass)) {
                return entry.encoder;
            }
        }

        return null;
    }

    private static final class EncoderEntry<Z> {
        private final Class<Z> dataClass;
        final k_2<Z> encoder;

        EncoderEntry(@NonNull Class<Z> dataClass, @NonNull k_2<Z> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean handles(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
