// Stands in for the Chromium host's PropertyModel.
package org.chromium.ui.modelutil;

import java.util.HashMap;
import java.util.Map;

/** Values by key, as the host's views bind them. */
public class PropertyModel {
    /** A key of a boolean that can only be read. */
    public static class ReadableBooleanPropertyKey implements PropertyKey {}

    /** A key of a boolean. */
    public static class WritableBooleanPropertyKey extends ReadableBooleanPropertyKey {}

    /** A key of an int that can only be read. */
    public static class ReadableIntPropertyKey implements PropertyKey {}

    /** A key of an int. */
    public static class WritableIntPropertyKey extends ReadableIntPropertyKey {}

    /** A key of an object that can only be read. */
    public static class ReadableObjectPropertyKey<T> implements PropertyKey {}

    /** A key of an object. */
    public static class WritableObjectPropertyKey<T> extends ReadableObjectPropertyKey<T> {}

    /** Makes a model with some values set. */
    public static class Builder {
        private final PropertyModel mModel;

        public Builder(PropertyKey... keys) {
            mModel = new PropertyModel(keys);
        }

        public <T> Builder with(ReadableObjectPropertyKey<T> key, T value) {
            mModel.mValues.put(key, value);
            return this;
        }

        public Builder with(ReadableBooleanPropertyKey key, boolean value) {
            mModel.mValues.put(key, value);
            return this;
        }

        public Builder with(ReadableIntPropertyKey key, int value) {
            mModel.mValues.put(key, value);
            return this;
        }

        public PropertyModel build() {
            return mModel;
        }
    }

    private final Map<PropertyKey, Object> mValues = new HashMap<>();

    public PropertyModel(PropertyKey... keys) {}

    @SuppressWarnings("unchecked")
    public <T> T get(ReadableObjectPropertyKey<T> key) {
        return (T) mValues.get(key);
    }

    public boolean get(ReadableBooleanPropertyKey key) {
        Object value = mValues.get(key);
        return value != null && (Boolean) value;
    }

    public int get(ReadableIntPropertyKey key) {
        Object value = mValues.get(key);
        return value == null ? 0 : (Integer) value;
    }

    public <T> void set(WritableObjectPropertyKey<T> key, T value) {
        mValues.put(key, value);
    }

    public void set(WritableBooleanPropertyKey key, boolean value) {
        mValues.put(key, value);
    }

    public void set(WritableIntPropertyKey key, int value) {
        mValues.put(key, value);
    }
}
