package app.core;

import com.google.android.exoplayer2.source.chunk.Chunk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Splits an incoming byte stream into chunks. Each header is parsed from the bytes as they arrive.
 * A stored, non-directory chunk is written straight to a file under baseDir. Any other chunk goes
 * to a new temp file, its header followed by its data. A trailer chunk's temp file takes every
 * byte that follows.
 */
public final class SplitOutputStream extends OutputStream {
    // Collects incoming bytes until a complete chunk header is available
    public final ChunkBuffer chunkBuffer = new ChunkBuffer();
    public final File baseDir;
    public final StorageHelper storageHelper;

    // Data bytes of the current chunk still to be written
    public long remaining = 0L;

    // Output stream of a stored file extracted into baseDir
    public FileOutputStream chunkStream;
    // Write position in the temp file of a trailing chunk
    public long fileOffset = 0L;
    // Chunk whose data is being written
    public Chunk currentChunk;

    public SplitOutputStream(final File baseDir, final StorageHelper storageHelper) {
        this.baseDir = baseDir;
        this.storageHelper = storageHelper;
    }

    @Override
    public final void write(final int oneByte) throws IOException {
        this.write(new byte[]{(byte) oneByte}, 0, 1);
    }

    @Override
    public final void write(final byte[] bytes) throws IOException {
        this.write(bytes, 0, bytes.length);
    }

    @Override
    public final void write(byte[] buffer, int offset, int count) throws IOException {
        while (count > 0) {
            // A header is parsed only when no chunk data is pending and no trailer has started.
            // Once a trailer starts, fileOffset stays nonzero, so all later bytes skip header
            // parsing.
            if (this.remaining == 0L && this.fileOffset == 0L) {
                int write_result = this.chunkBuffer.consume(buffer, offset, count);

                // The chunk header is not complete yet
                if (write_result == -1) {
                    break;
                } else {
                    offset += write_result;
                    count -= write_result;

                    this.currentChunk = this.chunkBuffer.build();

                    if (this.currentChunk.isTrailer) {
                        this.remaining = 0L;
                        // The header starts a temp file that receives all following bytes
                        final byte[] chunk_data = this.currentChunk.headerBytes;
                        this.writeAllToTempFile(chunk_data, 0, chunk_data.length);
                        // Trailer data goes right after the header. A nonzero offset also keeps
                        // later calls in trailer mode.
                        this.fileOffset = this.currentChunk.headerBytes.length;
                    } else {
                        final boolean allowAppend = this.currentChunk.compressionMethod() == 0;
                        if (allowAppend && !this.currentChunk.isDirectory()) {
                            // A stored file is extracted directly into baseDir
                            final File f = new File(this.baseDir, this.currentChunk.fileName);
                            // Canonical paths resolve names like "../x" before the check, so such
                            // an entry cannot land outside baseDir.
                            if (!isWithin(this.baseDir, f)) {
                                throw new IOException("Entry is outside of the target directory: " + this.currentChunk.fileName);
                            }
                            this.storageHelper.saveHeader(this.currentChunk.headerBytes);

                            // Create directories and parents if necessary
                            f.getParentFile().mkdirs();

                            this.remaining = this.currentChunk.dataSize;
                            this.chunkStream = new java.io.FileOutputStream(f);
                        } else {
                            // The header starts a new temp file that the chunk's data follows
                            final byte[] chunk_data = this.currentChunk.headerBytes;
                            this.writeAllToTempFile(chunk_data, 0, chunk_data.length);
                            this.remaining = this.currentChunk.dataSize;
                        }
                    }
                }
            }

            // Directories have no data to write
            if (!this.currentChunk.isDirectory()) {
                int write_amount;
                if (this.currentChunk.isTrailer) {
                    // Everything goes to the current temp file at the running offset
                    final long position = this.fileOffset;
                    final File dest = this.storageHelper.currentFile();
                    // The file is reopened on every call, and fileOffset carries the position
                    // between calls.
                    try (java.io.RandomAccessFile raf = new java.io.RandomAccessFile(dest, "rw")) {
                        raf.seek(position);
                        raf.write(buffer, offset, count);
                    }
                    this.fileOffset += count;
                    write_amount = count;
                } else {
                    final boolean isStored = this.currentChunk.compressionMethod() == 0;
                    if (isStored) {
                        // Write only the part that belongs to the current file
                        write_amount = (int) Math.min(count, this.remaining);
                        this.chunkStream.write(buffer, offset, write_amount);
                        this.remaining -= write_amount;
                        if (this.remaining == 0L) {
                            this.chunkStream.close();
                        }
                    } else {
                        write_amount = (int) Math.min(count, this.remaining);
                        // The data follows the header in the current temp file
                        final long pos = this.currentChunk.headerBytes.length + this.currentChunk.dataSize - this.remaining;
                        final File dest = this.storageHelper.currentFile();
                        try (java.io.RandomAccessFile raf = new java.io.RandomAccessFile(dest, "rw")) {
                            raf.seek(pos);
                            raf.write(buffer, offset, write_amount);
                        }
                        this.remaining -= write_amount;
                    }
                }
                // Consume the written data
                offset += write_amount;
                count -= write_amount;
            }
        }
    }

    @Override
    public void close() throws IOException {
        if (this.chunkStream != null) {
            this.chunkStream.close();
        }
    }

    private static boolean isWithin(final File base, final File target) throws IOException {
        final String basePath = new File(base, "").getCanonicalPath();
        final String targetPath = target.getCanonicalPath();
        // The added separator stops a sibling such as "/base2" from passing as inside "/base".
        final String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    private void writeAllToTempFile(byte[] data, int offset, int count) throws IOException {
        // fileIndex advances first, so each header starts a new file. FileOutputStream truncates
        // any file already at that index.
        this.storageHelper.fileIndex++;
        final File temp_file = this.storageHelper.currentFile();
        try (java.io.FileOutputStream temp_file_stream = new java.io.FileOutputStream(temp_file)) {
            temp_file_stream.write(data, offset, count);
        }
    }
}
