package app.extras;

import app.extras.a_2;
import app.extras.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends b_2 {

    /**
     * The int argument is ignored. Construction always starts from a_2.b.
     */
    public MutableExtras(int i) {
        this(a_2.b);
    }

    public MutableExtras(b_2 initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Starts out holding a copy of the entries of initialExtras.
        this.a.putAll(initialExtras.a);
    }
}
