/*
 * Robolectric tests of MainActivity's VPN path and the V2ray services. Clicking connect fills the
 * static CoreUtils.config and asks for VPN consent. An OK result starts V2rayVPNService, whose
 * state changes reach MainActivity's status text. Services also obey ServiceCommand values sent in
 * the "V2RAY_SERVICE_COMMAND_INTENT" broadcast, which MEASURE_DELAY answers with a delay
 * broadcast. CoreUtils holds static state shared by the activity, the services and every test, so
 * it is reset before each test. Broadcasts and posted updates run only when the main looper is
 * idled.
 */
package dev.dev7.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import core.CoreUtils;

import dev.dev7.lib.v2ray.services.V2rayProxyService;
import dev.dev7.lib.v2ray.services.V2rayVPNService;

import java.io.File;

import model.V2rayConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import state.ConnectionState;
import state.ServiceCommand;

@RunWith(RobolectricTestRunner.class)
public class VpnTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMainScreen() {
        // Static state survives between tests in the same JVM, so it is reset before each test.
        CoreUtils.config = new V2rayConfig();
        CoreUtils.connectionState = ConnectionState.DISCONNECTED;
        // setup() drives the activity through create, start and resume, so the assets are copied
        // and the status shown before the test runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps connect with notifications allowed; returns the VPN consent request. */
    private ShadowActivity.IntentForResult askConsent() {
        // Notifications are granted first, so the click is expected to yield the VPN consent
        // request itself.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        main.connectButton.performClick();
        // Consumes the recorded request, so the next call sees only later ones.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private Intent nextStartedService() {
        // Returns null when no service start is pending, and consumes the one it returns.
        return shadowOf(app).getNextStartedService();
    }

    private void command(ServiceCommand command) {
        // setPackage makes the broadcast explicit to the app's own receivers. Idling delivers it
        // before the caller checks the result.
        main.sendBroadcast(new Intent("V2RAY_SERVICE_COMMAND_INTENT").setPackage(main.getPackageName())
                .putExtra("V2RAY_SERVICE_COMMAND_EXTRA", command));
        idle();
    }

    @Test
    public void mainScreenShowsStateAndCopiesGeoAssets() {
        assertEquals("DISCONNECTED", main.statusText.getText().toString());
        assertEquals("Подключить", main.connectButton.getText().toString());
        assertTrue(new File(main.getExternalFilesDir("assets"), "geoip.dat").exists());
        assertTrue(new File(main.getExternalFilesDir("assets"), "geosite.dat").exists());
    }

    @Test
    public void connectAndDisconnect() throws Exception {
        // Set before the click so the built JSON carries the stats policy checked below.
        CoreUtils.config.enableTrafficStats = true;
        main.connectButton.performClick();
        assertEquals(101, shadowOf(main).getNextStartedActivityForResult().requestCode);
        // The connect click has just filled the shared config, so its fields can be checked
        // straight away.
        V2rayConfig config = CoreUtils.config;
        assertEquals("203.0.113.10", config.serverAddress);
        assertEquals(43885, config.serverPort);
        assertEquals(10808, config.localSocksPort);
        JSONObject json = new JSONObject(config.jsonConfig);
        assertTrue(json.getJSONObject("policy").getJSONObject("system").getBoolean("statsOutboundUplink"));
        JSONObject proxy = json.getJSONArray("outbounds").getJSONObject(0);
        assertEquals("proxy", proxy.getString("tag"));
        assertEquals("00000000-0000-0000-0000-000000000000", proxy.getJSONObject("settings").getJSONArray("vnext")
                .getJSONObject(0).getJSONArray("users").getJSONObject(0).getString("id"));
        assertEquals("yahoo.com", proxy.getJSONObject("streamSettings").getJSONObject("realitySettings").getString("serverName"));

        // A second click, this time with notifications granted, gives the consent intent to
        // answer.
        ShadowActivity.IntentForResult consent = askConsent();
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null);
        Intent start = nextStartedService();
        assertEquals(V2rayVPNService.class.getName(), start.getComponent().getClassName());
        // Robolectric does not run a started service by itself, so the test builds one from the
        // captured intent; startCommand(0, 1) is flags 0, start id 1.
        V2rayVPNService service = Robolectric.buildService(V2rayVPNService.class, start).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(2131165339, notification.getSmallIcon().getResId());
        assertEquals("Test Server", notification.extras.getString(Notification.EXTRA_TITLE));
        // Idling lets the state broadcast reach MainActivity before the UI is checked.
        idle();
        assertEquals(ConnectionState.CONNECTED, CoreUtils.connectionState);
        assertEquals("CONNECTED", main.statusText.getText().toString());
        assertEquals("Отключить", main.connectButton.getText().toString());

        // Clicking while connected stops the service, which stops its core.
        main.connectButton.performClick();
        idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(service.coreController.core.isRunning());
        assertEquals("DISCONNECTED", main.statusText.getText().toString());
    }

    @Test
    public void consentIsDeliveredOnceWhetherStartedOrNot() {
        ShadowActivity.IntentForResult consent = askConsent();
        // A cancelled consent only shows a toast and starts nothing.
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Permission not granted.", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedService());

        consent = askConsent();
        // The OK result comes while the activity is stopped, so no service starts yet.
        controller.pause().stop();
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null);
        assertNull(nextStartedService());
        controller.start();
        // The held result is acted on at the next start.
        assertEquals(V2rayVPNService.class.getName(), nextStartedService().getComponent().getClassName());
        controller.stop().start();
        // It is acted on once: another stop and start starts nothing more.
        assertNull(nextStartedService());
    }

    @Test
    public void servicesObeyCommands() {
        // A minimal config with a single freedom outbound.
        CoreUtils.config.jsonConfig = "{\"outbounds\":[{\"protocol\":\"freedom\"}]}";
        V2rayProxyService proxy = Robolectric.buildService(V2rayProxyService.class).create().get();
        // Before START_SERVICE the proxy service has no core controller, and the delay command
        // leaves it so.
        command(ServiceCommand.MEASURE_DELAY);
        assertNull(proxy.coreController);

        proxy.onStartCommand(new Intent().putExtra("V2RAY_SERVICE_COMMAND_EXTRA", ServiceCommand.START_SERVICE), 0, 1);
        idle();
        assertEquals("CONNECTED", main.statusText.getText().toString());
        command(ServiceCommand.MEASURE_DELAY);
        // The latest broadcast is the delay reply. Its -1, unlike the default of 0 passed here,
        // shows that a reply was sent.
        Intent delay = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(-1, delay.getLongExtra("SERVER_DELAY_EXTRA", 0));
        assertTrue(proxy.coreController.core.isRunning());
        // STOP_SERVICE makes the service stop itself and the shared state fall back to
        // DISCONNECTED.
        command(ServiceCommand.STOP_SERVICE);
        assertTrue(shadowOf(proxy).isStoppedBySelf());
        assertEquals(ConnectionState.DISCONNECTED, CoreUtils.connectionState);
    }

    @Test
    public void configTheCoreRefusesStopsTheService() {
        // A config with no outbounds, which the core is expected to reject. The service then stops
        // itself and the state stays DISCONNECTED.
        CoreUtils.config.jsonConfig = "{\"inbounds\":[]}";
        V2rayVPNService service = Robolectric.buildService(V2rayVPNService.class,
                new Intent().putExtra("V2RAY_SERVICE_COMMAND_EXTRA", ServiceCommand.START_SERVICE)).create().startCommand(0, 1).get();
        idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(ConnectionState.DISCONNECTED, CoreUtils.connectionState);
    }
}
