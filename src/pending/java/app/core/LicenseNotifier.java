/*
 * Counts events and may log one of two stored messages each time the count passes a threshold. A
 * message is logged only when the product's release name contains the AGPL-version marker after
 * its first character, or when the product info is marked overridden. In the overridden case the
 * override message is chosen. The counter restarts after every threshold crossing, whether or not
 * a message was written, and each message lowers the threshold.
 */
package app.core;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

public final class LicenseNotifier extends UsageCounter {
    /**
     * Threshold sequence: the first entry matches the starting threshold, the first message moves
     * it to the second entry and every later message to the third.
     */
    public static final int[] retryDelays = {10000, 5000, 1000};
    public static final byte[] agplMessage = LogUtils.decode("DQoNCllvdSBhcmUgdXNpbmcgaVRleHQgdW5kZXIgdGhlIEFHUEwuDQoNCklmIHRoaXMgaXMgeW91ciBpbnRlbnRpb24sIHlvdSBoYXZlIHB1Ymxpc2hlZCB5b3VyIG93biBzb3VyY2UgY29kZSBhcyBBR1BMIHNvZnR3YXJlIHRvby4NClBsZWFzZSBsZXQgdXMga25vdyB3aGVyZSB0byBmaW5kIHlvdXIgc291cmNlIGNvZGUgYnkgc2VuZGluZyBhIG1haWwgdG8gYWdwbEBpdGV4dHBkZi5jb20NCldlJ2QgYmUgaG9ub3JlZCB0byBhZGQgaXQgdG8gb3VyIGxpc3Qgb2YgQUdQTCBwcm9qZWN0cyBidWlsdCBvbiB0b3Agb2YgaVRleHQgb3IgaVRleHRTaGFycA0KYW5kIHdlJ2xsIGV4cGxhaW4gaG93IHRvIHJlbW92ZSB0aGlzIG1lc3NhZ2UgZnJvbSB5b3VyIGVycm9yIGxvZ3MuDQoNCklmIHRoaXMgd2Fzbid0IHlvdXIgaW50ZW50aW9uLCB5b3UgYXJlIHByb2JhYmx5IHVzaW5nIGlUZXh0IGluIGEgbm9uLWZyZWUgZW52aXJvbm1lbnQuDQpJbiB0aGlzIGNhc2UsIHBsZWFzZSBjb250YWN0IHVzIGJ5IGZpbGxpbmcgb3V0IHRoaXMgZm9ybTogaHR0cDovL2l0ZXh0cGRmLmNvbS9zYWxlcw0KSWYgeW91IGFyZSBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIGhvdyB0byBpbnN0YWxsIHlvdXIgbGljZW5zZSBrZXkgdG8gYXZvaWQgdGhpcyBtZXNzYWdlLg0KSWYgeW91J3JlIG5vdCBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIHRoZSBiZW5lZml0cyBvZiBiZWNvbWluZyBhIGN1c3RvbWVyLg0KDQo=");
    public static final byte[] overrideMessage = LogUtils.decode("WW91ciBsaWNlbnNlIGhhcyBleHBpcmVkISBZb3UgYXJlIG5vdyB1c2luZyBpVGV4dCB1bmRlciB0aGUgQUdQTC4NCg0KSWYgdGhpcyBpcyB5b3VyIGludGVudGlvbiwgeW91IHNob3VsZCBoYXZlIHB1Ymxpc2hlZCB5b3VyIG93biBzb3VyY2UgY29kZSBhcyBBR1BMIHNvZnR3YXJlIHRvby4NClBsZWFzZSBsZXQgdXMga25vdyB3aGVyZSB0byBmaW5kIHlvdXIgc291cmNlIGNvZGUgYnkgc2VuZGluZyBhIG1haWwgdG8gYWdwbEBpdGV4dHBkZi5jb20NCldlJ2QgYmUgaG9ub3JlZCB0byBhZGQgaXQgdG8gb3VyIGxpc3Qgb2YgQUdQTCBwcm9qZWN0cyBidWlsdCBvbiB0b3Agb2YgaVRleHQgb3IgaVRleHRTaGFycA0KYW5kIHdlJ2xsIGV4cGxhaW4gaG93IHRvIHJlbW92ZSB0aGlzIG1lc3NhZ2UgZnJvbSB5b3VyIGVycm9yIGxvZ3MuDQoNCklmIHRoaXMgd2Fzbid0IHlvdXIgaW50ZW50aW9uLCBwbGVhc2UgY29udGFjdCB1cyBieSBmaWxsaW5nIG91dCB0aGlzIGZvcm06IGh0dHA6Ly9pdGV4dHBkZi5jb20vc2FsZXMgb3IgYnkgY29udGFjdGluZyBvdXIgc2FsZXMgZGVwYXJ0bWVudC4=");
    public LogSink logger;
    public final AtomicLong eventCounter = new AtomicLong();
    /**
     * Number of messages logged so far; it picks the next threshold.
     */
    public int messageCount = 0;
    public int threshold = 10000;

    @Override
    public final void onEvent() {
        String str;
        // Fires on the event that makes the count exceed threshold, which with 10000 is the
        // 10001st call.
        if (this.eventCounter.incrementAndGet() > threshold) {
            // indexOf must be greater than 0, so a marker at the very start of the name does not
            // count.
            if (ProductInfo.getInstance().release.name.indexOf(" (AGPL-version)") > 0 || ProductInfo.getInstance().overridden) {
                if (ProductInfo.getInstance().overridden) {
                    str = new String(overrideMessage, StandardCharsets.ISO_8859_1);
                } else {
                    str = new String(agplMessage, StandardCharsets.ISO_8859_1);
                }
                // After the first notice, the next ones come at shorter intervals
                this.messageCount++;
                // Example: the first message comes after 10001 events, the next after 5001 more,
                // and then one every 1001.
                if (this.messageCount == 1) {
                    this.threshold = retryDelays[1];
                } else {
                    this.threshold = retryDelays[2];
                }
                // The logger is created on the first message and reused afterwards.
                if (this.logger == null) {
                    this.logger = LogSinkFactory.forClass(LicenseNotifier.class);
                }
                this.logger.log(str);
            }
            // The reset also happens when no message applies, so the check repeats every threshold
            // + 1 events.
            this.eventCounter.set(0L);
        }
    }
}
