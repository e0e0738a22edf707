// Stands in for the Chromium host's ModalDialogProperties.
package org.chromium.ui.modaldialog;

public class ModalDialogProperties {
}
