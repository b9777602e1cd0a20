/*
 * The states carried in the service broadcasts and shown on screen by UiRunnable.
 */
package state;

public enum ConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED
}
