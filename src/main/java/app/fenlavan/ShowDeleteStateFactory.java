package app.fenlavan;

import kotlin.jvm.internal.Lambda;

import o0.g1_2;
import androidx.compose.runtime.MutableState;

/**
 * Shared factory. Each call creates a new state starting at false.
 */
final class ShowDeleteStateFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ShowDeleteStateFactory INSTANCE = new ShowDeleteStateFactory();

    ShowDeleteStateFactory() {
        super(0);
    }

    @Override
    public final MutableState invoke() {
        return g1_2.h(Boolean.FALSE, null, 2, null);
    }
}
