/*
 * Config that reports code 61 and sets flag 24 when constructed.
 */
package app.core;

public final class DefaultCodeConfig extends CodeConfig {
    @Override
    public final int getCode() {
        return 61;
    }

    public DefaultCodeConfig() {
        setFlag(24, true);
    }
}
