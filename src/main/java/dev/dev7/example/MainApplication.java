/*
 * Application class with no added behaviour; the framework defaults apply.
 */
package dev.dev7.example;

import android.app.Application;

public class MainApplication extends Application {
}
