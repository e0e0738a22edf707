/*
 * Process-wide singleton that forwards calls to a KeyboardShortcutBar created for the window
 * passed to attach().
 */
package keyboard;

import android.view.Window;
import android.widget.EditText;

import input.TextInputHelper;

public class KeyboardShortcutManager implements TextInputHelper {
    private TextInputHelper delegate;

    private static class Holder {
        private static KeyboardShortcutManager instance = new KeyboardShortcutManager();

        static KeyboardShortcutManager get(){
            return instance;
        }
    }

    public static KeyboardShortcutManager getInstance(){
        return Holder.get();
    }

    @Override
    public void addEditTexts(EditText... views) {
        // attach() must run first; otherwise the delegate is null.
        delegate.addEditTexts(views);
    }

    public void attach(Window window){
        delegate = new KeyboardShortcutBar(window);
    }

    @Override
    public void destroy() {
        if(delegate != null){
            delegate.destroy();
            // Clearing the delegate makes a second destroy() do nothing.
            delegate = null;
        }
    }
}
