/*
 * Settings screen that gives each of its seven row layouts a SettingsClickListener. Each listener
 * holds this activity and a distinct index from 0 to 6, so one listener class serves every row and
 * the index tells the rows apart.
 */
package dev.dev7.example;

import app.handlers.SettingsClickListener;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

public class SettingsActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // The rows are LinearLayouts, so a tap anywhere on a row, not just on its text, triggers
        // the listener.
        LinearLayout profileButton = findViewById(R.id.profileButton);
        profileButton.setOnClickListener(new SettingsClickListener(this, 0));

        LinearLayout subscriptionButton = findViewById(R.id.subscriptionButton);
        subscriptionButton.setOnClickListener(new SettingsClickListener(this, 1));

        LinearLayout supportButton = findViewById(R.id.supportButton);
        supportButton.setOnClickListener(new SettingsClickListener(this, 2));

        LinearLayout helpButton = findViewById(R.id.helpButton);
        helpButton.setOnClickListener(new SettingsClickListener(this, 3));

        LinearLayout aboutButton = findViewById(R.id.aboutButton);
        aboutButton.setOnClickListener(new SettingsClickListener(this, 4));

        LinearLayout doNotTrackButton = findViewById(R.id.doNotTrackButton);
        doNotTrackButton.setOnClickListener(new SettingsClickListener(this, 5));

        LinearLayout logoutButton = findViewById(R.id.logoutButton);
        logoutButton.setOnClickListener(new SettingsClickListener(this, 6));
    }
}
