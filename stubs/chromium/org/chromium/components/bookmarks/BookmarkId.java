// Stands in for the Chromium host's BookmarkId.
package org.chromium.components.bookmarks;

public class BookmarkId {
}
