/*
 * InputField's default filter: returns its string argument unchanged after the not-null check, so
 * applyFilter's maxLength cut is the only change made to typed text.
 */
package app.phone.input;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdentityStringMapper extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final IdentityStringMapper INSTANCE = new IdentityStringMapper();

    IdentityStringMapper() {
        super(1);
    }

    public final String identity(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return str;
    }

    @Override
    public Object invoke(Object obj) {
        return identity((String) obj);
    }
}
