package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }

    public static final class id {
        public final static int view_tree_lifecycle_owner = 0x7f0b0815;

        private id() {
        }

    }

}
