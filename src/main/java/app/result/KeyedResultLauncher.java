/*
 * Pairs an ActivityResultLauncher with the registry and key it was issued under. The contract
 * passed to the constructor is not kept.
 */
package app.result;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class KeyedResultLauncher extends ActivityResultLauncher {
    public final ActivityResultRegistry registry;
    public final String key;

    public KeyedResultLauncher(ActivityResultRegistry registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
    }

}
