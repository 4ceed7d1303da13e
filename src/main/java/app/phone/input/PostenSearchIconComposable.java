/*
 * Function2 singleton wrapped by PostenSearchViewComposables as iconLambda under key -1426520265,
 * the key its body passes to U(). invoke(Object, Object) unboxes the Integer flags and calls
 * invoke(Composer, int).
 */
package app.phone.input;

/**
 * Draws the search icon from a resource painter and a resource description, tinted with s() from
 * androidx.compose.material3.MaterialTheme.
 */
final class PostenSearchIconComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PostenSearchIconComposable instance = new PostenSearchIconComposable();

    PostenSearchIconComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Only A() runs when changed & 11 equals 2 and u() returns true.
        if (((changed & 11) ^ 2) == 0 && composer.u()) {
            composer.A();
        } else {
            if (o0.o_2.I()) {
                o0.o_2.U(-1426520265, changed, -1, "no.brarafen.sporing.controller.ui.shared.input.ComposableSingletons$PostenSearchViewKt.lambda-2.<anonymous> (PostenSearchView.kt:50)");
            }
            // null is passed as the modifier, so unlike the clear and error icons this one gets no
            // test tag or size modifier.
            androidx.compose.material3.IconKt.a(androidx.compose.ui.res.PainterResources_androidKt.d(2131165489, composer, 6), androidx.compose.ui.res.StringResources_androidKt.b(2131821065, composer, 6), null, androidx.compose.material3.MaterialTheme.a.a(composer, androidx.compose.material3.MaterialTheme.b).s(), composer, 8, 4);
            if (o0.o_2.I()) {
                o0.o_2.T();
            }
        }
    }
}
