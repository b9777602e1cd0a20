/*
 * Forwards the owner and platform insets to Impl29, and keeps one shared compat object for
 * consumed insets.
 */
package app.insets;

import android.view.WindowInsets;

/**
 * Insets of API 30 and up.
 */
public class Impl30 extends Impl29 {
    /**
     * Built once when the class loads, so every caller shares this one wrapper around the
     * platform's consumed insets.
     */
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public Impl30(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
