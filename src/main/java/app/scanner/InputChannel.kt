/*
 * post emits Int values on output; nothing in this class emits on results.
 */
package app.scanner


class InputChannel : BaseChannel<Unit, Int, Unit>() {

    fun post(data: Int) = subject.onNext(data)
    
}
