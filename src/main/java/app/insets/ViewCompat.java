/*
 * Connects platform views to WindowInsetsCompat in two ways. It reads a view's root insets into a
 * compat wrapper, and it wraps an insets listener so the listener works on compat objects and
 * hands platform objects back.
 */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

import callbacks.LayoutCallbacks;

public final class ViewCompat {
    /**
     * The insets of the view's window, or null when the view is not attached.
     */
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets rootInsets = view.getRootWindowInsets();
        if (rootInsets == null) {
            return null;
        }
        WindowInsetsCompat compat = new WindowInsetsCompat(rootInsets);
        // The wrapper records itself as its own root insets, along with the view's root view, so
        // later code on the impl can reach both.
        compat.impl.setRootWindowInsets(compat);
        compat.impl.setRootView(view.getRootView());
        return compat;
    }

    /**
     * Sets the view's insets listener, which gets the insets as a WindowInsetsCompat and hands back
     * their platform insets.
     */
    public static void setOnApplyWindowInsetsListener(View view, LayoutCallbacks listener) {
        // On each dispatch, the incoming insets are wrapped with createForView, the listener runs,
        // and its return value is unwrapped. A listener that returns null would make the
        // toWindowInsets call throw.
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, WindowInsetsCompat.createForView(v, insets)).toWindowInsets());
    }
}
