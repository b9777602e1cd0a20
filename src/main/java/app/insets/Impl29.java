/*
 * Adds only a constructor, which forwards the owner and platform insets to Impl28.
 */
package app.insets;

import android.view.WindowInsets;

/**
 * Insets of API 29 and up.
 */
public class Impl29 extends Impl28 {
    public Impl29(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
