package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (ten seconds at most). */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Runs the main looper until [read] gives a value (ten seconds at most); null if none came. */
fun <T> waitForValue(read: () -> T?): T? {
    var value: T? = null
    waitFor { value = read(); value != null }
    return value
}

/** Starts a callback-style call and runs the main looper until it answers (ten seconds at most). */
fun <T> await(start: ((T) -> Unit) -> Unit): T {
    var result: T? = null
    start { result = it }
    waitFor { result != null }
    return result!!
}

/** [await] for calls that answer with a Result. */
fun <T> awaitResult(start: ((Result<T>) -> Unit) -> Unit): Result<T> = await(start)
