/*
 * Attaches one EntertainmentPage to a tab through its user data, keyed by the EntertainmentHolder
 * class, and reads it back through the holder.
 */
package com.calvatec.native_page.entertainment

import org.chromium.chrome.browser.tab.Tab

private val ENTERTAINMENT_KEY = EntertainmentHolder::class.java

fun getEntertainment(tab: Tab): EntertainmentPage? {
    try {
        return tab.userDataHost.getUserData(ENTERTAINMENT_KEY)?.get()
    } catch (e: Throwable) {
        e.printStackTrace()
        return null
    }
}

fun feedEntertainment(page: EntertainmentPage, tab: Tab): EntertainmentPage {
    // Replaces any holder already stored under this key on the tab.
    tab.userDataHost.setUserData(ENTERTAINMENT_KEY, EntertainmentHolder(page))
    return page
}
