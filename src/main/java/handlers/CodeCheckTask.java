/*
 * Checks the code off the main thread. doInBackground posts the URL-encoded email and code through
 * EmailSubmitTask.post and returns the reply text. onPostExecute then acts on that reply on the
 * main thread. A confirmed account is remembered in the activity's prefs under accountok.
 */
package handlers;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import app.handlers.EmailSubmitTask;

import dev.dev7.example.MainActivity;
import dev.dev7.example.VerifyActivity;

import java.net.URLEncoder;

/**
 * Checks the entered code with the account server off the main thread. "ok" confirms the account
 * and opens the main screen; any other reply is shown in a toast.
 */
public final class CodeCheckTask extends AsyncTask<Void, Void, String> {
    public final VerifyActivity activity;
    public final String email;
    public final String code;

    public CodeCheckTask(VerifyActivity activity, String email, String code) {
        this.activity = activity;
        this.email = email;
        this.code = code;
    }

    @Override
    public final String doInBackground(Void[] params) {
        try {
            // URL-encoding keeps characters such as & or + in the email or code from breaking the
            // form body; for example, + becomes %2B and @ becomes %40.
            return EmailSubmitTask.post("verify_code.php", "email=" + URLEncoder.encode(email, "UTF-8")
                    + "&code=" + URLEncoder.encode(code, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception becomes the reply "error", which onPostExecute then shows in a toast
            // like any other failure.
            return "error";
        }
    }

    @Override
    public final void onPostExecute(String result) {
        // Only an exact "ok" counts as success; any other text, including an empty reply, goes to
        // the toast.
        if (result.equals("ok")) {
            activity.prefs.edit().putBoolean("accountok", true).apply();
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing removes the verify screen, so going back doesn't return to it.
            activity.finish();
        } else {
            Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
        }
    }
}
