// Stand-in for the activity library's result registry: request codes per key, launching for
// result, and handing a result to the key's callback or keeping it until the callback is back.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.result.ActivityResult;
import app.result.LauncherRecord;
import androidx.lifecycle.LifecycleObserver;

import app.result.LifecycleObserverList;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class o_2 {
    public final Activity activity;
    public final LinkedHashMap b = new LinkedHashMap();
    public final LinkedHashMap c_2 = new LinkedHashMap();
    public final ArrayList d = new ArrayList();
    public final Map e = new LinkedHashMap();
    public final LinkedHashMap f = new LinkedHashMap();
    public final Bundle g = new Bundle();

    public o_2(Activity activity) {
        this.activity = activity;
    }

    /** Gives the key a request code of its own, unless it has one. */
    public void d(String key) {
        if (b.containsKey(key)) {
            return;
        }
        int requestCode = 0x10000 + b.size();
        while (b.containsValue(requestCode)) {
            requestCode++;
        }
        b.put(key, requestCode);
    }

    public void b(int requestCode, V.e_2 contract, Object input) {
        activity.startActivityForResult((Intent) input, requestCode);
    }

    /** Releases the key; a launched key keeps its request code for the result still to come. */
    public void e(String key) {
        if (!d.contains(key)) {
            b.remove(key);
        }
        e.remove(key);
        f.remove(key);
        g.remove(key);
        LifecycleObserverList container = (LifecycleObserverList) c_2.remove(key);
        if (container != null) {
            for (Object observer : container.observers) {
                container.lifecycle.removeObserver((LifecycleObserver) observer);
            }
        }
    }

    /** Returns false when the request code belongs to no key. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        for (Object key : b.keySet()) {
            if (!b.get(key).equals(requestCode)) {
                continue;
            }
            LauncherRecord record = (LauncherRecord) e.get(key);
            if (record != null && d.remove(key)) {
                record.callback.a(new ActivityResult(data, resultCode));
            } else {
                d.remove(key);
                g.putParcelable((String) key, new ActivityResult(data, resultCode));
            }
            return true;
        }
        return false;
    }
}
