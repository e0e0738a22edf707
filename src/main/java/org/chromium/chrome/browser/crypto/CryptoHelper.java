/*
 * Declares an empty final class that has no fields or methods.
 */
package org.chromium.chrome.browser.crypto;

public final class CryptoHelper {}
