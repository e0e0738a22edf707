// Stands in for the Chromium host's NoUnderlineClickableSpan.
package org.chromium.ui.text;

public class NoUnderlineClickableSpan {
}
