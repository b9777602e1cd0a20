// Stand-in for the Kotlin runtime's class reference.
package c1;

public interface a_2 {
    Class a();
}
