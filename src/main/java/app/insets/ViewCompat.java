package app.insets;

import android.view.View;
import android.view.WindowInsets;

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
        compat.impl.setRootWindowInsets(compat);
        compat.impl.setRootView(view.getRootView());
        return compat;
    }
}
