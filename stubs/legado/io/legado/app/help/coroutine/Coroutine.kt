// Stand-in for the legado reader's Coroutine task wrapper (io.legado.app, not served on Maven
// Central): runs a block in a scope and context, then the success or error callback (each in its
// own context when one is given), whether the callback is set before or after the block ends;
// a timeout cancels the block and reports an error.
package io.legado.app.help.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class Coroutine<T> private constructor(
    private val scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) {
    private class Callback<V>(val context: CoroutineContext?, val block: suspend CoroutineScope.(V) -> Unit)

    private var success: Callback<T>? = null
    private var error: Callback<Throwable>? = null
    private var outcome: Result<T>? = null
    private var timeoutMillis = 0L

    private val job: Job = scope.launch {
        val result = try {
            Result.success(withContext(context) {
                val ms = timeoutMillis
                if (ms > 0) withTimeout(ms) { block() } else block()
            })
        } catch (e: CancellationException) {
            if (e is kotlinx.coroutines.TimeoutCancellationException) Result.failure(e) else throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        deliver(result)
    }

    @Synchronized
    private fun deliver(result: Result<T>? = outcome) {
        outcome = result ?: return
        result.fold({ value ->
            success?.let { cb ->
                success = null
                scope.launch(cb.context ?: EmptyCoroutineContext) { cb.block(this, value) }
            }
        }, { e ->
            error?.let { cb ->
                error = null
                scope.launch(cb.context ?: EmptyCoroutineContext) { cb.block(this, e) }
            }
        })
    }

    val isCompleted: Boolean get() = job.isCompleted

    fun timeout(timeMillis: Long): Coroutine<T> = apply { timeoutMillis = timeMillis }

    fun onSuccess(context: CoroutineContext? = null, block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> =
        apply { success = Callback(context, block); deliver() }

    fun onError(context: CoroutineContext? = null, block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> =
        apply { error = Callback(context, block); deliver() }

    fun cancel() = job.cancel()

    companion object {
        fun <T> async(
            scope: CoroutineScope,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, block)
    }
}
