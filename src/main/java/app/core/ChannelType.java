/*
 * Lists four channel kinds; their ordinals follow declaration order, so BASE is 0 and OUTPUT is 3.
 */
package app.core;

public enum ChannelType {
    BASE,
    SENSOR,
    VIEW,
    OUTPUT;
}
