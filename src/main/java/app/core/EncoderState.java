package app.core;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * State of a Data Matrix text encoding: the message, the read position, the codewords written so
 * far, the smallest symbol that holds them, and the encodation the next step uses (0 is ASCII).
 */
public final class EncoderState {
    public final String input;
    public int position;
    public final StringBuilder codewords = new StringBuilder();
    public Symbol symbolInfo;
    public int status = -1;

    public EncoderState(String input) {
        this.input = input;
    }

    public boolean hasMore() {
        return position < input.length();
    }

    public char currentChar() {
        return input.charAt(position);
    }

    /** The number of codewords written so far. */
    public int remaining() {
        return codewords.length();
    }

    /** Picks the smallest symbol with room for count codewords, unless the current one has room. */
    public void setLimit(int count) {
        if (symbolInfo == null || count > symbolInfo.limit) {
            symbolInfo = new Symbol(SymbolInfo.lookup(count).getDataCapacity());
        }
    }

    public void writeChar(char codeword) {
        codewords.append(codeword);
    }

    /** A symbol size: how many data codewords it holds. */
    public static final class Symbol {
        public final int limit;

        public Symbol(int limit) {
            this.limit = limit;
        }
    }
}
