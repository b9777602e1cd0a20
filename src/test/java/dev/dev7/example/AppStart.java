/*
 * Simulates a cold launch. It writes accountok into user_prefs, runs SplashActivity with a
 * launcher intent, then builds whatever activity the splash started. Finally it prints that
 * activity's class and the text of every TextView in its view tree. Without -Daccountok,
 * Boolean.getBoolean gives false, so the run starts as an unconfirmed install.
 */
package dev.dev7.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and prints the screen it opens: mvn -q test -Dtest=AppStart
 * (-Daccountok=true starts it as an install whose account is confirmed).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws ClassNotFoundException {
        // commit writes synchronously, so the value is stored before the splash screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", 0).edit()
                .putBoolean("accountok", Boolean.getBoolean("accountok")).commit();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Robolectric records started activities instead of launching them, so the next screen is
        // built by hand from the recorded intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println(screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets, so input fields show up in the output
            // too; a field with hint Name prints [Name].
            System.out.println("  " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        // A depth-first walk: a view that is both a TextView and a ViewGroup is printed first,
        // then its children.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
