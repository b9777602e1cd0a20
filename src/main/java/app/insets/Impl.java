/*
 * Base of the insets implementations. It holds the WindowInsetsCompat that owns it, plus the root
 * insets and root view that ViewCompat.getRootWindowInsets sets after construction. Subclasses
 * replace getSystemWindowInsets. Equality and hashing both go through that method, so two impls
 * are equal exactly when their four system-window values match.
 */
package app.insets;

import android.view.View;

import graphics.InsetValues;

import java.util.Objects;

/**
 * Insets with no platform object behind them: all sides are zero.
 */
public class Impl {
    public static final WindowInsetsCompat DEFAULT = new WindowInsetsCompat();

    public final WindowInsetsCompat host;
    public WindowInsetsCompat rootWindowInsets;
    public View rootView;

    public Impl(WindowInsetsCompat host) {
        this.host = host;
    }

    public final void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    public final void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public InsetValues getSystemWindowInsets() {
        return InsetValues.of(0, 0, 0, 0);
    }

    @Override
    public boolean equals(Object obj) {
        // Any two Impl subclasses can be equal. For example, a plain Impl and a platform-backed
        // impl whose insets are 0,0,0,0 compare equal, and their hash codes match too.
        return obj instanceof Impl && getSystemWindowInsets().equals(((Impl) obj).getSystemWindowInsets());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getSystemWindowInsets());
    }
}
