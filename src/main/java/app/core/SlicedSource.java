/*
 * Presents the tail of another RandomAccessInput, from offset to its end, as an input whose
 * positions start at zero. The slice length is fixed from the source's length at construction.
 */
package app.core;

import java.io.IOException;
import java.io.Serializable;

public final class SlicedSource implements RandomAccessInput,Serializable {
	private static final long serialVersionUID = -8539987600466289182L;
	public final RandomAccessInput source;
	public final long offset;
	public final long sliceLength;

	public SlicedSource(RandomAccessInput source, long offset) {
		long sliceLength = source.length() - offset;
		this.source = source;
		this.offset = offset;
		this.sliceLength = sliceLength;
	}

	@Override
	public int readByte(long position) throws IOException {
		// Positions at or past the slice end report -1, as at end of stream.
		if (position >= sliceLength) {
			return -1;
		}
		return source.readByte(offset + position);
	}

	@Override
	public int readBytes(long position, byte[] b, int off, int length) throws IOException {
		if (position >= sliceLength) {
			return -1;
		}
		// Reads are clamped to the slice: source length 100 with offset 30 gives length 70, so
		// readBytes(60, b, 0, 20) asks the source for 10 bytes at 90.
		long readLength = Math.min((long)length, sliceLength - position);
		return source.readBytes(this.offset + position, b, off, (int) readLength);
	}

	@Override
	public void close() throws IOException {
		source.close();
	}

	@Override
	public long length() {
		return this.sliceLength;
	}
}
