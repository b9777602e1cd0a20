// Stand-in for the library's receiver registration: API 33 and up register with an export flag.
package E0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public final class b_2 {
    public static void q(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        r(context, receiver, filter);
    }

    public static void r(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
