package app.result;

import androidx.activity.o_2;
import androidx.fragment.app.D_2;

/**
 * Launch handle that is fixed to one registry key and the contract it was registered with.
 */
public final class ResultLauncher extends V.e_2 {
    public final o_2 registry;
    public final String key;
    public final D_2 contract;

    public ResultLauncher(o_2 registry, String key, D_2 contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

}
