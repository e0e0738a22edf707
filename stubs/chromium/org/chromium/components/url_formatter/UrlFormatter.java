// Stands in for the Chromium host's UrlFormatter.
package org.chromium.components.url_formatter;

public class UrlFormatter {
}
