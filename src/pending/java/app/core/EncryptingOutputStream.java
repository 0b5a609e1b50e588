/*
 * Output filter that encrypts everything written to it and sends the result to the wrapped stream.
 * The key is the first length bytes of content and the IV is 16 random bytes. The constructor
 * passes the IV through this class's write, like payload bytes. write forwards whatever the cipher
 * emits for each chunk. finish runs once, emits the final padded block and leaves the stream open.
 */
package app.core;

import com.itextpdf.kernel.PdfException;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;

public final class EncryptingOutputStream extends CipherFilterOutputStream {
  public final DataProcessor cipher;
  public boolean finished;

  public EncryptingOutputStream(byte[] content, int length, OutputStream out) {
    super(out);

    byte[] iv = RandomBytes.randomBytes(16);
    byte[] key = new byte[length];
    // Copying only length bytes means a length beyond content.length throws
    // IndexOutOfBoundsException.
    System.arraycopy(content, 0, key, 0, length);
    this.cipher = new DataProcessor(key, iv, true);

    try {
      write(iv, 0, iv.length);
    } catch (IOException e) {
      throw new PdfException("PdfEncryption exception.", e);
    }
  }

  @Override
  public final void finish() {
    // A second call returns early, so the final block is never written twice.
    if (finished) {
      return;
    }
    finished = true;
    PaddedBufferedBlockCipher blockCipher = (PaddedBufferedBlockCipher) cipher.blockCipher;
    // getOutputSize(0) is an upper bound for the bytes still buffered plus padding.
    int outputSize = blockCipher.getOutputSize(0);
    byte[] outBuffer = new byte[outputSize];
    int written = outputSize;
    try {
      written = blockCipher.doFinal(outBuffer, 0);
    } catch (Exception e) {
      // a failed final block leaves the full-size buffer to be written
    }
    // doFinal may produce fewer bytes than the bound; trimming keeps unused buffer tail out of the
    // output.
    if (written != outputSize) {
      byte[] trimmed = new byte[written];
      System.arraycopy(outBuffer, 0, trimmed, 0, written);
      outBuffer = trimmed;
    }
    try {
      outputStream.write(outBuffer, 0, outBuffer.length);
    } catch (IOException e) {
      throw new PdfException("PdfEncryption exception.", e);
    }
  }

  @Override
  public final void write(byte[] b, int off, int len) throws IOException {
    byte[] bt = cipher.transform(b, off, len);

    // The cipher may hold back bytes until a full block is available, so a short chunk can produce
    // no output yet.
    if (bt.length == 0) {
      return;
    }
    int outc = bt.length;
    outputStream.write(bt, 0, outc);
  }
}
