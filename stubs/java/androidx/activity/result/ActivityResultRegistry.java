// Stand-in for the activity library's result registry: request codes per key, launching for
// result, and handing a result to the key's callback or keeping it until the callback is back.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleObserver;

import app.result.ActivityResult;
import app.result.LauncherRecord;
import app.result.LifecycleObserverList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityResultRegistry {
    public final Activity activity;
    public final LinkedHashMap keyToRc = new LinkedHashMap();
    public final LinkedHashMap keyToLifecycleContainers = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final Map keyToCallback = new LinkedHashMap();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    public final Bundle pendingResults = new Bundle();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Gives the key a request code of its own, unless it has one. */
    public void registerKey(String key) {
        if (keyToRc.containsKey(key)) {
            return;
        }
        // Codes count up from 0x10000 here, while the library draws them at random from 0x10000
        // upward.
        int requestCode = 0x10000 + keyToRc.size();
        while (keyToRc.containsValue(requestCode)) {
            requestCode++;
        }
        keyToRc.put(key, requestCode);
    }

    public void onLaunch(int requestCode, ActivityResultContract contract, Object input) {
        // The contract is ignored and the input started as an Intent; in the library, onLaunch is
        // abstract.
        activity.startActivityForResult((Intent) input, requestCode);
    }

    /** Releases the key; a launched key keeps its request code for the result still to come. */
    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            keyToRc.remove(key);
        }
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
        LifecycleObserverList container = (LifecycleObserverList) keyToLifecycleContainers.remove(key);
        if (container != null) {
            for (Object observer : container.observers) {
                container.lifecycle.removeObserver((LifecycleObserver) observer);
            }
        }
    }

    /** Returns false when the request code belongs to no key. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        for (Object key : keyToRc.keySet()) {
            if (!keyToRc.get(key).equals(requestCode)) {
                continue;
            }
            LauncherRecord record = (LauncherRecord) keyToCallback.get(key);
            if (record != null && launchedKeys.remove(key)) {
                // The callback gets the raw ActivityResult; the library first passes it through
                // the contract's parseResult.
                record.callback.onActivityResult(new ActivityResult(data, resultCode));
            } else {
                launchedKeys.remove(key);
                pendingResults.putParcelable((String) key, new ActivityResult(data, resultCode));
            }
            return true;
        }
        return false;
    }
}
