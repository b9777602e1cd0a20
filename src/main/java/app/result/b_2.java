package app.result;

/**
 * Receives the result that a launcher's key gets back.
 */
public interface b_2 {
    void a(Object result);
}
