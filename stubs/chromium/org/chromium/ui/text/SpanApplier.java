// Stands in for the Chromium host's SpanApplier.
package org.chromium.ui.text;

public class SpanApplier {
}
