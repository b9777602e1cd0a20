/*
 * Collects the user's name and email. If "accountok" is already set in user_prefs, it goes
 * straight to MainActivity and finishes. Otherwise it shows the form filled from the saved "email"
 * and "username" and hands submission to an ActivityClickListener built with 4 and this activity.
 */
package dev.dev7.example;

import callbacks.ActivityClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

public class UserDataActivity extends ComponentActivity {

    public EditText usernameInput, emailInput;
    public Button submitButton;
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("user_prefs", Context.MODE_PRIVATE);

        // Если уже ввели данные и аккаунт подтвержден, переходим сразу в MainActivity
        if (prefs.getBoolean("accountok", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            // The return skips setContentView and the view lookups, which have no use once the
            // activity is finishing.
            return;
        }

        setContentView(R.layout.activity_user_data);

        usernameInput = findViewById(R.id.usernameeInput);
        emailInput = findViewById(R.id.emailInput);
        submitButton = findViewById(R.id.submitButton);

        // Загрузка сохранённых данных
        emailInput.setText(prefs.getString("email", ""));
        usernameInput.setText(prefs.getString("username", ""));

        submitButton.setOnClickListener(new ActivityClickListener(4, this));
    }
}
