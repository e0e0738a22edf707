/*
 * Version made of a list of ints, with a fixed CURRENT, an INVALID that has no numbers, and read,
 * which parses a length-prefixed list of ints.
 */
package app.valmero

class Version(vararg numbers: Int) : w5.a_2(*numbers) {

    val isCompatible: Boolean
        get() = f(CURRENT)

    companion object {
        val CURRENT = app.valmero.Version(1, 0, 7)
        val INVALID = app.valmero.Version()

        fun read(stream: java.io.InputStream): app.valmero.Version {
            val dataStream = java.io.DataInputStream(stream)
            // The count comes first, then that many ints; a count of 0 or below yields no numbers,
            // and a stream that runs out early throws EOFException.
            val size = dataStream.readInt()
            return app.valmero.Version(
                *(1..size)
                    .map { dataStream.readInt() }
                    .toIntArray()
            )
        }
    }
}
