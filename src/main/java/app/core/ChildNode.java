package app.core;

import android.net.Uri;

// One track's entry of a server's RTP-Info header: its address, first sequence number and RTP time.
public final class ChildNode {
    public final Uri uri;
    public final int sequenceNumber;
    public final long rtpTimestamp;

    public ChildNode(Uri uri, int sequenceNumber, long rtpTimestamp) {
        this.uri = uri;
        this.sequenceNumber = sequenceNumber;
        this.rtpTimestamp = rtpTimestamp;
    }
}
