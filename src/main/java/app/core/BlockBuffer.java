package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Position p lives in block p >> 9 at offset p & 511; for example, 1000 maps to block 1, offset
 * 488.
 */
public final class BlockBuffer {
	/**
	 * The block size.
	 */
	private static final int BLOCK_SIZE = 0x200;
	/**
	 * The shift bits.
	 */
	private static final int SHIFT_BITS = 9;
	/**
	 * The list of blocks.
	 */
	public final ArrayList<byte[]> blocks = new ArrayList<>();
	/**
	 * The size.
	 */
	public long size;
	public int pendingCount = 0;


	/**
	 * Reads up to a certain amount of bytes from the input stream to the internal buffer.
	 * If the end of the stream have been reached, fewer bytes than asked will be returned.
	 *
	 * @param in The input stream to read the bytes from.
	 * @param byteCount The number of requested bytes to read.
	 * @return The actual number of read bytes: {@code [0, count]}. If 0 or less bytes are requested, 0 is returned.
	 * @throws IOException If reading from the input stream failed.
	 */
	public final int readFrom(InputStream in, int byteCount) throws IOException {
		if (byteCount <= 0) {
			return 0;
		}

		long startPosition = this.size;
		// Grows size to startPosition + byteCount before any byte arrives, so a short read has to
		// shrink it again.
		ensureSize(startPosition + byteCount - 1);
		int counter = 0;
		// blockPosition selects the block; blockIndex is the offset inside it.
		int blockPosition = (int) (startPosition >> SHIFT_BITS);
		int blockIndex = (int) (startPosition & (BLOCK_SIZE - 1));
		while (byteCount > 0) {
			byte[] bytes = blocks.get(blockPosition);
			// Each pass stops at the end of the current block.
			int readSize = Math.min(BLOCK_SIZE - blockIndex, byteCount);
			byteCount -= readSize;
			counter += readSize;
			// The stream may return fewer bytes than asked, so read until this block's part is
			// filled.
			while (readSize > 0) {
				int read = in.read(bytes, blockIndex, readSize);
				if (read < 0) {
					// drop the bytes that were reserved but never read
					this.size -= (byteCount + readSize);
					return counter - readSize;
				}
				readSize -= read;
				blockIndex += read;
			}
			blockPosition++;
			blockIndex = 0;
		}
		return counter;
	}

	public final int byteAt(long position) {
		if (position >= this.size) {
			return -1;
		}
		byte[] bytes = blocks.get((int) (position >> SHIFT_BITS));
		return bytes[(int) (position & (BLOCK_SIZE - 1))] & 0xFF;
	}

	/**
	 * Copies from a single block only, so this may return fewer bytes than asked even when more
	 * data lies beyond; -1 means position is at or past size.
	 */
	public final int readAt(long position, byte[] target, int targetPosition, int targetLength) {
		if (targetLength > target.length - targetPosition || targetLength < 0 || targetPosition < 0) {
			throw new IndexOutOfBoundsException();
		}
		if (targetLength == 0) {
			return 0;
		}
		if (position >= this.size) {
			return -1;
		}

		if (position + targetLength > this.size) {
			targetLength = (int) (this.size - position);
		}
		byte[] bytes = blocks.get((int) (position >> SHIFT_BITS));
		int blockIndex = (int) (position & (BLOCK_SIZE - 1));
		final int readSize = Math.min(targetLength, BLOCK_SIZE - blockIndex);
		System.arraycopy(bytes, blockIndex, target, targetPosition, readSize);
		return readSize;
	}

	/**
	 * Ensure that there is enough blocks available to index a position at a certain byte.
	 *
	 * @param lastIndex The last index.
	 */
	public final void ensureSize(long lastIndex) {
		// Adds blocks only when lastIndex falls beyond the existing ones; lastIndex 1023 needs
		// two. Blocks are never removed, and size is set even if it gets smaller.
		int blocks = ((int) (lastIndex >> SHIFT_BITS) - this.blocks.size() + 1);
		for (int i = 0; i < blocks; i++) {
			this.blocks.add(new byte[BLOCK_SIZE]);
		}
		this.size = lastIndex + 1;
	}
}
