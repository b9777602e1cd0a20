/*
 * Exercises small library pieces without opening any screen. It covers date picker mode switching,
 * the click handlers of a dialog, an action mode and a toolbar, and the night-mode watcher's
 * broadcast. It also covers the shared extras, a lambda's toString, class lookup, the store view
 * model's clearing, and parceling of results and sender requests.
 */
package dev.dev7.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import actionmodes.ContextualActionMode;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.Parcel;
import android.os.PowerManager;
import android.view.View;

import androidx.activity.J_2;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.AutoBatteryNightModeManager;

import app.extras.MutableExtras;
import app.extras.EmptyExtras;
import app.reflect.NoReflectionClass;
import app.result.ActivityResult;
import app.result.IntentSenderRequest;
import app.store.StoreViewModel;

import callbacks.LayoutCallbacks;

import com.google.android.material.datepicker.MaterialDatePicker;

import dialogs.DialogController;

import menuitems.MenuEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import toolbars.ExpandedViewPresenter;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void datePickerToggleSwitchesInputMode() {
        // The picker starts in mode 2. A click on the calendar view sets mode 1, and a click on
        // the text view sets mode 2.
        MaterialDatePicker picker = new MaterialDatePicker(app, 2);
        picker.calendarView.performClick();
        assertEquals(1, picker.inputMode);
        picker.textInputView.performClick();
        assertEquals(2, picker.inputMode);
        // After setInputMode(3), the test expects a click on the text view to leave mode 3
        // unchanged.
        picker.setInputMode(3);
        picker.textInputView.performClick();
        assertEquals(3, picker.inputMode);
    }

    @Test
    public void dialogActionModeAndToolbarButtons() {
        AlertDialog dialog = new AlertDialog.Builder(app).create();
        dialog.show();
        View button = new View(app);
        // The controller hooks the button. The dismiss is posted, so the dialog is still showing
        // right after the click and closes only once the main looper runs.
        new DialogController(dialog, button);
        button.performClick();
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        View close = new View(app);
        ContextualActionMode mode = new ContextualActionMode(close);
        close.performClick();
        assertTrue(mode.finished);

        View collapse = new View(app);
        Toolbar toolbar = new Toolbar(collapse);
        // The first click runs with no presenter and the second with a presenter but no expanded
        // item; neither may throw. Only the third click, with an item present, collapses it.
        collapse.performClick();
        toolbar.expandedMenuPresenter = new ExpandedViewPresenter();
        collapse.performClick();
        toolbar.expandedMenuPresenter.expandedItem = new MenuEntry();
        collapse.performClick();
        assertFalse(toolbar.expandedMenuPresenter.expandedItem.actionViewExpanded);
    }

    @Test
    public void nightModeWatcherReactsToItsBroadcast() {
        // The watcher starts from the current configuration, which is day mode, and updates
        // nightMode when the power-save broadcast is handled.
        AutoBatteryNightModeManager watcher = new AutoBatteryNightModeManager(app);
        assertEquals(Configuration.UI_MODE_NIGHT_NO, watcher.nightMode);
        // The configuration is switched before the broadcast, so the handler finds night mode when
        // it runs.
        RuntimeEnvironment.setQualifiers("+night");
        app.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, watcher.nightMode);
    }

    @Test
    public void smallLibraryParts() {
        // The test expects a new MutableExtras(0) to see entries put into the shared EmptyExtras
        // map. Clearing afterwards keeps that shared singleton empty for any later test in the
        // same process.
        EmptyExtras.INSTANCE.map.put("key", "value");
        assertEquals("value", new MutableExtras(0).map.get("key"));
        EmptyExtras.INSTANCE.map.clear();
        // Only the type description is checked here, not any behavior that depends on kind.
        assertEquals("Function1<android.content.res.Resources, java.lang.Boolean>", new LayoutCallbacks(4).toString());
        assertEquals(J_2.class, new NoReflectionClass().getJClass());

        // onCleared on an empty store must not throw. After a plain String is placed in slot 0 and
        // size is set to 1, it must throw ClassCastException, so stored entries are cast when the
        // store is cleared.
        StoreViewModel model = new StoreViewModel();
        model.onCleared();
        model.store.values[0] = "entry";
        model.store.size = 1;
        assertThrows(ClassCastException.class, model::onCleared);
    }

    @Test
    public void resultsComeBackWholeFromParcel() {
        // Three objects are written back to back into one parcel and read back in the same order.
        // Each read must consume exactly what its write produced, or the later reads would
        // misalign.
        Parcel parcel = Parcel.obtain();
        new ActivityResult(new Intent("done"), 5).writeToParcel(parcel, 0);
        // A null data intent must survive the round trip as null.
        new ActivityResult(null, -1).writeToParcel(parcel, 0);
        // The distinct values (null sender, a fill-in intent, mask 2, values 3) let each field be
        // checked separately.
        new IntentSenderRequest(null, new Intent("fill"), 2, 3).writeToParcel(parcel, 0);
        // Rewinds to the start of the parcel before reading.
        parcel.setDataPosition(0);
        ActivityResult result = ActivityResult.CREATOR.createFromParcel(parcel);
        assertEquals(5, result.resultCode);
        assertEquals("done", result.data.getAction());
        assertNull(ActivityResult.CREATOR.createFromParcel(parcel).data);
        IntentSenderRequest request = IntentSenderRequest.CREATOR.createFromParcel(parcel);
        assertNull(request.intentSender);
        assertEquals("fill", request.fillInIntent.getAction());
        assertEquals(2, request.flagsMask);
        assertEquals(3, request.flagsValues);
        // Returns the parcel to the pool.
        parcel.recycle();
    }
}
