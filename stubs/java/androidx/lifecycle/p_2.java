// Stand-in for the lifecycle library's event observer.
package androidx.lifecycle;

public interface p_2 {
    void a(r_2 owner, l_2 event);
}
