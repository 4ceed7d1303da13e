/*
 * Function1 singleton that null-checks its String argument and returns kotlin.Unit.INSTANCE
 * without using the value; PostenSearchFieldComposable passes it to SearchView.
 */
package app.phone.input;

final class EmptySearchCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmptySearchCallback instance = new EmptySearchCallback();

    EmptySearchCallback() {
        super(1);
    }

    public final void ignoreValue(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        ignoreValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
