/*
 * A DeflaterOutputStream with a caller-chosen compression level and buffer size that ends its own
 * Deflater once output is finished.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public final class CompressingOutputStream extends DeflaterOutputStream
{
    public CompressingOutputStream(final OutputStream out, final int level, final int size) {
        super(out, new Deflater(level), size);
    }
    
    @Override
    public void close() throws IOException {
        this.finish();
        super.close();
    }
    
    @Override
    public void finish() throws IOException {
        super.finish();
        // Ends the Deflater after the compressed trailer is written, so this stream cannot
        // compress more data afterwards.
        this.def.end();
    }
}
