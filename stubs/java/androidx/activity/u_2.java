// Stand-in for the activity library's edge to edge on API 26 and 27: the navigation bar too
// takes its colour and icons from its style.
package androidx.activity;

import android.view.View;
import android.view.Window;

public class u_2 extends t_2 {
    @Override
    public void N(L_2 statusBarStyle, L_2 navigationBarStyle, Window window, View view,
                  boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.N(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setNavigationBarColor(navigationBarStyle.d(navigationBarIsDark));
        int flags = view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        view.setSystemUiVisibility(navigationBarIsDark ? flags : flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
