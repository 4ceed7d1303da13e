/*
 * InputField's default validator: maps every string to null, so neither the initial check nor the
 * focus-loss check ever sets an error unless a caller supplies a validator.
 */
package app.phone.input;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NullStringMapper extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final NullStringMapper INSTANCE = new NullStringMapper();

    NullStringMapper() {
        super(1);
    }

    public final Void mapToNull(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return mapToNull((String) obj);
    }
}
