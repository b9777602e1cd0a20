// Stand-in for the Kotlin runtime's reflection factory.
package c1;

public class f_2 {
    public static final f_2 a = new f_2();
}
