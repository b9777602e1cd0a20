/*
 * A single-method callback. The result is untyped, so each implementation casts it, as
 * PermissionResultCallback casts it to ActivityResult.
 */
package app.result;

/**
 * Receives the result that a launcher's key gets back.
 */
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
