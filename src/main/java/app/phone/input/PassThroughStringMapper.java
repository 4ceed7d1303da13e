/*
 * InputFieldBody's default filter: returns the string unchanged after the not-null check, so
 * applyFilter only applies the maxLength cut when a caller omits filter.
 */
package app.phone.input;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PassThroughStringMapper extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final PassThroughStringMapper INSTANCE = new PassThroughStringMapper();

    PassThroughStringMapper() {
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
