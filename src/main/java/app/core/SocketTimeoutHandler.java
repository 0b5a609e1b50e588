/*
 * Ties an okio AsyncTimeout to a socket. When the timeout fires, timedOut closes the socket, so
 * that any read or write blocked on it fails, and okio reports the failure through
 * newTimeoutException as a SocketTimeoutException carrying the original cause.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketTimeoutHandler extends okio.AsyncTimeout {
    public final Socket socket;

    public SocketTimeoutHandler(Socket clientSocketToClose) {
        this.socket = clientSocketToClose;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException timeout = new SocketTimeoutException("timeout");
        // The cause is attached only when one was given, so the message stays "timeout" in either
        // case.
        if(cause != null) {
            timeout.initCause(cause);
        }
        return timeout;
    }

    @Override
    public void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        }
        catch(Exception exception) {
            Logger.getLogger("okio.Okio").log(Level.WARNING, Intrinsics.stringPlus("Failed to close timed out socket ", socket), exception);
        }
        catch(AssertionError assertionError) {
            // Only the Android getsockname AssertionError that okio recognises is logged; every
            // other assertion propagates.
            if(!okio.Okio.isAndroidGetsocknameError(assertionError)) {
                throw assertionError;
            }

            Logger.getLogger("okio.Okio").log(Level.WARNING, Intrinsics.stringPlus("Failed to close timed out socket ", socket), assertionError);
        }
    }
}
