package app.reflect;

import androidx.activity.J_2;

/**
 * Class reference fixed to J_2 that needs no Kotlin reflection.
 */
public final class NoReflectionClass implements c1.a_2 {

    public NoReflectionClass() {
    }

    @Override
    public final Class a() {
        return J_2.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances compare equal, which matches the constant hashCode.
        return obj instanceof NoReflectionClass;

    }

    @Override
    public final int hashCode() {
        return J_2.class.hashCode();
    }

    @Override
    public final String toString() {
        return J_2.class.toString() + " (Kotlin reflection is not available)";
    }
}
