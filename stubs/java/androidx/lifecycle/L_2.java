// Stand-in for the lifecycle library's ViewModel; b() is called when it is cleared.
package androidx.lifecycle;

public abstract class L_2 {
    public void b() {
    }
}
