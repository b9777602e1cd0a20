/*
 * Adds only a constructor, which forwards the owner and platform insets to Impl21.
 */
package app.insets;

import android.view.WindowInsets;

/**
 * Insets of API 28 and up.
 */
public class Impl28 extends Impl21 {
    public Impl28(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
