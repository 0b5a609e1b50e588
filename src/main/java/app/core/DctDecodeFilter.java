/*
 * Handles DCTDecode data by logging a warning on every call and returning the input array itself,
 * undecoded; both parameter objects are ignored.
 */
package app.core;

public final class DctDecodeFilter implements ByteTransform {

    public static final LogSink LOGGER = Logger4.getLogger(DctDecodeFilter.class);

    @Override
    public final byte[] decode(final byte[] input,
                         final TransformParams transformParams,
                         final TransformParams imageParametersdummy) {
        LOGGER.warn(
                "DCTDecode filter decoding into the bit map is not supported. The stream data would be left in JPEG baseline format");
        return input;
    }
}
