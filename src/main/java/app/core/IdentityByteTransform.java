/*
 * A ByteTransform whose decode returns the input array itself and ignores both parameter objects.
 */
package app.core;

public final class IdentityByteTransform implements ByteTransform {
    @Override
    public final byte[] decode(byte[] bArr, TransformParams transformParams, TransformParams transformParams2) {
        return bArr;
    }
}
