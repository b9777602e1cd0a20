/*
 * Runs the core as a local proxy. On a START_SERVICE intent it builds a fresh CoreController and
 * starts the core with CoreUtils.config. Later commands arrive through the receiver that onCreate
 * registers and onDestroy removes.
 */
package dev.dev7.lib.v2ray.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import app.handlers.ServiceBroadcastReceiver;

import compat.ContextCompat;

import core.CoreController;
import core.CoreUtils;

import state.ServiceCommand;

/**
 * Runs the core as a local proxy, without a VPN interface. Commands come by broadcast.
 */
public class V2rayProxyService extends Service {
    public CoreController coreController;
    public ServiceBroadcastReceiver commandReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // Kind 1 tells the shared receiver class that it serves this proxy service; the VPN
        // service passes 2.
        commandReceiver = new ServiceBroadcastReceiver(1, this);
        ContextCompat.registerReceiver(this, commandReceiver, new IntentFilter("V2RAY_SERVICE_COMMAND_INTENT"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Comparing by reference works because each enum constant is a single instance, including
        // after deserialization. A null intent or any other command is ignored.
        if (intent != null && intent.getSerializableExtra("V2RAY_SERVICE_COMMAND_EXTRA") == ServiceCommand.START_SERVICE) {
            coreController = new CoreController(this);
            coreController.startCore(CoreUtils.config);
        }
        // With NOT_STICKY, the system won't recreate the service with a null intent after killing
        // it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(commandReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; returning null refuses every client.
        return null;
    }
}
