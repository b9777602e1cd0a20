// Stand-in for the activity library's edge-to-edge implementation: setUp applies the bar styles
// and adjustLayoutInDisplayCutoutMode the display-cutout mode.
package androidx.activity;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl {
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window,
                      View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
    }

    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }
}
