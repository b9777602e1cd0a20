// Stand-in for the lifecycle library's ViewModel; onCleared() is called when it is cleared.
package androidx.lifecycle;

public abstract class ViewModel {
    /**
     * Public here, while AndroidX declares onCleared protected.
     */
    public void onCleared() {
    }
}
