/*
 * Writes standard security handler entries into a trailer dictionary, deriving the revision from
 * the mode field, which the options constructor sets to 40. Mode 40 gives revision 1, mode 256
 * gives revision 5, and any other mode gives revision 2. The entries written are Filter, Revision,
 * V and Length, and the three crypt filter entries are cleared unless the revision is 4 or 5. For
 * example, mode 128 gives revision 2, V 3 and Length 128, with the filter entries cleared.
 */
package app.core;

import java.io.IOException;
import java.util.Objects;

public final class EncryptionDictWriter extends PdfObject {
    public EncryptionDictWriter() {
    }

    @Override
    public final void writeTo(PdfDocument pdfDocument) throws IOException {
        PdfTrailer pdfTrailer = pdfDocument.getTrailer();
        // Without an existing trailer, the entries go into a newly created PdfTrailer.
        if (pdfTrailer == null) {
            pdfTrailer = new PdfTrailer();
        }
        int revisionNumber;
        if (mode == 40) {
            revisionNumber = 1;
        } else {
            if (mode == 128) {
                // For mode 128, options is only null-checked, and the mode still falls through to
                // revision 2.
                options.getClass();
            }

            if (mode == 256) {
                revisionNumber = 5;
            } else {
                revisionNumber = 2;
            }
        }

        Objects.requireNonNull((SecurityOptions) options);

        // V follows the revision: 5 gives 6, 4 gives 4, 2 or 3 give 3, and 1 gives 2. Any other
        // revision is rejected.
        int v;

        if (revisionNumber < 2) {
            v = 2;
        } else if (revisionNumber == 5) {
            v = 6;
        } else if (revisionNumber == 4) {
            v = 4;
        } else if (revisionNumber == 2 || revisionNumber == 3) {
            v = 3;
        } else {
            throw null;
        }

        pdfTrailer.dictionary.setItem(PdfName2.FILTER, PdfName2.of("Standard"));
        pdfTrailer.dictionary.setInt(PdfName2.REVISION, revisionNumber);

        // Revisions 4 and 5 keep any existing crypt filter entries; every other revision has them
        // set to null.
        if (revisionNumber != 4 && revisionNumber != 5) {
            pdfTrailer.dictionary.setItem(PdfName2.CRYPT_FILTERS, null);
            pdfTrailer.dictionary.setItem(PdfName2.STREAM_FILTER, null);
            pdfTrailer.dictionary.setItem(PdfName2.STRING_FILTER, null);
        }

        pdfTrailer.dictionary.setInt(PdfName2.VERSION, v);
        // Length receives the raw mode value, such as 40 or 128.
        pdfTrailer.dictionary.setInt(PdfName2.LENGTH, mode);
        Objects.requireNonNull((SecurityOptions) options);
    }

    public EncryptionDictWriter(SecurityOptions pdfSecurityOptions) {
        options = pdfSecurityOptions;
        Objects.requireNonNull(options);
        mode = 40;
    }
}
