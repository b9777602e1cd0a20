// Stand-in for the activity library's launcher: the base of the app's launch handles.
package androidx.activity.result;

public abstract class ActivityResultLauncher {
}
