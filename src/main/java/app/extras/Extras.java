/*
 * Gives every extras subclass one raw map that keeps its keys in insertion order.
 */
package app.extras;

import java.util.LinkedHashMap;

/**
 * Extras kept by key.
 */
public abstract class Extras {
    public final LinkedHashMap map = new LinkedHashMap();
}
