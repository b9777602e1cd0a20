/*
 * A static holder shared across activities: the consent launcher, one ServiceStateReceiver, and
 * start. start sends START_SERVICE to V2rayVPNService, which then reads CoreUtils.config, so
 * config must be set before start is called.
 */
package vpn;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.result.ResultLauncher;

import dev.dev7.lib.v2ray.services.V2rayVPNService;

import state.ServiceCommand;

/**
 * The VPN consent launcher of the newest main screen, the state receiver, and the VPN start.
 */
public final class VpnController {
    public static ResultLauncher permissionLauncher;
    /**
     * A single instance, so registration and unregistration can use the same object.
     */
    public static final ServiceStateReceiver serviceReceiver = new ServiceStateReceiver();

    /** Starts the VPN service with CoreUtils.config. */
    public static void start(Context context) {
        Intent intent = new Intent(context, V2rayVPNService.class);
        intent.putExtra("V2RAY_SERVICE_COMMAND_EXTRA", ServiceCommand.START_SERVICE);
        // From API 26 a service started from the background must be a foreground service;
        // CoreController's startForeground call meets that requirement.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
