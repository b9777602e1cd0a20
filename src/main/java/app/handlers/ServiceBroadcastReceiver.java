/*
 * One receiver class serves four registrations, chosen by kind, with target cast to the type that
 * kind needs. Kind 0 passes a connection state from the broadcast to the main screen on its UI
 * thread, and kinds 1 and 2 run stop or delay-measure commands for the proxy and VPN services. Any
 * other kind tells a night-mode manager to re-evaluate. Kinds 1 and 2 read the same command extra
 * that MainButtonListener sends, and do nothing while the service has no core controller.
 */
package app.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AutoBatteryNightModeManager;

import core.CoreController;

import dev.dev7.example.MainActivity;
import dev.dev7.lib.v2ray.services.V2rayProxyService;
import dev.dev7.lib.v2ray.services.V2rayVPNService;

import java.util.Objects;

import state.ConnectionState;
import state.ServiceCommand;

import ui.UiRunnable;

public final class ServiceBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ServiceBroadcastReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                Bundle extra = intent.getExtras();
                // A broadcast without extras throws here instead of passing null on; extras
                // without the state key still give a null state.
                Objects.requireNonNull(extra);
                final ConnectionState connectionState = (ConnectionState) extra.getSerializable("CONNECTION_STATE_EXTRA");
                MainActivity activity = (MainActivity) target;
                // runOnUiThread runs the UiRunnable at once if already on the UI thread, otherwise
                // posts it there.
                activity.runOnUiThread(new UiRunnable(activity, connectionState, 1));
                break;
            case 1:
                // The cast is outside the try, so a wrong target type throws instead of being
                // ignored.
                V2rayProxyService service = (V2rayProxyService) target;
                try {
                    // A wrongly typed extra fails this cast, and errors from stopCore or
                    // measureDelay are also caught below, so a bad command is dropped without any
                    // signal.
                    ServiceCommand command = (ServiceCommand) intent.getSerializableExtra("V2RAY_SERVICE_COMMAND_EXTRA");
                    if (command != null) {
                        // STOP_SERVICE stops the core and MEASURE_DELAY measures delay.
                        if (command != ServiceCommand.STOP_SERVICE) {
                            // Commands other than STOP_SERVICE and MEASURE_DELAY fail both tests
                            // and do nothing.
                            if (command == ServiceCommand.MEASURE_DELAY) {
                                CoreController coreController = service.coreController;
                                if (coreController != null) {
                                    coreController.measureDelay();
                                }
                            }
                        } else {
                            CoreController coreController = service.coreController;
                            if (coreController != null) {
                                coreController.stopCore(true);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
            case 2:
                V2rayVPNService vpnService = (V2rayVPNService) target;
                try {
                    ServiceCommand vpnCommand = (ServiceCommand) intent.getSerializableExtra("V2RAY_SERVICE_COMMAND_EXTRA");
                    if (vpnCommand != null) {
                        // Same commands as the proxy service; keep both branches in step.
                        if (vpnCommand != ServiceCommand.STOP_SERVICE) {
                            if (vpnCommand == ServiceCommand.MEASURE_DELAY) {
                                CoreController coreController = vpnService.coreController;
                                if (coreController != null) {
                                    coreController.measureDelay();
                                }
                            }
                        } else {
                            CoreController coreController = vpnService.coreController;
                            if (coreController != null) {
                                coreController.stopCore(true);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
            default:
                AutoBatteryNightModeManager nightModeManager = (AutoBatteryNightModeManager) target;
                // Any broadcast delivered to this kind triggers onChange; the intent's content is
                // not read.
                nightModeManager.onChange();
                break;
        }
    }
}
