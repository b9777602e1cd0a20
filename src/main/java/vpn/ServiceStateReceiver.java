/*
 * Copies the state from each broadcast into CoreUtils.connectionState, so code without a receiver
 * of its own can read the latest state.
 */
package vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import core.CoreUtils;

import state.ConnectionState;

/**
 * Keeps CoreUtils.connectionState up to date from the services' state broadcasts.
 */
public final class ServiceStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectionState state = (ConnectionState) intent.getSerializableExtra("CONNECTION_STATE_EXTRA");
        // A broadcast without a state extra leaves the stored state unchanged.
        if (state != null) {
            CoreUtils.connectionState = state;
        }
    }
}
