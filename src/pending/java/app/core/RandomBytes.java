package app.core;

import java.nio.charset.StandardCharsets;

public final class RandomBytes {
  public static byte[] randomBytes(int numBytes) {
    byte[] returnVal = new byte[numBytes];
    final EntropyMixer mixer = entropy;
    // All callers share one mixer, so access is serialized to keep its state consistent.
    synchronized(mixer) {
      mixer.process(0,returnVal,numBytes,returnVal);
    }
    return returnVal;
  }

  static {
    final EntropyMixer mixer = new EntropyMixer();
    entropy = mixer;
    long timeLong = System.currentTimeMillis();

    // Seeds the mixer with current time and free memory.
    String additionalData = timeLong + "+" + Runtime.getRuntime().freeMemory();
    byte[] additionalDataBytes = additionalData.getBytes(StandardCharsets.ISO_8859_1);
    mixer.seed(additionalDataBytes.length,additionalDataBytes);
  }

  public static final EntropyMixer entropy;
}
