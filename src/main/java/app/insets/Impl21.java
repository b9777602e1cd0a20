/*
 * Passes the owner and the platform insets straight to ImplWithInsets, which reads the four
 * system-window values.
 */
package app.insets;

import android.view.WindowInsets;

/**
 * Insets of API 21 and up.
 */
public class Impl21 extends ImplWithInsets {
    public Impl21(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
