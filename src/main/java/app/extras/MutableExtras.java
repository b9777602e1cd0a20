package app.extras;

import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends Extras {

    /**
     * The int argument is ignored. Construction always starts from EmptyExtras.INSTANCE.
     */
    public MutableExtras(int i) {
        this(EmptyExtras.INSTANCE);
    }

    public MutableExtras(Extras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Starts out holding a copy of the entries of initialExtras.
        this.map.putAll(initialExtras.map);
    }
}
