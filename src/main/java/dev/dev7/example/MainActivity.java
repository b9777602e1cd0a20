/*
 * Main VPN screen. onCreate binds the status, connect and server views, copies geosite.dat and
 * geoip.dat out of the app assets, and registers two receivers for V2RAY_SERVICE_STATICS_INTENT.
 * It also registers a permission result launcher directly through the activity's result registry
 * and stores it in VpnController.permissionLauncher. A server chosen on another screen comes back
 * through onActivityResult under request code 1001 and updates the server button and label.
 * onDestroy unregisters only the statistics receiver.
 */
package dev.dev7.example;

import callbacks.PermissionResultCallback;

import compat.ContextCompat;

import core.CoreUtils;

import app.handlers.MainButtonListener;
import app.handlers.ServiceBroadcastReceiver;

import app.result.ActivityResultLauncherObserver;
import app.result.LifecycleObserverList;
import app.result.ResultLauncher;

import ui.UiRunnable;

import vpn.ServiceStateReceiver;
import vpn.VpnController;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;

import java.io.File;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class MainActivity extends ComponentActivity {
    public TextView statusText;
    public Button connectButton;
    public ServiceBroadcastReceiver statsReceiver;
    public View rootView;
    public Button serverButton;
    public TextView serverText;


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 is handled here; every code still reaches the superclass call
        // above.
        if (requestCode == 1001) { // 1001 - это код запроса
            if (resultCode == RESULT_OK && data != null) {
                // Получаем выбранный сервер из Intent
                String selectedServer = data.getStringExtra("selected_server");
                // If the extra is absent, getStringExtra returns null: the button text becomes
                // empty and the label reads "Сервер: null".
                serverButton.setText(selectedServer);
                serverText.setText("Сервер: " + selectedServer);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        statusText = findViewById(R.id.statusText);
        connectButton = findViewById(R.id.connectButton);
        rootView = findViewById(R.id.rootView);
        // This id is looked up again below as selectServerButton, so both names refer to the same
        // view.
        serverButton = findViewById(R.id.selectServerButton);
        serverText = findViewById(R.id.serverText);


        ImageButton settingsButton = findViewById(R.id.settingsButton);
        // The same listener class serves all three buttons; the second argument (0 settings, 1
        // server, 2 connect) tells them apart.
        settingsButton.setOnClickListener(new MainButtonListener(this,0));

        Button selectServerButton = findViewById(R.id.selectServerButton);
        selectServerButton.setOnClickListener(new MainButtonListener(this,1));


        // Copy the geo data files from the assets into the assets directory
        File externalFilesDir = getExternalFilesDir("assets");
        // There are three cases. With no external files dir the parent is an empty string. With an
        // external dir that does not exist, the private app dir "assets" is used. Otherwise the
        // external dir's path is used.
        String assetsDir = externalFilesDir == null ? ""
                : !externalFilesDir.exists() ? getDir("assets", 0).getAbsolutePath()
                : externalFilesDir.getAbsolutePath();
        try {
            String[] assetNames = getAssets().list("");
            Objects.requireNonNull(assetNames);
            for (String assetName : assetNames) {
                // This is a substring test against the literal text, so both geosite.dat and
                // geoip.dat match, and so would any name contained in that text.
                if ("geosite.dat,geoip.dat".contains(assetName)) {
                    InputStream stream = getAssets().open(assetName);
                    CoreUtils.copyFile(new File(assetsDir, assetName), stream);
                }
            }
        } catch (Exception e) {
            // Any failure, including a null asset list caught by requireNonNull, ends the copy
            // loop and is only logged; onCreate carries on.
            Log.e(CoreUtils.class.getSimpleName(), "copyAssets failed=>", e);
        }
        // Sets the notification icon resource in the shared core config.
        CoreUtils.config.iconRes = R.drawable.ic_notification;
        ServiceStateReceiver serviceReceiver = VpnController.serviceReceiver;
        try {
            // The receiver is a shared static one. Unregistering it first stops a second onCreate
            // from registering it twice, and the exception thrown for a receiver that was never
            // registered is ignored.
            unregisterReceiver(serviceReceiver);
        } catch (Exception e) {
            // the receiver was not registered yet
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 33 and later the receiver is registered through ContextCompat; older versions use
        // the plain registerReceiver call.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(this, serviceReceiver, new IntentFilter("V2RAY_SERVICE_STATICS_INTENT"));
        } else {
            registerReceiver(serviceReceiver, new IntentFilter("V2RAY_SERVICE_STATICS_INTENT"));
        }

        // Register the launcher that asks for the permission
        ActivityResultContract contract = new ActivityResultContract(2);
        PermissionResultCallback callback = new PermissionResultCallback(this);
        ActivityResultRegistry registry = this.activityResultRegistry;
        Intrinsics.checkNotNullParameter(registry, "registry");
        // The counter makes the key unique for each registration; a counter value of 3 gives
        // "activity_rq#3".
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        LinkedHashMap containers = registry.keyToLifecycleContainers;
        Intrinsics.checkNotNullParameter(key, "key");
        Lifecycle lifecycle = getLifecycle();
        // Registration must happen before STARTED. onCreate runs below that state, so this check
        // fires only if the code runs later in the lifecycle.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.getCurrentState()
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        registry.registerKey(key);
        // The key's existing container is reused if there is one; otherwise a new one is bound to
        // this lifecycle. Either way it is put back into the map below.
        LifecycleObserverList container = (LifecycleObserverList) containers.get(key);
        if (container == null) {
            container = new LifecycleObserverList(lifecycle);
        }
        ActivityResultLauncherObserver observer = new ActivityResultLauncherObserver(registry, key, callback, contract);
        // Once added, the observer receives ON_START when the activity starts. That installs the
        // callback and delivers any pending results.
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        // The launcher is published to VpnController under the same key the observer listens on.
        VpnController.permissionLauncher = new ResultLauncher(registry, key, contract);



        connectButton.setOnClickListener(new MainButtonListener(this,2));

        // Set UI according to the current connection state
        runOnUiThread(new UiRunnable(MainActivity.this, CoreUtils.connectionState, 1));
        // Set listener for updating connection statistics
        statsReceiver = new ServiceBroadcastReceiver(0, MainActivity.this);
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(this, statsReceiver, new IntentFilter("V2RAY_SERVICE_STATICS_INTENT"));
        } else {
            registerReceiver(statsReceiver, new IntentFilter("V2RAY_SERVICE_STATICS_INTENT"));
        }



    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field is null only if onCreate ended before the receiver was created.
        if (statsReceiver != null) {
            unregisterReceiver(statsReceiver);
        }
    }
}
