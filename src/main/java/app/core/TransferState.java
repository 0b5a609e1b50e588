package app.core;

/**
 * The state of a transfer that a BandwidthMeter2 may report; the first commit reads nothing from it.
 */
public final class TransferState {
}
