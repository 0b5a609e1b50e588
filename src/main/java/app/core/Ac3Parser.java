package app.core;

/**
 * The AC-3 / E-AC-3 syncframe tables of ATSC A/52: channels per channel mode, sample rates per
 * sample-rate code (and the reduced rates of E-AC-3's code 3), blocks per syncframe, and the AC-3
 * syncframe size for a sample-rate code and frame-size code.
 */
public final class Ac3Parser {
    /** Channels per channel mode (acmod), without the low-frequency effects channel. */
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    /** Sample rate in Hz per sample-rate code (fscod) 0 to 2. */
    public static final int[] SAMPLE_RATES = {48000, 44100, 32000};
    /** E-AC-3 sample rate in Hz per reduced sample-rate code (fscod2), used when fscod is 3. */
    public static final int[] ALTERNATE_SAMPLE_RATES = {24000, 22050, 16000};
    /** E-AC-3 audio blocks per syncframe per block-count code (numblkscod). */
    public static final int[] BLOCKS_PER_SYNCFRAME = {1, 2, 3, 6};
    /** Nominal bitrate in kbit/s per half frame-size code (frmsizecod / 2). */
    private static final int[] BITRATES_KBPS = {
        32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640
    };

    private Ac3Parser() {
    }

    /**
     * Returns the AC-3 syncframe size in bytes, or -1 for a code outside the tables. A syncframe
     * holds 1536 samples, so it carries bitrate * 1536 / sampleRate bits: at 48 kHz 4 bytes per
     * kbit/s, at 32 kHz 6, and at 44.1 kHz the 16-bit word count rounded down, plus one word for
     * odd frame-size codes (384 kbit/s at 44.1 kHz gives 835 or 836 words, 1670 or 1672 bytes).
     */
    public static int getFrameSize(int sampleRateCode, int frameSizeCode) {
        int halfFrameSizeCode = frameSizeCode / 2;
        if (sampleRateCode < 0 || sampleRateCode >= SAMPLE_RATES.length || frameSizeCode < 0
                || halfFrameSizeCode >= BITRATES_KBPS.length) {
            return -1;
        }
        int bitrate = BITRATES_KBPS[halfFrameSizeCode];
        if (sampleRateCode == 0) {
            return bitrate * 4;
        }
        if (sampleRateCode == 2) {
            return bitrate * 6;
        }
        int words = bitrate * 1536 * 1000 / (16 * 44100) + (frameSizeCode % 2);
        return words * 2;
    }
}
