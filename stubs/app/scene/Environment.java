/* Stand-in for the 3D scene library's environment (the indirect light and skybox of a Filament scene), which renders on a GPU and cannot run here. */
package app.scene;

import com.google.android.filament.IndirectLight;
import com.google.android.filament.Skybox;

public class Environment {
    private final IndirectLight indirectLight;
    private final Skybox skybox;

    public Environment(IndirectLight indirectLight, Skybox skybox) {
        this.indirectLight = indirectLight;
        this.skybox = skybox;
    }

    public IndirectLight getIndirectLight() {
        return indirectLight;
    }

    public Skybox getSkybox() {
        return skybox;
    }
}
