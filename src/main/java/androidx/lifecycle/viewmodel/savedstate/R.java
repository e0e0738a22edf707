package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static final class id {
        public final static int view_tree_saved_state_registry_owner = 0x7f0b0816;
        public final static int view_tree_view_model_store_owner = 0x7f0b0817;

        private id() {
        }

    }
}
