// Stand-in for the library's start-for-result contract: its input is the Intent to start and its
// result an ActivityResult.
package androidx.fragment.app;

public class D_2 extends V.e_2 {
    public final int kind;

    public D_2(int kind) {
        this.kind = kind;
    }
}
