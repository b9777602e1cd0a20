package app.result;

import androidx.lifecycle.t_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Per-key holder of the lifecycle and of the observers added to it under that key.
 */
public final class LifecycleObserverList {

    public final t_2 lifecycle;
    public final ArrayList observers;

    public LifecycleObserverList(t_2 lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
        this.observers = new ArrayList();
    }
}
