/*
 * Sets up the payment screen edge to edge. It builds status and navigation bar styles whose
 * dark-mode test is a LayoutCallbacks function of Resources, and evaluates both tests against the
 * decor view's resources. It then picks an EdgeToEdge implementation for the API level and applies
 * the bar styles and display cutout mode to the window. Only after that does it inflate the layout
 * and attach a window insets listener to its main view.
 */
package dev.dev7.example;

import callbacks.LayoutCallbacks;


import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeApi23;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi28;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.EdgeToEdgeBase;
import androidx.activity.EdgeToEdgeImpl;
import androidx.activity.SystemBarStyle;

import app.insets.ViewCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class PayActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Поддержка Edge-to-Edge
        Function1<Resources, Boolean> statusDarkMode = new LayoutCallbacks(4);
        // Zero light and dark colours leave the status bar fully transparent in both modes.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, statusDarkMode);
        Function1<Resources, Boolean> navigationDarkMode = new LayoutCallbacks(4);
        // The navigation bar uses the library's default light and dark scrims instead of
        // transparency.
        SystemBarStyle navigationBarStyle = new SystemBarStyle(EdgeToEdge.DEFAULT_LIGHT_SCRIM,
                EdgeToEdge.DEFAULT_DARK_SCRIM, navigationDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Each bar's darkness is decided once, from the current Resources, and passed to setUp as
        // a fixed boolean.
        boolean statusBarDark = statusDarkMode.invoke(resources);
        Resources navigationResources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(navigationResources, "getResources(...)");
        boolean navigationBarDark = navigationDarkMode.invoke(navigationResources);

        EdgeToEdgeImpl impl = EdgeToEdge.impl;
        // The implementation is picked by API level, newest first. Only the pre-23 implementation
        // is stored in EdgeToEdge.impl for later calls.
        if (impl == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // For example, API 31 takes this branch and gets EdgeToEdgeApi30, while API 22 falls
            // through to EdgeToEdgeBase.
            if (sdkInt >= Build.VERSION_CODES.R) {
                impl = new EdgeToEdgeApi30();
            } else if (sdkInt >= Build.VERSION_CODES.Q) {
                impl = new EdgeToEdgeApi29();
            } else if (sdkInt >= Build.VERSION_CODES.P) {
                impl = new EdgeToEdgeApi28();
            } else if (sdkInt >= Build.VERSION_CODES.O) {
                impl = new EdgeToEdgeApi26();
            } else if (sdkInt >= Build.VERSION_CODES.M) {
                impl = new EdgeToEdgeApi23();
            } else {
                EdgeToEdgeBase baseImpl = new EdgeToEdgeBase();
                impl = baseImpl;
                EdgeToEdge.impl = baseImpl;
            }
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        impl.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window currentWindow = getWindow();
        Intrinsics.checkNotNullExpressionValue(currentWindow, "getWindow(...)");
        // The cutout mode is set on the window before setContentView, so the first layout pass
        // already uses it.
        impl.adjustLayoutInDisplayCutoutMode(currentWindow);
        setContentView(R.layout.activity_pay); // Убедитесь, что файл называется именно так

        // The listener is attached after setContentView because R.id.main exists only in the
        // inflated layout; before that call, findViewById would return null.
        View mainLayout = findViewById(R.id.main);
        LayoutCallbacks insetsListener = new LayoutCallbacks(3);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);
    }
}
