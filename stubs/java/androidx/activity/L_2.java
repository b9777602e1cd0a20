// Stand-in for the activity library's system-bar style: a light and a dark scrim and the
// function that tells dark mode from Resources.
package androidx.activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class L_2 {
    public final int a;
    public final int b;
    public final Function1<Resources, Boolean> c;

    public L_2(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.a = lightScrim;
        this.b = darkScrim;
        this.c = detectDarkMode;
    }

    /** The scrim that the bar gets. */
    public int d(boolean isDark) {
        return isDark ? b : a;
    }
}
