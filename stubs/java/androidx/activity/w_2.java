// Stand-in for the activity library's edge to edge on API 29: no contrast scrim on the status bar.
package androidx.activity;

import android.view.View;
import android.view.Window;

public class w_2 extends v_2 {
    @Override
    public void N(L_2 statusBarStyle, L_2 navigationBarStyle, Window window, View view,
                  boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.N(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
    }
}
