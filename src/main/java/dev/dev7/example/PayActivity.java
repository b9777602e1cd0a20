package dev.dev7.example;

import callbacks.LayoutCallbacks;

import N.F_2;

import V.e_2;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.L_2;
import androidx.activity.r_2;
import androidx.activity.s_2;
import androidx.activity.t_2;
import androidx.activity.u_2;
import androidx.activity.v_2;
import androidx.activity.w_2;
import androidx.activity.x_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;

/**
 * Payment screen drawn edge to edge, with system bar insets handled by a listener on the main
 * layout.
 */
public class PayActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Поддержка Edge-to-Edge
        Function1<Resources, Boolean> statusDarkMode = new LayoutCallbacks(4);
        // Both status bar scrims are 0, which is fully transparent in light and dark themes. The
        // navigation bar uses the default light and dark scrims.
        L_2 statusBarStyle = new L_2(0, 0, statusDarkMode);
        int lightScrim = r_2.a;
        int darkScrim = r_2.b;
        Function1<Resources, Boolean> navigationDarkMode = new LayoutCallbacks(4);
        L_2 navigationBarStyle = new L_2(lightScrim, darkScrim, navigationDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Dark mode is evaluated separately for each bar, both from the decor view's resources,
        // before any style is applied.
        boolean statusBarDark = statusDarkMode.invoke(resources);
        Resources navigationResources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(navigationResources, "getResources(...)");
        boolean navigationBarDark = navigationDarkMode.invoke(navigationResources);

        e_2 impl = r_2.c;
        // The implementation is picked by API level, newest first. Only the pre-23 implementation
        // is stored in r_2.c for later calls.
        if (impl == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.R) {
                impl = new x_2();
            } else if (sdkInt >= Build.VERSION_CODES.Q) {
                impl = new w_2();
            } else if (sdkInt >= Build.VERSION_CODES.P) {
                impl = new v_2();
            } else if (sdkInt >= Build.VERSION_CODES.O) {
                impl = new u_2();
            } else if (sdkInt >= Build.VERSION_CODES.M) {
                impl = new t_2();
            } else {
                s_2 baseImpl = new s_2();
                impl = baseImpl;
                r_2.c = baseImpl;
            }
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // Applies both bar styles and their dark flags to this window and its decor view.
        impl.N(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window currentWindow = getWindow();
        Intrinsics.checkNotNullExpressionValue(currentWindow, "getWindow(...)");
        impl.c(currentWindow);
        setContentView(R.layout.activity_pay); // Убедитесь, что файл называется именно так

        View mainLayout = findViewById(R.id.main);
        LayoutCallbacks insetsListener = new LayoutCallbacks(3);
        // The insets listener is attached to R.id.main. That id has to exist in activity_pay, or
        // findViewById returns null.
        F_2.u(mainLayout, insetsListener);
    }
}
