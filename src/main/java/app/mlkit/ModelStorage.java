/*
 * Keeps the MlKitContext it is constructed with and defines three model-directory names from one
 * format string.
 */
package app.mlkit;

import com.google.android.gms.common.internal.GmsLogger;

import com.google.mlkit.common.sdkinternal.MlKitContext;

public class ModelStorage {
    private static final GmsLogger logger = new GmsLogger("ModelFileHelper", "");
    /**
     * The format inserts the kind, e.g. "translate" gives com.google.mlkit.translate.models.
     */
    public static final String translateModelDir = String.format("com.google.mlkit.%s.models", "translate");
    public static final String customModelDir = String.format("com.google.mlkit.%s.models", "custom");
    static final String baseModelDir = String.format("com.google.mlkit.%s.models", "base");
    private final MlKitContext store;

    public ModelStorage(MlKitContext store) {
        this.store = store;
    }
}
