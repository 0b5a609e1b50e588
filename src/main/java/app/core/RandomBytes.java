/*
 * Makes random byte arrays by filling them from SecureRandom and then running them through one
 * shared RC4 engine, keyed at class load.
 */
package app.core;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import org.bouncycastle.crypto.engines.RC4Engine;
import org.bouncycastle.crypto.params.KeyParameter;

public final class RandomBytes {
  public static byte[] randomBytes(int numBytes) {
    byte[] returnVal = new byte[numBytes];
    SECURE_SOURCE.nextBytes(returnVal);
    final RC4Engine mixer = entropy;
    // All callers share the engine's keystream, so its use is serialized, and each call moves that
    // stream forward.
    synchronized(mixer) {
      mixer.processBytes(returnVal,0,numBytes,returnVal,0);
    }
    return returnVal;
  }

  static {
    final RC4Engine mixer = new RC4Engine();
    entropy = mixer;
    long timeLong = System.currentTimeMillis();

    // The key is the decimal time and free memory joined by "+".
    String additionalData = timeLong + "+" + Runtime.getRuntime().freeMemory();
    byte[] additionalDataBytes = additionalData.getBytes(StandardCharsets.ISO_8859_1);
    mixer.init(true, new KeyParameter(additionalDataBytes, 0, additionalDataBytes.length));
  }

  public static final RC4Engine entropy;

  private static final SecureRandom SECURE_SOURCE = new SecureRandom();
}
