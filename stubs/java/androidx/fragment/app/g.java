// Stand-in for the library's night-mode watcher: on the power-save broadcast its receiver calls
// h(), which reads the night mode of the current configuration.
package androidx.fragment.app;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.PowerManager;

import app.handlers.ServiceBroadcastReceiver;

public class g {
    public final Context context;
    public int nightMode;

    public g(Context context) {
        this.context = context;
        E0.b_2.r(context, new ServiceBroadcastReceiver(3, this),
                new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
        h();
    }

    public void h() {
        nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }
}
