/*
 * Verification screen. It reads the saved email from user_prefs, starts a VerificationTask for
 * that email as soon as the screen is created, and leaves checking the entered code to an
 * ActivityClickListener built with 5 and this activity.
 */
package dev.dev7.example;

import callbacks.ActivityClickListener;

import handlers.VerificationTask;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

public class VerifyActivity extends ComponentActivity {

    public EditText codeInput;
    public Button verifyButton;
    public String email;
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);

        codeInput = findViewById(R.id.codeInput);
        verifyButton = findViewById(R.id.verifyButton);
        prefs = getSharedPreferences("user_prefs", MODE_PRIVATE);
        // With no saved email the value is an empty string, and the task still starts with it.
        email = prefs.getString("email", "");
        new VerificationTask(email).execute();

        verifyButton.setOnClickListener(new ActivityClickListener(5, this));
    }


}
