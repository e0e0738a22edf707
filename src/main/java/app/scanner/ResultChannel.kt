package app.scanner

import v4.z_2

class ResultChannel : BaseChannel<Int, z_2, Int>() {

    /**
     * Posts to results; this class never pushes to output.
     */
    fun post(data: Int) = resultSubject.onNext(data)

}
