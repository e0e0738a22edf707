/*
 * post emits Int values on results; nothing in this class emits on output.
 */
package app.scanner


class ResultChannel : BaseChannel<Int, Unit, Int>() {

    fun post(data: Int) = resultSubject.onNext(data)

}
