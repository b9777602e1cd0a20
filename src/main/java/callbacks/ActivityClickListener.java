/*
 * Handles button clicks according to kind. Kind 3 closes the target activity. Kind 4 saves the
 * entered username and email, then starts EmailSubmitTask. Every other kind starts CodeCheckTask
 * with the entered code. The target is cast on each click, so a kind that doesn't match its target
 * throws ClassCastException only when the button is pressed.
 */
package callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.handlers.EmailSubmitTask;

import dev.dev7.example.UserDataActivity;
import dev.dev7.example.VerifyActivity;

import handlers.CodeCheckTask;

/**
 * One listener for several screens' buttons; `target` must have the type that `kind` expects.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                ((Activity) target).finish();
                break;
            case 4:
                UserDataActivity userData = (UserDataActivity) target;
                // Both fields are trimmed, so input made only of spaces counts as empty and is
                // rejected below.
                String username = userData.usernameInput.getText().toString().trim();
                String email = userData.emailInput.getText().toString().trim();
                if (username.isEmpty() || email.isEmpty()) {
                    Toast.makeText(userData, "Заполните имя и email", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The values are saved with apply before the request starts, so they stay saved
                // even if the submission fails.
                userData.prefs.edit().putString("username", username).putString("email", email).apply();
                new EmailSubmitTask(userData, email).execute();
                break;
            default:
                // Every kind other than 3 and 4 ends up here, so an unknown kind is treated as the
                // verify screen.
                VerifyActivity verify = (VerifyActivity) target;
                String code = verify.codeInput.getText().toString().trim();
                if (code.isEmpty()) {
                    Toast.makeText(verify, "Введите код", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Uses the email stored on the activity, not a typed value; the task reports its
                // result back through the activity.
                new CodeCheckTask(verify, verify.email, code).execute();
                break;
        }
    }
}
