package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import util.Preconditions;

/**
 * A simple {@link Resource} implementation that wraps an object which does not need to be
 * pooled or recycled.
 *
 * @param <T> The type of object wrapped by this resource.
 */
public class SimpleResource<T> implements Resource<T> {
    protected final T data;

    public SimpleResource(@NonNull T data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    @NonNull
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Class<T> getResourceClass() {
        // Returns the runtime class of the wrapped object, so a subtype instance reports the
        // subtype.
        return (Class<T>) data.getClass();
    }

    @NonNull
    @Override
    public final T get() {
        return data;
    }

    @Override
    public final int getSize() {
        // Reports a fixed size of 1, whatever the wrapped object holds.
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
