package app.extras;

/**
 * Extras that hold nothing; `b` is the shared instance.
 */
public final class a_2 extends b_2 {
    public static final a_2 b = new a_2();
}
