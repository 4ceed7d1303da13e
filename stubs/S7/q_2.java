// Stands in for the static members of kotlin.Result under its renamed name S7.q_2. Result is an
// inline class: Java cannot name constructor-impl, isSuccess-impl, isFailure-impl,
// exceptionOrNull-impl, box-impl or unbox-impl, so the Java files call these instead. A raw
// result is the value itself or a kotlin.Result.Failure holding the exception, as in the real class.
package S7;

import kotlin.Result;
import kotlin.ResultKt;

public final class q_2 {
    private q_2() {
    }

    /** constructor-impl: the raw form is the value itself. */
    public static Object b(Object value) {
        return value;
    }

    /** isFailure-impl */
    public static boolean f(Object value) {
        return value instanceof Result.Failure;
    }

    /** isSuccess-impl */
    public static boolean g(Object value) {
        return !(value instanceof Result.Failure);
    }

    /** exceptionOrNull-impl */
    public static Throwable d(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }

    @SuppressWarnings("unchecked")
    /** box-impl: a kotlin.Result object around the raw form. */
    public static Result<Object> a(Object value) {
        return (Result<Object>) ResultBoxes.box(value);
    }

    /** unbox-impl of a kotlin.Result object. */
    public static Object i(Object result) {
        return ResultBoxes.unbox(result);
    }

    /** The raw form of a failure, as ResultKt.createFailure makes it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
