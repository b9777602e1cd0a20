// Stand-in for the library's dialog controller: its button's click, through ActionClickListener,
// posts message 1 with the dialog, and its handler dismisses that dialog.
package dialogs;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.handlers.ActionClickListener;

public class DialogController {
    public final DialogInterface dialog;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            ((DialogInterface) msg.obj).dismiss();
        }
        return true;
    });

    public DialogController(DialogInterface dialog, View button) {
        this.dialog = dialog;
        button.setOnClickListener(new ActionClickListener(2, this));
    }
}
