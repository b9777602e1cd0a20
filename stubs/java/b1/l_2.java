// Stand-in for the Kotlin runtime's one-argument function.
package b1;

public interface l_2 {
    Object b(Object value);
}
