// Stand-in for the library's toolbar: its collapse button collapses the expanded menu item of the
// presenter through ActionClickListener.
package androidx.appcompat.widget;

import android.view.View;

import app.handlers.ActionClickListener;

import toolbars.ExpandedViewPresenter;

public class Toolbar {
    public ExpandedViewPresenter expandedMenuPresenter;

    public Toolbar(View collapseButton) {
        collapseButton.setOnClickListener(new ActionClickListener(4, this));
    }
}
