package app.core;

import com.microsoft.graph.authentication.IAuthenticationProvider;

import java.net.URL;
import java.util.concurrent.CompletableFuture;

/** Hands the Graph client the access token that MSAL gave for the signed-in OneDrive account. */
public final class TokenAuthenticationProvider implements IAuthenticationProvider {
    public final String accessToken;

    public TokenAuthenticationProvider(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public CompletableFuture<String> getAuthorizationTokenAsync(URL requestUrl) {
        return CompletableFuture.completedFuture(this.accessToken);
    }
}
