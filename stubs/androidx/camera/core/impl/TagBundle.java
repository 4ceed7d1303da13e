/* Stand-in for CameraX (androidx.camera), which is not served and needs a camera: only the types and members the app calls. */
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class TagBundle {
    private final Map<String, Object> tags;

    protected TagBundle(Map<String, Object> tags) {
        this.tags = new HashMap<>(tags);
    }

    public static TagBundle emptyBundle() {
        return new TagBundle(new HashMap<>());
    }

    public Object getTag(String key) {
        return tags.get(key);
    }
}
