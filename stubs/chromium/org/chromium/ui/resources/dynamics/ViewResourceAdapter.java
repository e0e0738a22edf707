// Stands in for the Chromium host's ViewResourceAdapter.
package org.chromium.ui.resources.dynamics;

public class ViewResourceAdapter {
}
