/*
 * Holds one bridge session for a host, a WebView, a named interface and a listener. The items
 * given are copied into a list, and each one is also stored in a map under a fresh random UUID
 * string.
 */
package app.core;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class WebMessageChannel {
    public final WebHost host;
    public final WebView webView;
    public final String interfaceName;
    public final BridgeListener listener;
    public final String sessionNonce;
    public final ArrayList items;
    public final HashMap itemsByToken;
    @Nullable public final String sessionToken;

    public WebMessageChannel(WebHost host, WebView webView, String interfaceName, List items, BridgeListener listener) {

        this.items = new ArrayList();
        this.itemsByToken = new HashMap();
        this.host = host;
        this.webView = webView;
        this.interfaceName = interfaceName;
        this.listener = listener;

        // A null items argument leaves both the list and the token map empty.
        if (items != null) {
            this.items.addAll(items);
            for (Object item : items) {
                // Each entry gets its own token, so duplicate items get separate tokens; a token
                // can be looked up only through this map.
                itemsByToken.put(UUID.randomUUID().toString(), item);
            }
        }

        this.sessionToken = "";
        this.sessionNonce = "";
    }
}
