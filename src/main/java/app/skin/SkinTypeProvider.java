/*
 * Keeps the current skin type in a process-wide singleton, stored in default shared preferences
 * under "skin_type_key" and read back at construction. setSkinType records each change in a
 * history list, notifies registered listeners and then emits on the PublishSubject. A changing
 * flag is set when a change starts and cleared only by finishChange, so a new change is blocked
 * until the previous one has been acknowledged.
 */
package app.skin;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Pair;

import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

class SkinTypeProvider {
    private static SkinTypeProvider instance;
    private SharedPreferences preferences;
    private int skinType = 0;
    private AtomicBoolean changing = new AtomicBoolean(false);
    private List<Pair<Integer, Integer>> history = new ArrayList<>();

    private io.reactivex.subjects.PublishSubject<Integer> skinTypeSubject = io.reactivex.subjects.PublishSubject.create();
    private Set<SkinChangeListener> listeners = new ArraySet<>();

    private SkinTypeProvider(Context context) {
        // Taking the application context keeps the singleton from holding whatever context the
        // caller passed.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        skinType = preferences.getInt("skin_type_key", 0);
    }

    static SkinTypeProvider getInstance(Context context) {
        // Only the first caller's context is used; later calls get the same instance whatever
        // context they pass.
        if (instance == null) {
            synchronized (SkinTypeProvider.class) {
                if (instance == null) {
                    instance = new SkinTypeProvider(context);
                }
            }
        }
        return instance;
    }

    io.reactivex.subjects.PublishSubject<Integer> getSkinTypeSubject() {
        return this.skinTypeSubject;
    }

    int getCurrentSkinType() {
        return skinType;
    }

    boolean hasHistory() {
        return history.size() > 0;
    }

    void addListener(SkinChangeListener listener) {
        listeners.add(listener);
    }

    boolean finishChange() {
        return changing.compareAndSet(true, false);
    }

    void setSkinType(int type) {
        if (skinType == type) {
            return;
        }
        // While a previous change is unacknowledged, the request is dropped, not queued; toggling
        // 0 to 1 and then back with no finishChange between leaves the type at 1.
        if (!changing.compareAndSet(false, true)) {
            return;
        }

        // Each entry pairs the old type with the new one; hasHistory only checks whether any entry
        // exists.
        history.add(new Pair<>(skinType, type));
        skinType = type;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("skin_type_key", type);
        editor.apply();
        for (SkinChangeListener listener: listeners) {
            listener.onSkinTypeChanged(type);
        }
        skinTypeSubject.onNext(type);
    }
}
