// Stand-in for the legado reader's NoStackTraceException (io.legado.app, not served on Maven Central).
package io.legado.app.model

class NoStackTraceException(msg: String) : Exception(msg) {
    override fun fillInStackTrace(): Throwable = this
}
