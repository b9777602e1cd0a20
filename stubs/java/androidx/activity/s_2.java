// Stand-in for the activity library's edge to edge before API 23: translucent bars.
package androidx.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class s_2 extends V.e_2 {
    @Override
    public void N(L_2 statusBarStyle, L_2 navigationBarStyle, Window window, View view,
                  boolean statusBarIsDark, boolean navigationBarIsDark) {
        t_2.drawBehindBars(view);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
}
