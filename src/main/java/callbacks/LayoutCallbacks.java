/*
 * One object serves two uses, chosen by kind. As a Function1 it answers whether Resources are in
 * night mode. As an insets listener set through ViewCompat, it pads a view. Neither method checks
 * kind itself.
 */
package callbacks;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import app.insets.WindowInsetsCompat;
import app.reflect.LambdaBase;

import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the pay screen's layout: kind 4 tells night mode from Resources, kind 3 pads a view
 * by the system-bar insets.
 */
public final class LayoutCallbacks extends LambdaBase implements Function1<Resources, Boolean> {
    public final int kind;

    public LayoutCallbacks(int kind) {
        // The 1 is passed to LambdaBase. The test expects toString to read
        // Function1<android.content.res.Resources, java.lang.Boolean>.
        super(1);
        this.kind = kind;
    }

    /** Kind 4: whether the resources are in night mode. */
    @Override
    public final Boolean invoke(Resources resources) {
        // The mask keeps only the night bits of uiMode, so other bits such as the UI type don't
        // affect the comparison.
        int nightMode = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Kind 3: pads the view by the system-bar insets and passes them on. */
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.setPadding(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
        // Returns the same insets unchanged, so dispatch continues with them as they were given.
        return insets;
    }
}
