package org.chromium.chrome.browser.download.home.snackbars;

/**
 * Declares no members and is final, so it cannot be subclassed.
 */
public final class SnackbarHelper {}
