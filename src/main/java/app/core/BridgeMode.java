/*
 * Lists three bridge modes, each printing its lowercase string value through toString.
 */
package app.core;

public enum BridgeMode {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String value;

    BridgeMode(String str) {
        this.value = str;
    }

    @Override // java.lang.Enum
    public final String toString() {
        return this.value;
    }
}
