// Stands in for the Chromium host's PropertyModel.
package org.chromium.ui.modelutil;

public class PropertyModel {
}
