package app.result;

import app.result.b_2;

/**
 * Pairs a callback with its contract. One record is stored per key in the registry's callback map.
 */
public final class LauncherRecord{

    public final b_2 callback;
    public final V.e_2 contract;

    public LauncherRecord(b_2 callback, V.e_2 contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
