// Stands in for kotlin.Result's box-impl and unbox-impl, which Java cannot call by name:
// the Java facade S7.q_2 hands boxing on to these.
package S7

object ResultBoxes {
    @JvmStatic
    fun box(raw: Any?): Any {
        val error = q_2.d(raw)
        return if (error != null) Result.failure(error) else Result.success(raw)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun unbox(result: Any?): Any? {
        val boxed = result as Result<Any?>
        val error = boxed.exceptionOrNull()
        return if (error != null) q_2.failure(error) else boxed.getOrNull()
    }
}
