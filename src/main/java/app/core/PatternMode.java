/*
 * Lists four camera pattern modes, each tagged with a fixed integer code from zero to three.
 */
package app.core;

public enum PatternMode implements com.otaliastudios.cameraview.controls.Control {
    OFF(0),
    DRAW_3X3(1),
    DRAW_4X4(2),
    DRAW_PHI(3);

    public final int value;

    PatternMode(int value) {
        this.value = value;
    }
}
