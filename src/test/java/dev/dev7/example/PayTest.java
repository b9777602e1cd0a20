/*
 * Checks three things: the pay screen's edge-to-edge setup and its padding by insets, the
 * WindowInsetsCompat helpers for subtracting and wrapping insets, and the API 23 controller's
 * light-status-bar flag.
 */
package dev.dev7.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import app.insets.WindowInsetsCompat;
import app.insets.WindowInsetsControllerApi23;

import graphics.InsetValues;

import keyboard.KeyboardController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private static WindowInsets insets(int left, int top, int right, int bottom) {
        // Builds platform insets with only the system-window values set, which are the values
        // ImplWithInsets reads.
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(left, top, right, bottom)).build();
    }

    @Test
    public void payScreenOpensFromHelpEdgeToEdgeAndPadsByInsets() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The pay screen is reached the way a user reaches it, through the help row in settings.
        settings.findViewById(R.id.helpButton).performClick();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        Window window = pay.getWindow();
        // Edge-to-edge means the window no longer fits system windows and the status bar color is
        // 0, fully transparent.
        assertFalse(ReflectionHelpers.<Boolean>getField(window, "mDecorFitsSystemWindows"));
        assertEquals(0, window.getStatusBarColor());

        View main = pay.findViewById(R.id.main);
        // Each dispatch pads the view again. The second call shows padding is replaced, not added:
        // top goes from 24 to 30 and left from 1 to 0.
        main.dispatchApplyWindowInsets(insets(1, 24, 2, 48));
        assertEquals(24, main.getPaddingTop());
        assertEquals(48, main.getPaddingBottom());
        main.dispatchApplyWindowInsets(insets(0, 30, 0, 10));
        assertEquals(30, main.getPaddingTop());
        assertEquals(0, main.getPaddingLeft());
    }

    @Test
    public void windowInsetsCompatCalls() {
        InsetValues insets = InsetValues.of(10, 20, 30, 40);
        // Each side is reduced but never below zero: 10-24 gives 0, 20-5 gives 15, 30-30 gives 0,
        // and 40-1 gives 39.
        assertEquals(InsetValues.of(0, 15, 0, 39), WindowInsetsCompat.subtractInsets(insets, 24, 5, 30, 1));
        // Subtracting zero from every side returns the very same object.
        assertSame(insets, WindowInsetsCompat.subtractInsets(insets, 0, 0, 0, 0));
        assertEquals(InsetValues.of(5, 5, 5, 5), WindowInsetsCompat.subtractInsets(InsetValues.of(10, 10, 10, 10), 5, 5, 5, 5));

        WindowInsets platform = insets(1, 2, 3, 4);
        // A null view is accepted, and the getters read back the platform values 1, 2, 3 and 4.
        WindowInsetsCompat compat = WindowInsetsCompat.createForView(null, platform);
        assertEquals(1, compat.getLeft());
        assertEquals(2, compat.getTop());
        assertEquals(3, compat.getRight());
        assertEquals(4, compat.getBottom());
        // toWindowInsets hands back the wrapped platform object itself.
        assertSame(platform, compat.toWindowInsets());
        // Equality and hash depend only on the four system-window values. Insets built separately
        // with the same values match, while a bottom of 5 against 4 does not.
        assertEquals(new WindowInsetsCompat(insets(1, 2, 3, 4)), compat);
        assertEquals(new WindowInsetsCompat(insets(1, 2, 3, 4)).hashCode(), compat.hashCode());
        assertNotEquals(new WindowInsetsCompat(insets(1, 2, 3, 5)), compat);
    }

    @Test
    public void api23ControllerSwitchesLightStatusBars() {
        // Any activity's window would do; the server screen simply supplies one.
        Window window = Robolectric.buildActivity(ServerActivity.class).setup().get().getWindow();
        WindowInsetsControllerApi23 controller = new WindowInsetsControllerApi23(window, new KeyboardController());
        // A different flag is set first, to check that the controller toggles only the light bit
        // and keeps the others.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        controller.setLightStatusBars(true);
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                window.getDecorView().getSystemUiVisibility());
        // The top bit of the window flags must be set once light status bars are on.
        assertTrue((window.getAttributes().flags & Integer.MIN_VALUE) != 0);
        // Turning light status bars off clears only the light bit and leaves the earlier flag in
        // place.
        controller.setLightStatusBars(false);
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, window.getDecorView().getSystemUiVisibility());
    }
}
