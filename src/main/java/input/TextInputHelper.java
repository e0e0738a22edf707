package input;

import android.widget.EditText;

/** Helps the user type into text fields (the shortcut bar above the soft keyboard). */
public interface TextInputHelper {
    void addEditTexts(EditText... views);

    void destroy();
}
