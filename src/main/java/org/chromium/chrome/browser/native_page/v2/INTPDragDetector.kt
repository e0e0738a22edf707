/*
 * Receives the per-event drag flag computed by a touch detector.
 */
package org.chromium.chrome.browser.native_page.v2

interface INTPDragDetector {
    fun onDragDirectionChanged(isDragToDown:Boolean)
}
