/*
 * Ties one registry key to a lifecycle. On ON_START it installs the callback and contract in the
 * registry and delivers any parsed or raw result already stored under the key. On ON_STOP it
 * removes the callback, and on ON_DESTROY it unregisters the key entirely.
 */
package app.result;

import callbacks.PermissionResultCallback;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityResultLauncherObserver implements LifecycleEventObserver {

    public final ActivityResultRegistry registry;
    public final String key;
    public final PermissionResultCallback callback;
    public final ActivityResultContract contract;

    public ActivityResultLauncherObserver(ActivityResultRegistry registry, String key, PermissionResultCallback callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_START == event) {
            // The record is put first, so the key has a live callback from here until ON_STOP.
            registry.keyToCallback.put(key, new LauncherRecord(callback, contract));
            if (registry.parsedPendingResults.containsKey(key)) {
                // The parsed result is removed before the callback runs, so each stored result
                // reaches the callback only once.
                Object parsedResult = registry.parsedPendingResults.get(key);
                registry.parsedPendingResults.remove(key);
                callback.onActivityResult(parsedResult);
            }
            // A raw ActivityResult kept in the pendingResults Bundle is delivered as well, so one
            // start can deliver both a parsed result and a raw one.
            ActivityResult activityResult = registry.pendingResults.getParcelable(key);
            if (activityResult != null) {
                registry.pendingResults.remove(key);
                // The callback applies it: RESULT_OK starts the VPN, any other code only shows a
                // toast.
                callback.onActivityResult(activityResult);
            }
            return;
        }
        if (Lifecycle.Event.ON_STOP == event) {
            registry.keyToCallback.remove(key);
            return;
        }
        if (Lifecycle.Event.ON_DESTROY == event) {
            // After this the key is gone from the registry, and a later start installs nothing for
            // it.
            registry.unregister(key);
        }
    }


}
