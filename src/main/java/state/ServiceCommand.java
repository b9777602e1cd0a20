/*
 * Sent as V2RAY_SERVICE_COMMAND_EXTRA; the services' onStartCommand acts only on START_SERVICE.
 */
package state;

/**
 * Commands to the services.
 */
public enum ServiceCommand {
    START_SERVICE, STOP_SERVICE, MEASURE_DELAY
}
