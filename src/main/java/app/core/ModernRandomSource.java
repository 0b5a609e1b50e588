package app.core;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random source of newer platforms: the thread's ThreadLocalRandom.
 */
public final class ModernRandomSource extends RandomSource {
    @Override
    public int nextIntBound(int bound) {
        return ThreadLocalRandom.current().nextInt(bound);
    }

    @Override
    public int nextRaw() {
        return ThreadLocalRandom.current().nextInt();
    }

    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of a raw draw; 0 bits give 0.
        return (ThreadLocalRandom.current().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

}
