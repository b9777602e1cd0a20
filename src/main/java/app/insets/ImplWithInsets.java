/*
 * Backs an impl with a platform WindowInsets and reads the system-window values from it on every
 * call. Equality in Impl therefore compares these platform values.
 */
package app.insets;

import android.view.WindowInsets;

import graphics.InsetValues;

/**
 * Insets read from the platform's WindowInsets.
 */
public class ImplWithInsets extends Impl {
    public final WindowInsets platformInsets;

    public ImplWithInsets(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    @Override
    public final InsetValues getSystemWindowInsets() {
        // The argument order matches InsetValues.of: left, top, right, bottom. The method is
        // final, so every API-specific subclass reads the values the same way.
        return InsetValues.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }
}
