package app.insets;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import keyboard.KeyboardController;

public class WindowInsetsControllerApi23 extends WindowInsetsControllerBase {
    public WindowInsetsControllerApi23(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }

    @Override
    public final void setLightStatusBars(boolean light) {
        // Turning light bars off clears only the light-status-bar visibility bit and leaves the
        // window flags as the light branch set them.
        if (!light) {
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return;
        }
        // Drop the translucent status flag, let the window draw the bar background and switch to dark icons
        window.clearFlags
(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // OR keeps any other visibility bits already set on the decor view.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
