// Stand-in for the library's common base of launchers, contracts and edge-to-edge implementations;
// the edge-to-edge ones override N (apply the bar styles) and c (the display-cutout mode).
package V;

import android.view.View;
import android.view.Window;

import androidx.activity.L_2;

public class e_2 {
    public void N(L_2 statusBarStyle, L_2 navigationBarStyle, Window window, View view,
                  boolean statusBarIsDark, boolean navigationBarIsDark) {
    }

    public void c(Window window) {
    }
}
