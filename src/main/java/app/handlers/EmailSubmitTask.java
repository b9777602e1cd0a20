/*
 * Sends an email address to a server page off the main thread and, back on the main thread, moves
 * on to the verify screen only when the reply is exactly "ok". doInBackground URL-encodes the
 * address into a form body and calls post, turning any exception into the string "error", so
 * onPostExecute always gets a non-null reply to compare. Both phases read the same activity and
 * email fields set in the constructor.
 */
package app.handlers;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import dev.dev7.example.UserDataActivity;
import dev.dev7.example.VerifyActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

public final class EmailSubmitTask extends AsyncTask<Void, Void, String> {
    public final UserDataActivity activity;
    public final String email;

    public EmailSubmitTask(UserDataActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public final String doInBackground(Void[] params) {
        try {
            String data = "email_client=" + URLEncoder.encode(email, "UTF-8");
            return post("save_email.php", data);
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        }
    }

    /**
     * Posts form data to a page of the account server and returns its trimmed reply. The server's
     * base address is the "account.server" system property, by default the service's own.
     */
    public static String post(String page, String data) throws Exception {
        URL url = new URL(System.getProperty("account.server", "https://vpn-service.example/") + page);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        try {
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);
            try (OutputStream outputStream = urlConnection.getOutputStream()) {
                outputStream.write(data.getBytes());
                outputStream.flush();
            }

            // For codes of 400 and above, the error stream is read instead, so the server's error
            // text becomes the reply rather than getInputStream throwing.
            InputStream inputStream = urlConnection.getResponseCode() >= 400 ? urlConnection.getErrorStream() : urlConnection.getInputStream();
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body has no token and yields "".
            try (Scanner scanner = new Scanner(inputStream).useDelimiter("\\A")) {
                String result = scanner.hasNext() ? scanner.next() : "";
                return result.trim();
            }
        } finally {
            // Runs even when writing or reading throws, so the connection is released on every
            // path.
            urlConnection.disconnect();
        }
    }

    @Override
    public final void onPostExecute(String result) {
        // The match is exact after trimming, so "OK" or "ok." goes to the error toast. Finishing
        // after startActivity takes this screen off the back stack.
        if (result.equals("ok")) {
            Intent nextIntent = new Intent(activity, VerifyActivity.class);
            nextIntent.putExtra("email", email);
            activity.startActivity(nextIntent);
            activity.finish();
        } else {
            Toast.makeText(activity, "Ошибка сервера: " + result, Toast.LENGTH_SHORT).show();
        }
    }
}
