package app.core;

import java.util.Random;

/**
 * Random source of older platforms: one java.util.Random per thread.
 */
public final class LegacyRandomSource extends RandomSource {
    private final ThreadLocal<Random> random = new ThreadLocal<Random>() {
        @Override
        protected Random initialValue() {
            return new Random();
        }
    };

    private Random random() {
        return random.get();
    }

    @Override
    public int nextIntBound(int bound) {
        return random().nextInt(bound);
    }

    @Override
    public int nextRaw() {
        return random().nextInt();
    }

    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of a raw draw; 0 bits give 0.
        return (random().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
