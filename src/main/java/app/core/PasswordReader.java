package app.core;

import java.io.Closeable;
import java.io.File;

/**
 * A PDF file to read, with the password it may need.
 */
public final class PasswordReader implements Closeable {
    public final File file;
    public final ReaderOptions options;

    public PasswordReader(String path) {
        this(path, new ReaderOptions());
    }

    public PasswordReader(String path, ReaderOptions options) {
        this.file = new File(path);
        this.options = options;
    }

    /** The password as a string, empty when none was given. */
    public String password() {
        return options.password == null ? "" : new String(options.password, PdfCharsets.charset);
    }

    @Override
    public void close() {
    }
}
