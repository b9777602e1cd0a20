package app.result;

import callbacks.PermissionResultCallback;

import android.app.Activity;
import android.os.Bundle;

import android.widget.Toast;

import androidx.activity.o_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import dev.dev7.example.MainActivity;

import vpn.VpnController;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Binds one registry key to its callback: the callback is registered on ON_START, removed on
 * ON_STOP, and the key is released on ON_DESTROY.
 */
public final class ActivityResultLauncherObserver implements LifecycleEventObserver {

    public final o_2 registry;
    public final String key;
    public final PermissionResultCallback callback;
    public final androidx.fragment.app.D_2 contract;

    public ActivityResultLauncherObserver(o_2 registry, String key, PermissionResultCallback callback, androidx.fragment.app.D_2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        o_2 resultRegistry = this.registry;
        String str = this.key;
        if (Lifecycle.Event.ON_START == event) {
            Map keyToCallback = resultRegistry.e;
            Bundle bundle = resultRegistry.g;
            LinkedHashMap linkedHashMap = resultRegistry.f;
            androidx.fragment.app.D_2 resultContract = this.contract;
            PermissionResultCallback resultCallback = this.callback;
            // The callback is installed before the pending checks below, so anything delivered
            // from here on reaches it.
            keyToCallback.put(str, new LauncherRecord(resultCallback, resultContract));
            // A value left under this key is removed before it is delivered, so it is handed over
            // only once.
            if (linkedHashMap.containsKey(str)) {
                Object obj = linkedHashMap.get(str);
                linkedHashMap.remove(str);
                resultCallback.a(obj);
            }
            ActivityResult activityResult = (ActivityResult) C0.a_2.T(str, bundle);
            if (activityResult != null) {
                // The stored result is removed before acting on it, so a later ON_START does not
                // replay it.
                bundle.remove(str);
                int i = activityResult.resultCode;
                MainActivity instance = (MainActivity) resultCallback.activity;
                // -1 is RESULT_OK, meaning the permission was granted and the VPN starts. Any
                // other code only shows a toast.
                if (i == Activity.RESULT_OK) {
                    VpnController.start(instance);
                } else {
                    Toast.makeText(instance, "Permission not granted.", Toast.LENGTH_LONG).show();
                }
                return;
            }
            return;
        }
        if (Lifecycle.Event.ON_STOP == event) {
            // Only the callback mapping is dropped here. The key itself is released only on
            // ON_DESTROY.
            resultRegistry.e.remove(str);
            return;
        }
        if (Lifecycle.Event.ON_DESTROY == event) {

            resultRegistry.e(str);
        }
    }


}
