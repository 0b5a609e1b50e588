package app.core;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/**
 * Where a protected PDF is written. state.config holds the user password (key), the owner password
 * (value), the permissions (length, PDF permission bits) and the encryption (flags: 0 RC4 40-bit,
 * 1 RC4 128-bit, 2 AES 128-bit, 3 AES 256-bit).
 */
public final class EncryptedOutputStream extends FilterOutputStream {
    public final PersistedState state;

    public EncryptedOutputStream(OutputStream out, PersistedState state) {
        super(out);
        this.state = state;
    }
}
