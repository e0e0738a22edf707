/*
 * Reads the delegate from RandomStorage.get() anew on every call.
 */
package app.random

internal class ThreadLocalRandomSource() : AbstractRandomSource() {
    private val implStorage = RandomStorage()

    override val random: java.util.Random
        get() = implStorage.get()
}
