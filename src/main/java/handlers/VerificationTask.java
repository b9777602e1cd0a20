/*
 * Asks for a verification code to be mailed. doInBackground posts the URL-encoded email to
 * send_code.php through EmailSubmitTask.post and returns the reply, or "error" on any exception.
 */
package handlers;

import android.os.AsyncTask;
import android.util.Log;

import app.handlers.EmailSubmitTask;

import java.net.URLEncoder;

/**
 * Asks the account server, off the main thread, to mail a verification code to the email.
 */
public final class VerificationTask extends AsyncTask<Void, Void, String> {
    public final String email;

    public VerificationTask(String email) {
        this.email = email;
    }

    @Override
    public final String doInBackground(Void[] params) {
        try {
            return EmailSubmitTask.post("send_code.php", "email=" + URLEncoder.encode(email, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        }
    }

    @Override
    public final void onPostExecute(String result) {
        // The user sees nothing here; the reply, including "error", appears only in the log.
        Log.i("VerificationTask", "send_code: " + result);
    }
}
