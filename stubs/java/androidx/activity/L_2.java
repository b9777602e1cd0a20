// Stand-in for the activity library's system-bar style: a light and a dark scrim and the
// function that tells dark mode from Resources.
package androidx.activity;

import b1.l_2;

public final class L_2 {
    public final int a;
    public final int b;
    public final l_2 c;

    public L_2(int lightScrim, int darkScrim, l_2 detectDarkMode) {
        this.a = lightScrim;
        this.b = darkScrim;
        this.c = detectDarkMode;
    }

    /** The scrim that the bar gets. */
    public int d(boolean isDark) {
        return isDark ? b : a;
    }
}
