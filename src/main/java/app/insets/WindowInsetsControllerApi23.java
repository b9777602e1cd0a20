package app.insets;

import android.view.View;
import android.view.Window;

import keyboard.KeyboardController;

public class WindowInsetsControllerApi23 extends WindowInsetsControllerBase {
    public WindowInsetsControllerApi23(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }

    @Override
    public final void setLightStatusBars(boolean light) {
        // Turning light bars off clears only the 8192 visibility bit and leaves the window flags
        // as the light branch set them.
        if (!light) {
            clearSystemUiFlags(8192);
            return;
        }
        // Drop the translucent status flag, let the window draw the bar background and switch to dark icons
        Window window = this.window;
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        View decorView = window.getDecorView();
        // OR keeps any other visibility bits already set on the decor view.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
    }
}
