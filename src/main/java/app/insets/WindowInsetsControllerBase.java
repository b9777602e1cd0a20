package app.insets;

import android.view.View;
import android.view.Window;

import bars.SystemBarsController;

import keyboard.KeyboardController;

public class WindowInsetsControllerBase extends SystemBarsController {
    public final Window window;

    public WindowInsetsControllerBase(Window window, KeyboardController keyboardController) {
        super(0);
        this.window = window;
    }

    /**
     * Clears only the bits set in `flags` and keeps the rest; for example visibility 0x2010 with
     * flags = 0x2000 becomes 0x0010.
     */
    public final void clearSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
    }
}
