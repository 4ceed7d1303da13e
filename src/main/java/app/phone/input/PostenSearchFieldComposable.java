/*
 * Function2 singleton, wrapped by PostenSearchViewComposables as searchFieldLambda under key
 * 1858215287, that renders SearchView with the strings "search" and "Search text".
 */
package app.phone.input;

final class PostenSearchFieldComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PostenSearchFieldComposable instance = new PostenSearchFieldComposable();

    PostenSearchFieldComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        if (((changed & 11) ^ 2) != 0 || !composer.u()) {
            if (o0.o_2.I()) {
                o0.o_2.U(1858215287, changed, -1, "no.brarafen.sporing.controller.ui.shared.input.ComposableSingletons$PostenSearchViewKt.lambda-1.<anonymous> (PostenSearchView.kt:22)");
            }
            // EmptySearchCallback.instance is the fifth argument, so each String it receives is
            // only null-checked and dropped.
            SearchViewKt.SearchView("search", "Search text", null, null, EmptySearchCallback.instance, null, composer, 24630, 44);
            if (o0.o_2.I()) {
                o0.o_2.T();
                return;
            }
            return;
        }
        composer.A();
    }
}
