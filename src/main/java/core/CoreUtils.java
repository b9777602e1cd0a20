/*
 * Process-wide statics. The services read config when they start, and ServiceStateReceiver writes
 * connectionState. copyFile is a helper that stands on its own.
 */
package core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import model.V2rayConfig;

import state.ConnectionState;

/**
 * The config that the next connection uses, the last known connection state, and file copying.
 */
public final class CoreUtils {
    public static V2rayConfig config = new V2rayConfig();
    public static ConnectionState connectionState = ConnectionState.DISCONNECTED;

    /** Copies the stream into the file, replacing it, and closes the stream. */
    public static void copyFile(File file, InputStream stream) throws IOException {
        // Parent directories are created first so that FileOutputStream can open the path.
        file.getParentFile().mkdirs();
        // Both streams are closed on exit, even when a read or write throws, so the caller's
        // stream is closed as well.
        try (InputStream input = stream; OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // The loop stops when read returns -1 at the end of the stream. The new output stream
            // has already truncated any existing file.
            for (int read; (read = input.read(buffer)) > 0; ) {
                output.write(buffer, 0, read);
            }
        }
    }
}
