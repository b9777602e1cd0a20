/*
 * Shows the account screen. It fills the user ID, email and name fields with preset text and sends
 * clicks on the confirm button to an ActionClickListener built with 0 and this activity.
 */
package dev.dev7.example;

import app.handlers.ActionClickListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

public class AccountActivity extends ComponentActivity {

    public TextView userIdText, emailText;
    public EditText nameInput;
    public Button confirmButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);

        // The views are looked up after setContentView because findViewById searches only the
        // layout already set. Before that call, each lookup would return null.
        userIdText = findViewById(R.id.userIdText);
        emailText = findViewById(R.id.emailText);
        nameInput = findViewById(R.id.nameInput);
        confirmButton = findViewById(R.id.confirmButton);

        // Значения по умолчанию
        userIdText.setText("ID пользователя: 12345");
        emailText.setText("Email: user@example.com");
        nameInput.setText("Иван");

        confirmButton.setOnClickListener(new ActionClickListener(0, this));
    }
}
