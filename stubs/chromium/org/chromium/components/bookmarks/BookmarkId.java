// Stands in for the Chromium host's BookmarkId.
package org.chromium.components.bookmarks;

/** The id of a bookmark or folder. */
public class BookmarkId {
    public static final int INVALID_FOLDER_ID = -2;
    private final long mId;
    private final int mType;

    public BookmarkId(long id, int type) {
        mId = id;
        mType = type;
    }

    public long getId() {
        return mId;
    }

    public int getType() {
        return mType;
    }

    /** Parses the id written by {@link #toString()} (a number); -1 for anything else. */
    public static BookmarkId getBookmarkIdFromString(String s) {
        long id = -1;
        try {
            if (s != null) id = Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            id = -1;
        }
        return new BookmarkId(id, 0);
    }

    @Override
    public String toString() {
        return String.valueOf(mId);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BookmarkId)) return false;
        BookmarkId other = (BookmarkId) o;
        return other.mId == mId && other.mType == mType;
    }

    @Override
    public int hashCode() {
        return (int) (mId ^ (mId >>> 32)) * 31 + mType;
    }
}
