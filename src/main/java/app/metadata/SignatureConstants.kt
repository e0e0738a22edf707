package app.metadata

import app.base.Callbacks.Callback2
import app.base.Callbacks.CallbackFactory

/**
 * Holds shared Callback2 values from CallbackFactory, and the public mappedValue is produced by
 * CallbackFactory.next from the private anyValue.
 */
object SignatureConstants {
    val noneValue: Callback2 = CallbackFactory.create()

    private val anyValue: Callback2 = CallbackFactory.create()

    // Built on top of anyValue
    val mappedValue: Callback2 = CallbackFactory.next(anyValue)
}
