package app.result;

import androidx.lifecycle.t_2;

import java.util.ArrayList;

/**
 * Per-key holder of the lifecycle and of the observers added to it under that key.
 */
public final class LifecycleObserverList {

    public final t_2 lifecycle;
    public final ArrayList observers;

    public LifecycleObserverList(t_2 lifecycle) {
        c1.c.e(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
        this.observers = new ArrayList();
    }
}
