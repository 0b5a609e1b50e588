package app.core;

/** A stream filter: turns a stream's encoded bytes into decoded ones, given the filter's parameters. */
public interface ByteTransform {
    byte[] decode(byte[] input, TransformParams decodeParams, TransformParams streamParams);
}
