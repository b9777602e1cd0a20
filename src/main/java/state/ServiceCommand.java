package state;

/**
 * Commands to the services. ServiceBroadcastReceiver dispatches on the ordinals: keep this order.
 */
public enum ServiceCommand {
    START_SERVICE, STOP_SERVICE, MEASURE_DELAY
}
