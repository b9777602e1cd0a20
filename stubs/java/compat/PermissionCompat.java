// Stand-in for the library's permission helpers.
package compat;

import android.app.Activity;
import android.content.Context;

/**
 * Neither method has the pre-API-23 fallback of the AndroidX compat helpers.
 */
public final class PermissionCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
