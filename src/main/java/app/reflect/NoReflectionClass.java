/*
 * Acts as a declaration container when Kotlin reflection is unavailable. Its Java class, hash code
 * and text all come from one fixed class, and asking for members always throws
 * KotlinReflectionNotSupportedError.
 */
package app.reflect;

import androidx.activity.J_2;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public final class NoReflectionClass implements ClassBasedDeclarationContainer {

    public NoReflectionClass() {
    }

    @Override
    public final Class getJClass() {
        return J_2.class;
    }

    @Override
    public final Collection getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends on type alone, which agrees with hashCode returning the same value for
        // every instance.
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
