// Stands in for the Chromium host's ContentId.
package org.chromium.components.offline_items_collection;

/** Identifies an offline item: a namespace and an id. */
public class ContentId {
    public String namespace;
    public String id;

    public ContentId() {}

    public ContentId(String namespace, String id) {
        this.namespace = namespace;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContentId)) return false;
        ContentId other = (ContentId) o;
        return java.util.Objects.equals(namespace, other.namespace) && java.util.Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(namespace, id);
    }

    @Override
    public String toString() {
        return "ContentId{namespace=" + namespace + ", id=" + id + "}";
    }
}
