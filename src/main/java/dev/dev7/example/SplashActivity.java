/*
 * Routes the launch by the "accountok" flag in the private "user_prefs" preferences. True opens
 * MainActivity; false or missing opens UserDataActivity. The splash then finishes without ever
 * setting a layout.
 */
package dev.dev7.example;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

public class SplashActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Проверяем состояние регистрации
        SharedPreferences prefs = getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        boolean isRegistered = prefs.getBoolean("accountok", false);

        // Переход на соответствующий экран
        Intent intent;
        if (isRegistered) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, UserDataActivity.class);
        }

        startActivity(intent);
        finish(); // Закрываем SplashActivity
    }
}
