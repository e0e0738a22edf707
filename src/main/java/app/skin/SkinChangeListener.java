package app.skin;

/**
 * Told the new skin type each time SkinTypeProvider applies a change.
 */
public interface SkinChangeListener {
    void onSkinTypeChanged(int type);
}
