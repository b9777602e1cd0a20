/*
 * On START_SERVICE it builds a tunnel interface from CoreUtils.config, then starts the core in the
 * foreground. The tunnel descriptor is kept so that onDestroy can close it. Commands after the
 * start arrive through the receiver registered in onCreate. The service is started from
 * VpnController only after the consent result comes back OK.
 */
package dev.dev7.lib.v2ray.services;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.handlers.ServiceBroadcastReceiver;

import compat.ContextCompat;

import core.CoreController;
import core.CoreUtils;

import java.net.InetAddress;

import model.V2rayConfig;

import state.ServiceCommand;

/**
 * Runs the core behind a VPN interface that takes all of the device's traffic but this app's own.
 * Commands come by broadcast.
 */
public class V2rayVPNService extends VpnService {
    public CoreController coreController;
    public ServiceBroadcastReceiver commandReceiver;
    public ParcelFileDescriptor tunnel;

    @Override
    public void onCreate() {
        super.onCreate();
        // Kind 2 marks this as the VPN service for the shared receiver class.
        commandReceiver = new ServiceBroadcastReceiver(2, this);
        ContextCompat.registerReceiver(this, commandReceiver, new IntentFilter("V2RAY_SERVICE_COMMAND_INTENT"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getSerializableExtra("V2RAY_SERVICE_COMMAND_EXTRA") == ServiceCommand.START_SERVICE) {
            V2rayConfig config = CoreUtils.config;
            coreController = new CoreController(this);
            try {
                // The core's own traffic leaves outside the tunnel.
                tunnel = new Builder().setSession(config.remark).setMtu(1500)
                        .addAddress(InetAddress.getByName("26.26.26.1"), 30)
                        .addRoute(InetAddress.getByName("0.0.0.0"), 0)
                        .addDisallowedApplication(getPackageName())
                        .establish();
            } catch (Exception e) {
                // An error while building the tunnel is only logged; startCore below still runs
                // with the same config.
                Log.e(V2rayVPNService.class.getSimpleName(), "VPN interface failed => ", e);
            }
            coreController.startCore(config);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered first, so no command reaches the service while it is being
        // torn down.
        unregisterReceiver(commandReceiver);
        try {
            // tunnel is null when none was established. Close errors are swallowed so that
            // super.onDestroy always runs.
            if (tunnel != null) {
                tunnel.close();
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }
}
