package app.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import load.Transformation;

/**
 * A {@link Transformation} that returns the passed in {@link Resource} without
 * modification.
 *
 * @param <T> The type of object contained in the {@link Resource} that will be transformed.
 */
public final class IdentityTransformation<T> implements Transformation<T> {
    /**
     * One shared instance serves every type, because transform never touches T.
     */
    private static final Transformation<?> INSTANCE = new IdentityTransformation<>();

    @NonNull
    public static <T> IdentityTransformation<T> getInstance() {
        // The unchecked cast cannot fail at runtime, since the instance holds no T-typed state and
        // returns its input.
        return (IdentityTransformation<T>) INSTANCE;
    }

    private IdentityTransformation() {
    }

    @Override
    @NonNull
    public Resource<T> transform(
            @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Adds no bytes to the cache key, in keeping with a transform that changes nothing.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
