/*
 * Function3 singleton over a RowScope, wrapped by PostenInputFieldComposables as placeholderLambda
 * under key 466111373, that draws nothing: besides the null check and skip test it only makes the
 * o0.o_2 trace calls.
 */
package app.phone.input;

final class PostenInputPlaceholderComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final PostenInputPlaceholderComposable instance = new PostenInputPlaceholderComposable();

    PostenInputPlaceholderComposable() {
        super(3);
    }

    public final void renderPlaceholder(androidx.compose.foundation.layout.RowScope weightModifier, androidx.compose.runtime.Composer composer, int changed) {
        // A null RowScope fails here before anything else runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightModifier, "$this$null");
        // The same as (changed & 81) != 16; only A() runs when the masked value is 16 and u()
        // returns true.
        if (((changed & 81) ^ 16) != 0 || !composer.u()) {
            if (o0.o_2.I()) {
                o0.o_2.U(466111373, changed, -1, "no.brarafen.sporing.controller.ui.shared.input.ComposableSingletons$PostenInputFieldKt.lambda-2.<anonymous> (PostenInputField.kt:144)");
            }
            if (o0.o_2.I()) {
                o0.o_2.T();
                return;
            }
            return;
        }
        composer.A();
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        renderPlaceholder((androidx.compose.foundation.layout.RowScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
