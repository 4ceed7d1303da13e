/*
 * Passes Result values to callbacks: one helper logs a failure before handing the result on, the
 * other collects a flow inside a successful Result, calling the callback for each new value and
 * suspending until the first call.
 */
package controller.extensions

import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.format.AppLogger

internal fun <T> ((Result<T>) -> Unit).invokeLogged(resultHandler: Result<T>, vararg ignoreExceptions: KClass<*>){
    val exception = resultHandler.exceptionOrNull()
    if(exception != null){
        AppLogger.logIgnorable(exception, null, *ignoreExceptions)
    }
    invoke(resultHandler)
}

private fun <T> resume(deferred: CompletableDeferred<Unit>, callback: (Result<T>) -> Unit, result: Result<T>){
    callback.invoke(result)
    // A second complete on the deferred has no effect, so only the first result releases the
    // await.
    deferred.complete(Unit)
}

// suspends until the first result has been handed to the callback
suspend fun <T> Result<Flow<T>>.collectResult(scope: CoroutineScope, callback: (Result<T>) -> Unit): Unit{
    val deferred = CompletableDeferred<Unit>()

    if(this.isSuccess){
        val flow = this.getOrNull()!!
        scope.launch {
            // Equal consecutive values are dropped, and collectLatest cancels handling of a value
            // once a newer one arrives.
            flow.distinctUntilChanged().collectLatest {
                resume(deferred, callback, Result.success(it))
            }
        }
    }
    // A failed Result goes to the callback as a failure of the element type.
    exceptionOrNull()?.let { exception ->
        resume(deferred, callback, Result.failure<T>(exception))
    }
    deferred.await()
}
