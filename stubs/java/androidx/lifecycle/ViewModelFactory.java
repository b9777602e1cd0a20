// Stand-in for the library's ViewModel factory.
package androidx.lifecycle;

public final class ViewModelFactory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }
}
