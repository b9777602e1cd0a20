/*
 * Handles the answer to the VPN consent request. On RESULT_OK it starts V2rayVPNService through
 * VpnController with whatever CoreUtils.config currently holds.
 */
package callbacks;

import android.app.Activity;
import android.widget.Toast;

import app.result.ActivityResult;
import app.result.ActivityResultCallback;

import dev.dev7.example.MainActivity;

import vpn.VpnController;

/**
 * Gets the VPN consent result: RESULT_OK starts the VPN, any other result only shows a toast.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public PermissionResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast assumes the launcher delivers an ActivityResult. Only the result code matters;
        // the data intent is ignored.
        if (((ActivityResult) result).resultCode == Activity.RESULT_OK) {
            VpnController.start(activity);
        } else {
            Toast.makeText(activity, "Permission not granted.", Toast.LENGTH_LONG).show();
        }
    }
}
