/*
 * Two fixed pairs of key and value delimiter characters: ':' and ',' for PRIVATE, and '!' and '?'
 * for REGISTRY.
 */
package app.core;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

@Beta
@GwtCompatible
public enum DelimiterSet {
    PRIVATE(':', ','),

    REGISTRY('!', '?');
    
    public final char keyDelimiter;
    public final char valueDelimiter;

    private DelimiterSet(char keyDelimiter, char valueDelimiter) {
        this.keyDelimiter = keyDelimiter;
        this.valueDelimiter = valueDelimiter;
    }
}
