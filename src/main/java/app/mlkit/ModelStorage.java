package app.mlkit;

import b4.j_2;

import g7.i_2;

public class ModelStorage {
    private static final j_2 logger = new j_2("ModelFileHelper", "");
    /**
     * All three directory names share one pattern, e.g. "translate" gives
     * com.google.mlkit.translate.models.
     */
    public static final String translateModelDir = String.format("com.google.mlkit.%s.models", "translate");
    public static final String customModelDir = String.format("com.google.mlkit.%s.models", "custom");
    static final String baseModelDir = String.format("com.google.mlkit.%s.models", "base");
    private final i_2 store;

    public ModelStorage(i_2 store) {
        this.store = store;
    }
}
