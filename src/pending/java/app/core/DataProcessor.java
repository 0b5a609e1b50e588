/*
 * One class serves several unrelated callback roles, and each role casts the single delegate to
 * the type it needs. zza pairs its argument with a Matrix, and the composite loading methods treat
 * the delegate as an array of loaders. DRM error dispatch expects a missing-scheme exception, get
 * wraps a provider's result, and transform uses a cipher or a mixer. The caller must pair the
 * delegate with the methods it will call, because a wrong pairing fails at the cast. The two
 * byte-array constructors fix variant at 5 or 6, and transform picks its path from that value.
 */
package app.core;

import android.graphics.Matrix;

import androidx.media2.exoplayer.external.drm.DefaultDrmSessionManager;

import com.google.android.gms.internal.mlkit_vision_text_common.zzpc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;

import org.bouncycastle.crypto.engines.AESFastEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

public final class DataProcessor implements ListenerRegistry.Callback, androidx.media2.exoplayer.external.source.p, Provider2, zzu, ByteTransformer {
    public final int variant;
    public final Object delegate;

    public DataProcessor(Object obj, int i) {
        this.variant = i;
        this.delegate = obj;
    }

    /**
     * Keys the mixer with the given integer and byte array, so it is ready before any transform
     * call.
     */
    public DataProcessor(byte[] bArr, int i) {
        this.variant = 6;
        EntropyMixer entropyMixer = new EntropyMixer();
        this.delegate = entropyMixer;
        entropyMixer.setKey(i, bArr);
    }

    public DataProcessor(byte[] bArr, byte[] bArr2, boolean z) {
        this.variant = 5;
        // AES in CBC mode with block padding: z true sets it up for encryption and false for
        // decryption, with bArr as the key and bArr2 as the IV.
        PaddedBufferedBlockCipher paddedBufferedBlockCipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESFastEngine()));
        this.delegate = paddedBufferedBlockCipher;
        paddedBufferedBlockCipher.init(z, new ParametersWithIV(new KeyParameter(bArr), bArr2));
    }

    @Override
    public final Object zza(Object obj) {
        return new ConfigWrapper.Element((zzpc) obj, (Matrix) this.delegate);
    }

    @Override
    public final boolean continueLoading(long j) {
        // Repeats passes until a pass makes no progress, and returns true if any pass did. Each
        // pass recomputes the overall next load position, the smallest across loaders. For
        // example, with loaders wanting 100 and 500 and j of 300, only the first loads; the second
        // waits because 500 is beyond j.
        boolean z = false;
        boolean z2;
        do {
            long nextLoadPositionUs = getNextLoadPositionUs();
            // Long.MIN_VALUE means no loader has anything left to load, so the loop ends with
            // whatever progress was made so far.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return z;
            }
            z2 = false;
            for (androidx.media2.exoplayer.external.source.p loader : (androidx.media2.exoplayer.external.source.p[]) this.delegate) {
                long nextLoadPositionUs2 = loader.getNextLoadPositionUs();
                // Load from loaders at the overall next position or behind the current position
                if (nextLoadPositionUs2 == nextLoadPositionUs || (nextLoadPositionUs2 != Long.MIN_VALUE && nextLoadPositionUs2 <= j)) {
                    z2 |= loader.continueLoading(j);
                }
            }
            z |= z2;
        } while (z2);
        return z;
    }

    @Override
    public final void onDrmError(Object obj) {
        ((DrmErrorListener) obj).onDrmSessionManagerError((DefaultDrmSessionManager.MissingSchemeDataException) this.delegate);
    }

    @Override
    public final long getBufferedPositionUs() {
        // Takes the smallest position among loaders that still report one and ignores any
        // reporting Long.MIN_VALUE. For example, 200, MIN_VALUE and 150 give 150; if every loader
        // is ignored or the array is empty, the result is MIN_VALUE.
        long j = Long.MAX_VALUE;
        for (androidx.media2.exoplayer.external.source.p loader : (androidx.media2.exoplayer.external.source.p[]) this.delegate) {
            long bufferedPositionUs = loader.getBufferedPositionUs();
            if (bufferedPositionUs != Long.MIN_VALUE) {
                j = Math.min(j, bufferedPositionUs);
            }
        }
        if (j == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    @Override
    public final long getNextLoadPositionUs() {
        // Same minimum-over-loaders rule as getBufferedPositionUs, applied to next load positions.
        long j = Long.MAX_VALUE;
        for (androidx.media2.exoplayer.external.source.p loader : (androidx.media2.exoplayer.external.source.p[]) this.delegate) {
            long nextLoadPositionUs = loader.getNextLoadPositionUs();
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                j = Math.min(j, nextLoadPositionUs);
            }
        }
        if (j == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    @Override
    public final byte[] getPlaceholder() {
        return null;
    }

    @Override
    public final Object get() {
        return new ProviderResultWrapper((ProviderResult) ((Provider2) this.delegate).get());
    }

    @Override
    public final void reevaluateBuffer(long j) {
        for (androidx.media2.exoplayer.external.source.p loader : (androidx.media2.exoplayer.external.source.p[]) this.delegate) {
            loader.reevaluateBuffer(j);
        }
    }

    @Override
    public final byte[] transform(byte[] bArr, int i, int i2) {
        int i3 = this.variant;
        Object obj = this.delegate;
        switch (i3) {
            case 5:
                PaddedBufferedBlockCipher paddedBufferedBlockCipher = (PaddedBufferedBlockCipher) obj;
                // Output is sized to what processBytes can emit for this chunk alone. The cipher
                // can keep a partial or final block buffered, so the result may be shorter than
                // i2, and it is never negative in size.
                byte[] bArr2 = new byte[Math.max(0, paddedBufferedBlockCipher.getUpdateOutputSize(i2))];
                paddedBufferedBlockCipher.processBytes(bArr, i, i2, bArr2, 0);
                return bArr2;
            // Variant 6, and any other variant, goes through the mixer, which writes output
            // exactly as long as the i2-byte input slice starting at offset i.
            default:
                byte[] bArr3 = new byte[i2];
                ((EntropyMixer) obj).process(i, bArr, i2, bArr3);
                return bArr3;
        }
    }
}
