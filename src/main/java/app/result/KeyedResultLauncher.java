package app.result;

import androidx.activity.o_2;

/**
 * Launch handle that keeps only a registry and a key.
 */
public final class KeyedResultLauncher extends V.e_2 {
    public final o_2 registry;
    public final String key;

    public KeyedResultLauncher(o_2 registry, String key, V.e_2 contract) {
        this.registry = registry;
        this.key = key;
    }

}
