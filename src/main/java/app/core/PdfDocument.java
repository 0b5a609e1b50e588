/*
 * Extends PDFBox's PDDocument so that parsing a file yields this subclass. load opens the file as
 * a buffered random-access source and gives it to a PDFParser whose createDocument is overridden
 * to build a PdfDocument. If parsing fails, the source is closed before the error leaves.
 */
package app.core;

import org.apache.pdfbox.cos.COSDocument;
import org.apache.pdfbox.io.RandomAccessRead;
import org.apache.pdfbox.io.RandomAccessReadBufferedFile;
import org.apache.pdfbox.pdfparser.PDFParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.IOException;

/**
 * A PDF document (PDFBox): made empty, or loaded from a file; pages are imported, added and saved.
 */
public class PdfDocument extends PDDocument {
    public PdfDocument() {
        super();
    }

    protected PdfDocument(COSDocument document, RandomAccessRead source, AccessPermission permission) {
        super(document, source, permission);
    }

    /**
     * A file opened without a password is tried with the empty password.
     */
    public static PdfDocument load(File file) throws IOException {
        return load(file, "");
    }

    /** Opens a file; a protected one needs its password, else BadPasswordException. */
    public static PdfDocument load(File file, String password) throws IOException {
        RandomAccessReadBufferedFile source = new RandomAccessReadBufferedFile(file);
        PDFParser parser = new PDFParser(source, password) {
            @Override
            protected PDDocument createDocument() throws IOException {
                // Wraps the parser's parsed COS document, the open source and the permissions read
                // from the file.
                return new PdfDocument(document, source, getAccessPermission());
            }
        };
        try {
            // The cast holds because createDocument above always returns a PdfDocument.
            return (PdfDocument) parser.parse();
        } catch (InvalidPasswordException e) {
            // No document owns the source when parsing fails, so it is closed here; a successful
            // parse passes it into the returned document.
            source.close();
            throw new BadPasswordException("Bad user password: " + file.getName(), e);
        } catch (IOException | RuntimeException e) {
            source.close();
            throw e;
        }
    }

    public int getPageCount() {
        return getNumberOfPages();
    }
}
