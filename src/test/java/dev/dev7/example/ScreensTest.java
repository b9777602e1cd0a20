/*
 * Covers the app's screens. It checks that each screen opens with its layout, that settings rows
 * lead to the right links or activities, that the account screen checks the name, and that the
 * main screen's navigation and server choice work.
 */
package dev.dev7.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyScreenOpensWithItsLayout() {
        // Each pair is a screen and one view id its layout must contain; the raw number for
        // MainActivity is used as it stands.
        Object[][] screens = {{UserDataActivity.class, R.id.submitButton}, {VerifyActivity.class, R.id.verifyButton},
                {MainActivity.class, 2131231247}, {SettingsActivity.class, R.id.logoutButton},
                {AccountActivity.class, R.id.confirmButton}, {PayActivity.class, R.id.main},
                {ServerActivity.class, R.id.backButton}};
        for (Object[] screen : screens) {
            Activity activity = Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class)).setup().get();
            assertNotNull(screen[0].toString(), activity.findViewById((Integer) screen[1]));
        }
        // The splash screen only routes: even without a launcher intent, it must already be
        // finishing right after setup.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void settingsRowsOpenLinksAndScreens() {
        // rows and targets are parallel arrays, so targets[i] is what row i should open.
        int[] rows = {R.id.profileButton, R.id.subscriptionButton, R.id.supportButton, R.id.helpButton,
                R.id.aboutButton, R.id.doNotTrackButton, R.id.logoutButton};
        String[] targets = {"https://t.me/example_support",
                "https://play.google.com/store/apps/details?id=your.package.name", MainActivity.class.getName(),
                PayActivity.class.getName(), "https://vpn-service.example", AccountActivity.class.getName(),
                "https://vpn-service.example"};
        for (int i = 0; i < rows.length; i++) {
            // Each row gets a fresh settings screen, because rows from index 2 on finish the
            // activity.
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            settings.findViewById(rows[i]).performClick();
            Intent started = shadowOf(settings).getNextStartedActivity();
            Uri link = started.getData();
            // Link rows are matched by their data URI, and screen rows by their component class
            // name.
            assertEquals(targets[i], link != null ? link.toString() : started.getComponent().getClassName());
            // The first two rows leave settings open; every later row finishes it, including the
            // outbound links at indexes 4 and 6.
            assertEquals("row " + i, i >= 2, settings.isFinishing());
        }
    }

    @Test
    public void accountConfirmChecksTheName() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // With the field as it is built, the test expects the name Иван to be confirmed.
        account.confirmButton.performClick();
        assertEquals("Имя сохранено: Иван", ShadowToast.getTextOfLatestToast());
        // A name of only spaces counts as empty, so the name is trimmed before the check.
        account.nameInput.setText("   ");
        account.confirmButton.performClick();
        assertEquals("Имя не может быть пустым", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainScreenButtonsAndServerChoice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.settingsButton).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.serverButton.performClick();
        assertEquals(ServerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Request code 1001 is the server choice: both the button and the server text show the
        // chosen name.
        main.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("selected_server", "Амстердам"));
        assertEquals("Амстердам", main.serverButton.getText().toString());
        assertEquals("Сервер: Амстердам", main.serverText.getText().toString());
        // Any other request code, here 1002, is ignored even with RESULT_OK, so the button keeps
        // the earlier choice.
        main.onActivityResult(1002, Activity.RESULT_OK, new Intent().putExtra("selected_server", "Берлин"));
        assertEquals("Амстердам", main.serverButton.getText().toString());
    }
}
