/*
 * Maps each settings-screen button, by action number, to a navigation. 0 and 1 open external web
 * pages, 2 returns to the main screen, 3 opens payment, 4 opens a terms page, 5 opens the account
 * screen, and any other number opens the same terms page as 4. All branches except 0 and 1 finish
 * the settings activity after starting the next screen, so Back does not return to settings.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dev.dev7.example.AccountActivity;
import dev.dev7.example.MainActivity;
import dev.dev7.example.PayActivity;
import dev.dev7.example.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // ACTION_VIEW with an https URI lets the system choose a browser or app. If
                // nothing can handle it, startActivity throws ActivityNotFoundException, which is
                // not caught here.
                Intent channelIntent = new Intent(Intent.ACTION_VIEW);
                channelIntent.setData(Uri.parse("https://t.me/example_support"));
                activity.startActivity(channelIntent);
                break;
            case 1:
                Intent market = new Intent(Intent.ACTION_VIEW);
                market.setData(Uri.parse("https://play.google.com/store/apps/details?id=your.package.name"));
                activity.startActivity(market);
                break;
            case 2:
                // A new MainActivity is started with a plain intent and no flags before settings
                // is finished.
                Intent intentBack = new Intent(activity, MainActivity.class);
                activity.startActivity(intentBack);
                activity.finish();
                break;
            case 3:
                Intent payIntent = new Intent(activity, PayActivity.class);
                activity.startActivity(payIntent);
                activity.finish();
                break;
            case 4:
                String termsUrl = "https://vpn-service.example";
                Intent termsIntent = new Intent(Intent.ACTION_VIEW);
                termsIntent.setData(Uri.parse(termsUrl));
                activity.startActivity(termsIntent);
                activity.finish();
                break;
            case 5:
                Intent accountIntent = new Intent(activity, AccountActivity.class);
                activity.startActivity(accountIntent);
                activity.finish();
                break;
            default:
                String termsUrl2 = "https://vpn-service.example";
                Intent termsIntent2 = new Intent(Intent.ACTION_VIEW);
                termsIntent2.setData(Uri.parse(termsUrl2));
                activity.startActivity(termsIntent2);
                activity.finish();
                break;
        }
    }
}
