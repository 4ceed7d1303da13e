/*
 * Holds a non-null list of Translator objects given at construction and returns that same list
 * reference from getTranslators.
 */
package app.translators;

import app.translation.Translator;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TranslatorRegistry {

    private final List translators;

    public TranslatorRegistry(List<? extends Translator> translators) {
        Intrinsics.checkNotNullParameter(translators, "translators");
        this.translators = translators;
    }

    public final List getTranslators() {
        return this.translators;
    }

}
