// Stand-in for the library's ViewModel factory.
package H0;

public final class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
