// Stand-in for the library's contextual action mode: its close button finishes it through
// ActionClickListener.
package actionmodes;

import android.view.View;

import app.handlers.ActionClickListener;

public class ContextualActionMode {
    public boolean finished;

    public ContextualActionMode(View closeButton) {
        closeButton.setOnClickListener(new ActionClickListener(3, this));
    }

    public void finish() {
        finished = true;
    }
}
