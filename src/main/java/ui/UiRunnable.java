/*
 * Updates the main screen for one state. It touches views, so it must run on the UI thread. kind
 * is stored, but run never checks it.
 */
package ui;

import dev.dev7.example.MainActivity;

import state.ConnectionState;

/**
 * Kind 1 shows a connection state on the main screen: in the status text and on the connect button.
 */
public final class UiRunnable implements Runnable {
    public final MainActivity activity;
    public final ConnectionState state;
    public final int kind;

    public UiRunnable(MainActivity activity, ConnectionState state, int kind) {
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.statusText.setText(state.name());
        // Only DISCONNECTED shows the connect label; CONNECTING and CONNECTED both show the
        // disconnect label.
        activity.connectButton.setText(state == ConnectionState.DISCONNECTED ? "Подключить" : "Отключить");
    }
}
