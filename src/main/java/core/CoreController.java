/*
 * Drives one core instance for a service. startCore puts the service in the foreground and starts
 * the core, stopCore halts it, and measureDelay queries it. Each outcome is broadcast only to the
 * app's own package, carrying the state under CONNECTION_STATE_EXTRA, which is the extra
 * ServiceStateReceiver reads. measureDelay reads the delay from the running core, so it belongs
 * after a successful startCore.
 */
package core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import libv2ray.Libv2ray;

import model.V2rayConfig;

import state.ConnectionState;

/**
 * Runs the core for a service in the foreground and tells the app each connection state.
 */
public final class CoreController {
    public final Service service;
    public final Libv2ray.Core core = new Libv2ray.Core();

    public CoreController(Service service) {
        this.service = service;
    }

    /** Puts the service in the foreground and runs the core on the config, or stops it if the core refuses. */
    public final void startCore(V2rayConfig config) {
        Notification.Builder builder;
        // From API 26 a notification needs a channel. Creating a channel whose id already exists
        // does nothing harmful, so doing it on every start is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("v2ray", "VPN", NotificationManager.IMPORTANCE_LOW);
            service.getSystemService(NotificationManager.class).createNotificationChannel(channel);
            builder = new Notification.Builder(service, "v2ray");
        } else {
            builder = new Notification.Builder(service);
        }
        // The service goes to the foreground before the core starts, because a service started
        // with startForegroundService must call startForeground promptly. The fixed id 1 means a
        // later call replaces the same notification.
        service.startForeground(1, builder.setSmallIcon(config.iconRes).setContentTitle(config.remark).build());
        try {
            core.start(config.jsonConfig);
        } catch (Exception e) {
            Log.e(CoreController.class.getSimpleName(), "startCore failed => ", e);
            // If the core refuses to start, DISCONNECTED is sent and the whole service stops, so a
            // failed start never reports CONNECTED.
            stopCore(true);
            return;
        }
        sendState(ConnectionState.CONNECTED, null);
    }

    /** Stops the core and, with stopService, the service too. */
    public final void stopCore(boolean stopService) {
        core.stop();
        // DISCONNECTED is sent even when stopService is false and the service stays up.
        sendState(ConnectionState.DISCONNECTED, null);
        if (stopService) {
            // Passing true also removes the foreground notification before the service ends.
            service.stopForeground(true);
            service.stopSelf();
        }
    }

    /** Asks the running core for its delay and reports it with the state. */
    public final void measureDelay() {
        // The delay is reported together with CONNECTED; receivers find it under
        // SERVER_DELAY_EXTRA.
        sendState(ConnectionState.CONNECTED, core.measureDelay());
    }

    private void sendState(ConnectionState state, Long delay) {
        Intent intent = new Intent("V2RAY_SERVICE_STATICS_INTENT");
        // Setting the package limits delivery to this app's own receivers.
        intent.setPackage(service.getPackageName());
        intent.putExtra("CONNECTION_STATE_EXTRA", state);
        // A null delay leaves the extra out, so a plain state message can be told apart from a
        // delay report.
        if (delay != null) {
            intent.putExtra("SERVER_DELAY_EXTRA", delay.longValue());
        }
        service.sendBroadcast(intent);
    }
}
