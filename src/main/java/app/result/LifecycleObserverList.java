/*
 * Groups a lifecycle with the observers added to it for one registry key. MainActivity adds each
 * observer both to the lifecycle and to this list.
 */
package app.result;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverList {

    public final Lifecycle lifecycle;
    public final ArrayList observers;

    public LifecycleObserverList(Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
        this.observers = new ArrayList();
    }
}
