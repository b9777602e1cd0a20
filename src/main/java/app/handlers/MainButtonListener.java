/*
 * Handles three main-screen buttons: action 0 opens settings, 1 opens the server list, and any
 * other action toggles the connection. When the shared connection state is DISCONNECTED, the
 * toggle builds a core JSON config from a fixed share link. It then records the socks port and
 * server address on the shared config object, removes and optionally re-adds the traffic-stats
 * sections, and either requests the notification or VPN permission or starts the VPN. In any other
 * state it broadcasts a stop command instead. CoreUtils.config is changed in place, so later
 * readers of that shared object see these values.
 */
package app.handlers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import compat.PermissionCompat;

import core.CoreUtils;

import dev.dev7.example.MainActivity;
import dev.dev7.example.ServerActivity;
import dev.dev7.example.SettingsActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import libv2ray.Libv2ray;

import model.V2rayConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import app.result.ResultLauncher;

import state.ConnectionState;
import state.ServiceCommand;
import vpn.VpnController;

public final class MainButtonListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainButtonListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, ServerActivity.class));
                break;
            default:
                // Any state other than DISCONNECTED, including in-between ones, takes the stop
                // branch at the bottom.
                if (CoreUtils.connectionState == ConnectionState.DISCONNECTED) {

                    String surl = "vless://00000000-0000-0000-0000-000000000000@203.0.113.10:43885?type=tcp&security=reality&pbk=REALITY_PUBLIC_KEY_PLACEHOLDER&fp=chrome&sni=yahoo.com&sid=SHORT_ID_PLACEHOLDER&spx=%2F&flow=xtls-rprx-vision#админка-ux3tl06a";
                    V2rayConfig vpncfg = CoreUtils.config;
                    vpncfg.remark = "Test Server";
                    try {
                        // When the link is a URI the library recognises, its outbound JSON
                        // replaces the placeholder token inside the template, giving a full config
                        // whose first outbound is the proxy. Otherwise the string itself is parsed
                        // as JSON, and a parse failure ends the click in the outer catch.
                        String str = Libv2ray.isXrayURI(surl)
                                ? CORE_VMESS_CONFIG_THUMB_TEMPLATE.replace("CONFIG_PROXY_OUTBOUND_PLACE", Libv2ray.getXrayOutboundFromURI(surl))
                                :  surl;
                        JSONObject json = new JSONObject(str);
                        JSONArray inbounds;
                        try {
                            // Without an inbounds array the click ends here; remark is already
                            // set, but jsonConfig is not updated.
                            inbounds = json.getJSONArray("inbounds");
                        } catch (Exception e) {
                            Log.w(CoreUtils.class.getSimpleName(), "startCore warn => can`t find inbound port of socks5 or http.");
                            return;
                        }
                        // Only socks inbounds set the port, which is 10808 with the template.
                        // Entries missing protocol or port are skipped, and if several are socks
                        // the last one wins.
                        for (int index = 0; index < inbounds.length(); index++) {

                            try {
                                if (inbounds.getJSONObject(index).getString("protocol").equals("socks")) {
                                    vpncfg.localSocksPort = inbounds.getJSONObject(index).getInt("port");
                                }
                            } catch (Exception ignored) {
                            }
                        }


                        try {
                            // Some outbound types keep address and port under settings.vnext[0],
                            // others under settings.servers[0]. The fallback has no catch of its
                            // own, so if neither exists it throws to the outer catch and nothing
                            // is started.
                            vpncfg.serverAddress = json.getJSONArray("outbounds").getJSONObject(0).getJSONObject("settings").getJSONArray("vnext").getJSONObject(0).getString("address");
                            vpncfg.serverPort = json.getJSONArray("outbounds").getJSONObject(0).getJSONObject("settings").getJSONArray("vnext").getJSONObject(0).getInt("port");
                        } catch (Exception ignored) {
                            vpncfg.serverAddress = json.getJSONArray("outbounds").getJSONObject(0).getJSONObject("settings").getJSONArray("servers").getJSONObject(0).getString("address");
                            vpncfg.serverPort = json.getJSONArray("outbounds").getJSONObject(0).getJSONObject("settings").getJSONArray("servers").getJSONObject(0).getInt("port");
                        }
                        try {
                            // Any policy and stats sections are removed first, so the ones added
                            // below replace rather than merge with what the link or template
                            // carried. With stats off, the config ends up with neither section.
                            if (json.has("policy"))
                                json.remove("policy");
                            if (json.has("stats"))
                                json.remove("stats");
                        } catch (Exception ignored) {

                        }

                        if (vpncfg.enableTrafficStats) {
                            try {

                                JSONObject policy = new JSONObject();

                                JSONObject levels = new JSONObject();
                                JSONObject levelPolicy = new JSONObject();

                                // These limits are keyed under level "8" to match the userLevel 8
                                // that the template's socks and http inbounds use.
                                levelPolicy.put("connIdle", 300);
                                levelPolicy.put("downlinkOnly", 1);
                                levelPolicy.put("handshake", 4);
                                levelPolicy.put("uplinkOnly", 1);

                                levels.put("8", levelPolicy);

                                JSONObject systemPolicy = new JSONObject();
                                // Turns on per-outbound uplink and downlink counters; the empty
                                // stats object added below enables the stats section itself.
                                systemPolicy.put("statsOutboundUplink", true);
                                systemPolicy.put("statsOutboundDownlink", true);

                                policy.put("levels", levels);
                                policy.put("system", systemPolicy);


                                json.put("policy", policy);

                                json.put("stats", new JSONObject());

                            } catch (Exception e) {
                                Log.e("log is here", e.toString());
                                // If building the sections fails, the flag is cleared so traffic
                                // stats are no longer marked as enabled; jsonConfig is still
                                // written below.
                                vpncfg.enableTrafficStats = false;
                            }

                        }

                        // The finished config is stored as text on the shared object for the start
                        // path to read.
                        vpncfg.jsonConfig = json.toString();

                    }catch (Exception e) {
                        Log.e(CoreUtils.class.getSimpleName(), "parseV2rayJsonFile failed => ", e);
                        return;
                    }

                    int sdkInt = Build.VERSION.SDK_INT;
                    // The permission path is taken if the notification permission is missing on
                    // Android 13+ or if VpnService.prepare returns an intent, meaning the user has
                    // not yet approved this app as a VPN. The inner test asks for notifications
                    // first, so VPN consent is only requested on a later click once notifications
                    // are granted. 101 is the request code returned with that result.
                    if (sdkInt >= Build.VERSION_CODES.TIRAMISU && PermissionCompat.checkSelfPermission(activity,Manifest.permission.POST_NOTIFICATIONS)
                            != PackageManager.PERMISSION_GRANTED
                            || VpnService.prepare(activity) != null) {
                        if(sdkInt >= Build.VERSION_CODES.TIRAMISU && PermissionCompat.checkSelfPermission(activity,Manifest.permission.POST_NOTIFICATIONS)
                                != PackageManager.PERMISSION_GRANTED){
                            PermissionCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                101);
                        }else{
                            Intent prepareIntent = VpnService.prepare(activity);
                            if (prepareIntent != null) {
                                // Looks up the request code the registry holds for the launcher's
                                // key and throws if the launcher was never registered. It then
                                // marks the key as launched and passes the prepare intent to
                                // onLaunch. If onLaunch throws, the key is removed again before
                                // rethrowing, so it does not stay marked as launched.
                                ResultLauncher launcher = VpnController.permissionLauncher;
                                ActivityResultRegistry registry = launcher.registry;
                                LinkedHashMap keyToRequestCode = registry.keyToRc;
                                ArrayList launchedKeys = registry.launchedKeys;
                                String key = launcher.key;
                                Object requestCode = keyToRequestCode.get(key);
                                ActivityResultContract contract = launcher.contract;
                                if (requestCode == null) {
                                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                                            + contract + " and input " + prepareIntent
                                            + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                                }
                                int intValue = ((Number) requestCode).intValue();
                                launchedKeys.add(key);
                                try {
                                    registry.onLaunch(intValue, contract, prepareIntent);
                                } catch (Exception e) {
                                    launchedKeys.remove(key);
                                    throw e;
                                }
                            }

                        }

                    }else{
                        // Reached only when both permissions are already in place, so the VPN
                        // starts directly.
                        VpnController.start(activity);
                    }
                } else {
                    // setPackage limits the broadcast to this app. ServiceBroadcastReceiver kinds
                    // 1 and 2 read this extra and stop the core when they see STOP_SERVICE.
                    Intent stopIntent = new Intent("V2RAY_SERVICE_COMMAND_INTENT");
                    stopIntent.setPackage(activity.getPackageName());
                    stopIntent.putExtra("V2RAY_SERVICE_COMMAND_EXTRA", ServiceCommand.STOP_SERVICE);
                    activity.sendBroadcast(stopIntent);
                }
        }
    }

    private static final String CORE_VMESS_CONFIG_THUMB_TEMPLATE = "{\n" +
            "  \"dns\": {\n" +
            "    \"hosts\": {\n" +
            "      \"domain:googleapis.cn\": \"googleapis.com\"\n" +
            "    },\n" +
            "    \"servers\": [\n" +
            "      \"1.1.1.1\"\n" +
            "    ]\n" +
            "  },\n" +
            "  \"inbounds\": [\n" +
            "    {\n" +
            "      \"listen\": \"127.0.0.1\",\n" +
            "      \"port\": 10808,\n" +
            "      \"protocol\": \"socks\",\n" +
            "      \"settings\": {\n" +
            "        \"auth\": \"noauth\",\n" +
            "        \"udp\": true,\n" +
            "        \"userLevel\": 8\n" +
            "      },\n" +
            "      \"sniffing\": {\n" +
            "        \"destOverride\": [],\n" +
            "        \"enabled\": false\n" +
            "      },\n" +
            "      \"tag\": \"socks\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"listen\": \"127.0.0.1\",\n" +
            "      \"port\": 10809,\n" +
            "      \"protocol\": \"http\",\n" +
            "      \"settings\": {\n" +
            "        \"userLevel\": 8\n" +
            "      },\n" +
            "      \"tag\": \"http\"\n" +
            "    }\n" +
            "  ],\n" +
            "  \"log\": {\n" +
            "    \"loglevel\": \"error\"\n" +
            "  },\n" +
            "  \"outbounds\": [\n" +
            "    CONFIG_PROXY_OUTBOUND_PLACE,\n" +
            "    {\n" +
            "      \"protocol\": \"freedom\",\n" +
            "      \"settings\": {},\n" +
            "      \"tag\": \"direct\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"protocol\": \"blackhole\",\n" +
            "      \"settings\": {\n" +
            "        \"response\": {\n" +
            "          \"type\": \"http\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"tag\": \"block\"\n" +
            "    }\n" +
            "  ],\n" +
            "  \"remarks\": \"test\",\n" +
            "  \"routing\": {\n" +
            "    \"domainStrategy\": \"IPIfNonMatch\",\n" +
            "    \"rules\": [\n" +
            "      {\n" +
            "        \"ip\": [\n" +
            "          \"1.1.1.1\"\n" +
            "        ],\n" +
            "        \"outboundTag\": \"proxy\",\n" +
            "        \"port\": \"53\",\n" +
            "        \"type\": \"field\"\n" +
            "      }\n" +
            "    ]\n" +
            "  }\n" +
            "}";
}
