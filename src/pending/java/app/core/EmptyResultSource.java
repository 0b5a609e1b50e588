/*
 * ResultSource stub that reports itself unavailable, with a count of zero and a null result on
 * every call.
 */
package app.core;

public final class EmptyResultSource implements ResultSource {
    @Override
    public final boolean isAvailable() {
        return false;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final com.google.protobuf.b0 getResult() {
        return null;
    }
}
