package app.scanner

import v4.z_2

class OutputChannel : BaseChannel<z_2, Int, z_2>() {

    /**
     * Posts to output; this class never pushes to results.
     */
    fun post(data: Int) = subject.onNext(data)

}
