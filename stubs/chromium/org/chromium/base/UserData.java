// Stands in for the Chromium host's UserData.
package org.chromium.base;

/** An object kept in a {@link UserDataHost}. */
public interface UserData {
    default void destroy() {}
}
