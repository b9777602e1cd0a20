package app.reflect;

import java.io.Serializable;

public abstract class LambdaBase implements Serializable {

    public LambdaBase(int i) {
    }

    @Override
    public final String toString() {
        c1.f_2.a.getClass();
        String obj = getClass().getGenericInterfaces()[0].toString();
        // Strips the 21-character prefix, so "kotlin.jvm.functions.Function1<...>" renders as
        // "Function1<...>".
        if (obj.startsWith("kotlin.jvm.functions.")) {
            obj = obj.substring(21);
        }
        c1.c.d(obj, "renderLambdaToString(...)");
        return obj;
    }
}
