package app.core;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.Closeable;
import java.io.IOException;

/**
 * A PDF document opened from a PasswordReader (read) or made for an EncryptedOutputStream (write).
 * Pages are copied from a read document into a written one; closing the written one protects it with
 * the passwords of the stream's state and writes it out.
 */
public final class PdfSecurityOptions implements Closeable {
    private final PdfDocument document;
    private final EncryptedOutputStream output;
    private boolean closed;

    /** Opens the reader's file; a missing or wrong password throws BadPasswordException. */
    public PdfSecurityOptions(PasswordReader reader) throws IOException {
        this.document = PdfDocument.load(reader.file, reader.password());
        this.document.setAllSecurityToBeRemoved(true);
        this.output = null;
    }

    public PdfSecurityOptions(EncryptedOutputStream output) {
        this.document = new PdfDocument();
        this.output = output;
    }

    public PdfDocument getDocument() {
        return document;
    }

    public int pageCount() {
        return document.getNumberOfPages();
    }

    /** Copies page number from (1-based) of this document to position to (1-based) of dest. */
    public void copyPage(int from, int to, PdfSecurityOptions dest) throws IOException {
        PDPage page = dest.document.importPage(document.getPage(from - 1));
        int count = dest.document.getNumberOfPages();
        if (to < count) {
            dest.document.getPages().remove(page);
            dest.document.getPages().insertBefore(page, dest.document.getPage(to - 1));
        }
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        closed = true;
        try {
            if (output != null) {
                SerializedPayload config = output.state.config;
                String user = config.key == null ? "" : new String(config.key, PdfCharsets.charset);
                String owner = config.value == null ? "" : new String(config.value, PdfCharsets.charset);
                StandardProtectionPolicy policy = new StandardProtectionPolicy(owner, user, new AccessPermission(config.length));
                policy.setEncryptionKeyLength(config.flags == 3 ? 256 : config.flags == 0 ? 40 : 128);
                policy.setPreferAES(config.flags >= 2);
                document.protect(policy);
                document.save(output);
            }
        } finally {
            document.close();
        }
    }
}
