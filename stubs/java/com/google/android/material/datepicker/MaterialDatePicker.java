// Stand-in for the material date picker: its input mode (1 or 2), set by setInputMode, and the
// two toggle views whose click switches it through ActionClickListener.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;

import app.handlers.ActionClickListener;

public class MaterialDatePicker {
    public int inputMode;
    public final View textInputView;
    public final View calendarView;
    public final Context context;

    public MaterialDatePicker(Context context, int mode) {
        this.context = context;
        this.inputMode = mode;
        this.textInputView = new View(context);
        this.calendarView = new View(context);
        ActionClickListener toggle = new ActionClickListener(1, this);
        textInputView.setOnClickListener(toggle);
        calendarView.setOnClickListener(toggle);
    }

    public void setInputMode(int mode) {
        inputMode = mode;
    }

    /**
     * Returns the constructor's context, even null, whereas Fragment.requireContext throws
     * IllegalStateException when no context is attached.
     */
    public Context requireContext() {
        return context;
    }
}
