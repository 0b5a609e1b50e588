/*
 * Adapts a MAC to the OutputStream interface, so code that writes to a stream feeds those bytes
 * into the MAC; nothing is stored or passed on.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

import org.spongycastle.crypto.Mac;
import org.spongycastle.crypto.macs.HMac;

public final class MacOutputStream extends OutputStream {
    public final Mac mac;

    public MacOutputStream(HMac hMac) {
        this.mac = hMac;
    }

    @Override
    public final void write(int i) throws IOException {
        // Only the low 8 bits of i are used, following the OutputStream contract.
        this.mac.update((byte) i);
    }

    @Override
    public final void write(byte[] array, int i, int j) throws IOException {
        this.mac.update(array, i, j);
    }
}
