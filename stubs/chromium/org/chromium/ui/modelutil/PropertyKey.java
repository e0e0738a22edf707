// Stands in for the Chromium host's PropertyKey.
package org.chromium.ui.modelutil;

/** A key of a {@link PropertyModel}. */
public interface PropertyKey {
}
