// Stand-in for the library's start-for-result contract: its input is the Intent to start and its
// result an ActivityResult.
package androidx.activity.result.contract;

public class ActivityResultContract {
    public final int kind;

    public ActivityResultContract(int kind) {
        this.kind = kind;
    }
}
