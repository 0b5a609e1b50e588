package app.core;

/**
 * The state of a transfer that a BandwidthMeter2 may report; it declares no members.
 */
public final class TransferState {
}
