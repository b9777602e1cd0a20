/*
 * Shows the server screen and sends clicks on its back button to an ActivityClickListener built
 * with 3 and this activity.
 */
package dev.dev7.example;

import callbacks.ActivityClickListener;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

public class ServerActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        TextView backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new ActivityClickListener(3, this));
    }
}
