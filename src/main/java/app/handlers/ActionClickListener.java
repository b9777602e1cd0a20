/*
 * One View.OnClickListener class serves five different buttons. The int kind picks a branch in
 * onClick, and target is cast to the type that branch needs, so a mismatched pair passed to the
 * constructor fails with ClassCastException on the first click. Kind 0 checks a name field, 1
 * toggles a date picker between calendar and text input, 2 posts a dialog message to a Handler, 3
 * finishes an action mode, and any other kind collapses a toolbar's expanded action view.
 */
package app.handlers;

import actionmodes.ContextualActionMode;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.MaterialDatePicker;

import dev.dev7.example.AccountActivity;
import dev.dev7.example.R;

import dialogs.DialogController;

import menuitems.MenuEntry;

import toolbars.ExpandedViewPresenter;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AccountActivity activity = (AccountActivity) target;
                // trim() means a name made only of spaces counts as empty and gets the error
                // toast; in this branch the name is only echoed back in a toast.
                String name = activity.nameInput.getText().toString().trim();
                if (!name.isEmpty()) {
                    Toast.makeText(activity, "Имя сохранено: " + name, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Имя не может быть пустым", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                MaterialDatePicker picker = (MaterialDatePicker) target;
                int inputMode = picker.inputMode;
                // Only modes 1 and 2 swap with each other; any other inputMode value leaves the
                // picker as it is. The announcement goes through the view of the mode just
                // switched to, so accessibility services read out the new mode.
                if (inputMode == 2) {
                    picker.setInputMode(1);
                    picker.calendarView.announceForAccessibility(picker.requireContext().getResources().getString(R.string.picker_toggled_to_calendar));
                } else if (inputMode == 1) {
                    picker.setInputMode(2);
                    picker.textInputView.announceForAccessibility(picker.requireContext().getResources().getString(R.string.picker_toggled_to_text_input));
                }
                break;
            case 2:
                DialogController controller = (DialogController) target;
                Handler handler = controller.handler;
                // The message carries what = 1 and the dialog as obj; sendToTarget queues it on
                // the handler's looper, so the dialog work runs later, not inside this click.
                Message msg = handler.obtainMessage(1, controller.dialog);
                msg.sendToTarget();
                break;
            case 3:
                ((ContextualActionMode) target).finish();
                break;
            default:
                // If either the presenter or its expanded item is null, the click does nothing.
                ExpandedViewPresenter menu = ((Toolbar) target).expandedMenuPresenter;
                MenuEntry item = menu == null ? null : menu.expandedItem;
                if (item != null) {
                    item.collapseActionView();
                    break;
                }
                break;
        }
    }
}
