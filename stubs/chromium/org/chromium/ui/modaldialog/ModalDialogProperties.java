// Stands in for the Chromium host's ModalDialogProperties.
package org.chromium.ui.modaldialog;

import android.view.View;

import org.chromium.ui.modelutil.PropertyKey;
import org.chromium.ui.modelutil.PropertyModel;

/** The keys of a modal dialog's model. */
public class ModalDialogProperties {
    /** Handles the dialog's buttons and dismissal. */
    public interface Controller {
        void onClick(PropertyModel model, int buttonType);

        void onDismiss(PropertyModel model, int dismissalCause);
    }

    /** The dialog's buttons. */
    public static final class ButtonType {
        public static final int POSITIVE = 0;
        public static final int NEGATIVE = 1;
    }

    public static final PropertyModel.ReadableObjectPropertyKey<Controller> CONTROLLER =
            new PropertyModel.ReadableObjectPropertyKey<>();
    public static final PropertyModel.WritableObjectPropertyKey<String> TITLE =
            new PropertyModel.WritableObjectPropertyKey<>();
    public static final PropertyModel.WritableObjectPropertyKey<View> CUSTOM_VIEW =
            new PropertyModel.WritableObjectPropertyKey<>();
    public static final PropertyModel.WritableObjectPropertyKey<String> POSITIVE_BUTTON_TEXT =
            new PropertyModel.WritableObjectPropertyKey<>();
    public static final PropertyModel.WritableObjectPropertyKey<String> NEGATIVE_BUTTON_TEXT =
            new PropertyModel.WritableObjectPropertyKey<>();

    /**
     * Holds only the five keys declared here; Chromium's ALL_KEYS also lists its other dialog
     * keys, such as the message and the title icon.
     */
    public static final PropertyKey[] ALL_KEYS = {CONTROLLER, TITLE, CUSTOM_VIEW, POSITIVE_BUTTON_TEXT, NEGATIVE_BUTTON_TEXT};
}
