package app.extras;

import java.util.LinkedHashMap;

/**
 * Extras kept by key.
 */
public abstract class b_2 {
    public final LinkedHashMap a = new LinkedHashMap();
}
