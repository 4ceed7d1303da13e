// Stand-in for io.sentry.Breadcrumb (see Sentry.java): a message with string-keyed data.
package io.sentry;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Breadcrumb {
    private String message;
    private final Map<String, Object> data = new LinkedHashMap<>();

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(String key, Object value) {
        data.put(key, value);
    }
}
