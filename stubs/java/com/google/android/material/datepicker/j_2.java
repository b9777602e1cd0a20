// Stand-in for the material date picker: its input mode c0 (1 or 2), set by G, and the two toggle
// views whose click switches it through ActionClickListener.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;

import app.handlers.ActionClickListener;

public class j_2 {
    public int c0;
    public final View e0;
    public final View f0;
    public final Context context;

    public j_2(Context context, int mode) {
        this.context = context;
        this.c0 = mode;
        this.e0 = new View(context);
        this.f0 = new View(context);
        ActionClickListener toggle = new ActionClickListener(1, this);
        e0.setOnClickListener(toggle);
        f0.setOnClickListener(toggle);
    }

    public void G(int mode) {
        c0 = mode;
    }

    public Context B() {
        return context;
    }
}
