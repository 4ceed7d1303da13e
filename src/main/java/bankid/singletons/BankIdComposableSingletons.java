/*
 * Wraps the empty BankIdComposableLambda once, at class load, in a composable lambda keyed by
 * -1983738422 (the same key its body uses for tracing) and exposes it through a getter.
 */
package bankid.singletons;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class BankIdComposableSingletons {
    public static final BankIdComposableSingletons instance = new BankIdComposableSingletons();

    public static Function2 bankIdLambda = ComposableLambdaKt.composableLambdaInstance(-1983738422, false, BankIdComposableLambda.instance);

    public final Function2 getBankIdLambda() {
        return bankIdLambda;
    }
}
