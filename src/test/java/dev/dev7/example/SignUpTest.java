/*
 * Robolectric tests of the sign-up flow. SplashActivity and UserDataActivity route by the
 * "accountok" flag in the "user_prefs" preferences. UserDataActivity submits name and email to a
 * local AccountServer, and VerifyActivity then checks the emailed code. Each test starts a fresh
 * server and points the app at it through the "account.server" system property. The test reads the
 * server's recorded emails and codes to learn what the app sent. Network replies arrive on another
 * thread, so waitFor polls for them while draining the main looper.
 */
package dev.dev7.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.AccountServer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * A fresh server for every test; it is stopped in stopServer so no port or thread outlives the
     * test.
     */
    private AccountServer server;
    private SharedPreferences prefs;

    @Before
    public void startServer() throws Exception {
        server = new AccountServer(0);
        // The URL is built from port() rather than the 0 passed in. Tests redirect the app just by
        // rewriting this property before a submit.
        System.setProperty("account.server", "http://127.0.0.1:" + server.port() + "/");
        // Mode 0 is MODE_PRIVATE. These are the preferences the tests expect the activities to
        // read and write.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", 0);
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so a redirected address cannot leak into the next test or test class in the same
        // JVM.
        System.clearProperty("account.server");
    }

    /**
     * Polls up to 250 times with a 20 ms sleep, about 5 seconds in all, then fails the test if the
     * condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Work posted back to the main thread is only run when the paused Robolectric looper
            // is idled, so replies would never be seen without this.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String nextScreen(Activity activity) {
        // getNextStartedActivity consumes the intent, and this throws if no activity was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashAndUserDataRouteByConfirmedAccount() {
        // Fresh preferences have no "accountok", so the splash screen sends the user to
        // UserDataActivity.
        assertEquals(UserDataActivity.class.getName(), nextScreen(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        prefs.edit().putString("username", "ivan").putString("email", "ivan@example.com").commit();
        UserDataActivity userData = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        // Stored name and email prefill the form.
        assertEquals("ivan", userData.usernameInput.getText().toString());
        assertEquals("ivan@example.com", userData.emailInput.getText().toString());

        // commit() writes synchronously, so the activities built next already see the flag.
        prefs.edit().putBoolean("accountok", true).commit();
        assertEquals(MainActivity.class.getName(), nextScreen(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        UserDataActivity skipped = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        // With a confirmed account, UserDataActivity forwards to MainActivity and finishes itself
        // instead of showing the form.
        assertEquals(MainActivity.class.getName(), nextScreen(skipped));
        assertTrue(skipped.isFinishing());
    }

    @Test
    public void signUpThenVerifyOpensMainScreen() throws Exception {
        UserDataActivity userData = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        userData.usernameInput.setText(" ivan ");
        userData.emailInput.setText("ivan@example.com ");
        userData.submitButton.performClick();
        // The name is trimmed (" ivan " becomes "ivan") and saved at once, before any server
        // reply.
        assertEquals("ivan", prefs.getString("username", null));
        // peek does not consume the intent, so it can still be fetched and checked below.
        waitFor(() -> shadowOf(userData).peekNextStartedActivity() != null);
        assertTrue(server.emails.contains("ivan@example.com"));
        Intent verifyIntent = shadowOf(userData).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), verifyIntent.getComponent().getClassName());

        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, verifyIntent).setup().get();
        // The code exists only once VerifyActivity's request has reached the server.
        waitFor(() -> server.codes.containsKey("ivan@example.com"));
        verify.codeInput.setText("");
        verify.verifyButton.performClick();
        // An empty code is rejected locally, so the toast is there at once with no waiting.
        assertEquals("Введите код", ShadowToast.getTextOfLatestToast());

        // Prefixing "x" makes the code surely wrong. The server's "wrong code" reply is shown as
        // is, and the account stays unconfirmed.
        verify.codeInput.setText("x" + server.codes.get("ivan@example.com"));
        verify.verifyButton.performClick();
        waitFor(() -> "wrong code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs.getBoolean("accountok", false));

        verify.codeInput.setText(server.codes.get("ivan@example.com"));
        verify.verifyButton.performClick();
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(verify));
        assertTrue(prefs.getBoolean("accountok", false));
    }

    @Test
    public void submitErrorsAreShown() throws Exception {
        UserDataActivity userData = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        userData.usernameInput.setText("ivan");
        userData.emailInput.setText("  ");
        userData.submitButton.performClick();
        // The email is blank after trimming, so nothing is sent and nothing is saved.
        assertEquals("Заполните имя и email", ShadowToast.getTextOfLatestToast());
        assertNull(prefs.getString("email", null));

        // Any reply but "ok", here the 404 page of an address without the server's pages, is shown.
        System.setProperty("account.server", "http://127.0.0.1:" + server.port() + "/missing/");
        // The new address takes effect on this submit; requests go to a path the server does not
        // serve.
        userData.emailInput.setText("ivan@example.com");
        userData.submitButton.performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Ошибка сервера: "));
        // The request never reached the sign-up page, so no email was recorded.
        assertTrue(server.emails.isEmpty());

        // With the server stopped, a failed connection is reported as "Ошибка сервера: error".
        server.stop();
        System.setProperty("account.server", "http://127.0.0.1:" + server.port() + "/");
        userData.submitButton.performClick();
        waitFor(() -> "Ошибка сервера: error".equals(ShadowToast.getTextOfLatestToast()));
        // None of the failed submits navigated anywhere.
        assertNull(shadowOf(userData).getNextStartedActivity());
    }

    @Test
    public void serverBackButtonCloses() {
        // This local name hides the server field; it is the ServerActivity screen.
        ServerActivity server = Robolectric.buildActivity(ServerActivity.class).setup().get();
        server.findViewById(R.id.backButton).performClick();
        assertTrue(server.isFinishing());
    }
}
