/*
 * Spongy Castle public (not private) key parameter that holds its own copy of the raw key bytes.
 */
package app.core;

import org.spongycastle.crypto.params.AsymmetricKeyParameter;

public final class PublicKeyParameter extends AsymmetricKeyParameter
{
    public final byte[] keyBytes;
    
    public PublicKeyParameter(final byte[] array) {
        super(false);
        this.keyBytes = org.spongycastle.util.Arrays.clone(array);
    }
}
