// Stand-in for the library's view helpers: u() sets a view's insets listener, which gets the
// insets as a WindowInsetsCompat and hands back their platform insets.
package N;

import android.view.View;

import app.insets.WindowInsetsCompat;

import callbacks.LayoutCallbacks;

public final class F_2 {
    public static void u(View view, LayoutCallbacks listener) {
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.a(v, WindowInsetsCompat.createForView(v, insets)).toWindowInsets());
    }
}
