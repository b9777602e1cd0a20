/*
 * Wraps platform WindowInsets behind an Impl chosen by SDK level and exposes the system-window
 * inset sides, equality and the underlying platform insets through that Impl. createForView also
 * passes the view's root insets and root view to the Impl when the view is attached.
 * subtractInsets shrinks inset values by given amounts, with each side clamped at zero.
 */
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import graphics.InsetValues;

import java.util.Objects;

public final class WindowInsetsCompat {
    public final Impl impl;
    public static WindowInsetsCompat DEFAULT;

    public static InsetValues subtractInsets(InsetValues insets, int left, int top, int right, int bot) {
        // Each side is clamped at zero, e.g. a left of 24 minus 32 gives 0, not -8. When no side
        // changes, the same object is returned instead of a new one.
        int left2 = Math.max(0, insets.left - left);
        int top2 = Math.max(0, insets.top - top);
        int right2 = Math.max(0, insets.right - right);
        int bot2 = Math.max(0, insets.bottom - bot);
        return (left2 == insets.left && top2 == insets.top && right2 == insets.right && bot2 == insets.bottom) ? insets : InsetValues.of(left2, top2, right2, bot2);
    }

    public static WindowInsetsCompat createForView(View view, WindowInsets windowInsets) {
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        // Only an attached view gets root insets and a root view; a null or detached view gets a
        // wrapper without them.
        if (view != null && view.isAttachedToWindow()) {
            WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(view);
            Impl impl = windowInsetsCompat.impl;
            impl.setRootWindowInsets(rootInsets);
            impl.setRootView(view.getRootView());
        }
        return windowInsetsCompat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) obj;
        // equals and hashCode both delegate to impl, so two wrappers are equal exactly when their
        // Impls are equal.
        return Objects.equals(this.impl, windowInsetsCompat.impl);
    }

    public final int getBottom() {
        return this.impl.getSystemWindowInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getSystemWindowInsets().left;
    }

    public final int getRight() {
        return this.impl.getSystemWindowInsets().right;
    }

    public final int getTop() {
        return this.impl.getSystemWindowInsets().top;
    }

    @Override
    public final int hashCode() {
        if (impl == null) {
            return 0;
        }
        return impl.hashCode();
    }

    public final WindowInsets toWindowInsets() {
        // Any impl that is not an ImplWithInsets makes this return null.
        if (impl instanceof ImplWithInsets) {
            return ((ImplWithInsets) impl).platformInsets;
        }
        return null;
    }

    public WindowInsetsCompat() {
        this.impl = new Impl(this);
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        Impl impl;
        int sdkInt = Build.VERSION.SDK_INT;
        // Checks run from newest to oldest: API 30+ uses Impl30, 29 uses Impl29, 28 uses Impl28,
        // and anything older uses Impl21.
        if (sdkInt >= Build.VERSION_CODES.R) {
            impl = new Impl30(this, windowInsets);
        } else if (sdkInt >= Build.VERSION_CODES.Q) {
            impl = new Impl29(this, windowInsets);
        } else {
            impl = sdkInt >= Build.VERSION_CODES.P ? new Impl28(this, windowInsets) : new Impl21(this, windowInsets);
        }
        this.impl = impl;
    }

    static {
        // Set once when the class loads: Impl30.CONSUMED on API 30+, otherwise Impl.DEFAULT.
        DEFAULT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Impl30.CONSUMED : Impl.DEFAULT;
    }
}
