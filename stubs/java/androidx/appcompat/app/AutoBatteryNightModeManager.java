// Stand-in for the library's night-mode watcher: on the power-save broadcast its receiver calls
// onChange(), which reads the night mode of the current configuration.
package androidx.appcompat.app;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.PowerManager;

import app.handlers.ServiceBroadcastReceiver;

import compat.ContextCompat;

public class AutoBatteryNightModeManager {
    public final Context context;
    public int nightMode;

    public AutoBatteryNightModeManager(Context context) {
        this.context = context;
        ContextCompat.registerReceiver(context, new ServiceBroadcastReceiver(3, this),
                new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
        onChange();
    }

    public void onChange() {
        // Night mode comes from the configuration here, while the library's manager derives it
        // from power-save mode.
        nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }
}
