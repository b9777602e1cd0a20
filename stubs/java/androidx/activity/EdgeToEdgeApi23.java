// Stand-in for the activity library's edge to edge on API 23 to 25: bar colours from the styles
// and light or dark status-bar icons through WindowInsetsControllerApi23.
package androidx.activity;

import android.view.View;
import android.view.Window;

import app.insets.WindowInsetsControllerApi23;

import keyboard.KeyboardController;

public class EdgeToEdgeApi23 extends EdgeToEdgeImpl {
    /** Lays the content out behind the status and navigation bars. */
    static void drawBehindBars(View view) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window,
                      View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        drawBehindBars(view);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.darkScrim);
        new WindowInsetsControllerApi23(window, new KeyboardController()).setLightStatusBars(!statusBarIsDark);
    }
}
