/*
 * Holds the three composable lambdas of the no-date alert dialog as static fields, each wrapped
 * once when the class loads, under the same key its body uses for tracing. Getters expose the
 * title and message lambdas.
 */
package app.deliverydate;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class NoDateSelectedDialogSingletons {
    public static final NoDateSelectedDialogSingletons INSTANCE = new NoDateSelectedDialogSingletons();
    /**
     * dialogContent has no getter and is read through the field.
     */
    public static Function2 dialogContent = ComposableLambdaKt.composableLambdaInstance(-2109070655, false, NoDateSelectedDialogContent.INSTANCE);
    public static Function2 titleContent = ComposableLambdaKt.composableLambdaInstance(2030385615, false, DialogTitleContent.INSTANCE);
    public static Function2 messageContent = ComposableLambdaKt.composableLambdaInstance(-1562647088, false, DialogMessageContent.INSTANCE);

    public final Function2 getTitleContent() {
        return titleContent;
    }

    public final Function2 getMessageContent() {
        return messageContent;
    }
}
