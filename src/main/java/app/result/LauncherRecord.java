/*
 * Holds the callback and contract that the lifecycle observer stores in the registry's
 * keyToCallback map for one key on ON_START.
 */
package app.result;

import androidx.activity.result.contract.ActivityResultContract;

public final class LauncherRecord{

    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public LauncherRecord(ActivityResultCallback callback, ActivityResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
