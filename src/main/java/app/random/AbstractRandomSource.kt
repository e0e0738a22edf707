/*
 * Adapts a java.util.Random, supplied by the subclass, to the BaseRandom API by forwarding each
 * call.
 */
package app.random

internal abstract class AbstractRandomSource() : BaseRandom() {
    internal abstract val random: java.util.Random

    /**
     * Keeps the high bits of a full int; bitCount 8 gives 0..255.
     */
    override fun nextBits(bitCount: Int): Int =
        random.nextInt().takeUpperBits(bitCount)

    override fun nextBoolean(): Boolean = random.nextBoolean()


    /**
     * Fills the caller's array in place and returns that same array.
     */
    override fun nextBytes(array: ByteArray): ByteArray {
        random.nextBytes(array)
        return array
    }

    override fun nextDouble(): Double = random.nextDouble()

    override fun nextFloat(): Float = random.nextFloat()

    override fun nextInt(): Int = random.nextInt()

    override fun nextInt(until: Int): Int = random.nextInt(until)

    override fun nextLong(): Long = random.nextLong()
}
