package com.esri.arcgisruntime.internal.request.auth;

import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.httpclient.RequestParam;
import com.esri.arcgisruntime.internal.httpclient.message.QueryParam;
import com.esri.arcgisruntime.internal.request.http.HttpRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls the OAuth 2.0 revoke token endpoint to invalidate a token.
 */
public class RevokeTokenRequest extends BaseRequest {
    /**
     * The REST Endpoint for revoking an OAuth2.0 token.
     */
    private static final String OAUTH_REVOKE_TOKEN_ENDPOINT = "%s/sharing/rest/oauth2/revokeToken?f=json";

    /**
     * The token to revoke.
     */
    private final String mToken;

    /**
     * The client ID that was used to create the token.
     */
    private final String mClientId;

    /**
     * The type of token that is being revoked.
     */
    private final TokenType mTokenType;

    /**
     * Creates a new {@code revoke token request}.
     *
     * @param remoteResource The {@link RemoteResource} that is requesting to revoke the token
     * @param clientId       The client ID of the app that created the token
     * @param token          The token to revoke
     * @param tokenType      Whether the token is an access token or a refresh token.
     */
    public RevokeTokenRequest(final RemoteResource remoteResource, final String clientId, final String token, TokenType tokenType) {
        super(remoteResource, null);
        mClientId = clientId;
        mToken = token;
        mTokenType = tokenType;
    }

    /**
     * Performs the request to revoke the token specified in the constructor.
     *
     * @return true if the call to revoke it was successful.
     * @throws IOException if there was a problem communicating with the server.
     */
    public Boolean revoke() throws IOException {
        this.executeVoid();
        // Returns true whenever executeVoid returns; a failed call shows up as the IOException
        // instead, never as false.
        return true;
    }

    @Override
    protected HttpRequest buildRequest() throws IOException {
        final List<RequestParam> params = new ArrayList<>();
        params.add(new QueryParam("client_id", mClientId));
        params.add(new QueryParam("auth_token", mToken));
        switch (mTokenType) {
            case REFRESH_TOKEN:
                // A refresh token carries a hint telling the endpoint which kind of token is sent.
                params.add(new QueryParam("token_type_hint", "refresh_token"));
                break;
            default: {
                throw new UnsupportedOperationException("Not implemented");
            }
        }
        // Passes true in the position where ForcePostRequest passes its force-POST flag, so the
        // client ID and token are sent as a POST.
        return this.sendRequest(params, true);
    }

    @Override
    protected String getUrl() {
        // The trailing slash is stripped so the path joins cleanly: "base/" becomes
        // "base/sharing/rest/oauth2/revokeToken?f=json".
        return String.format(OAUTH_REVOKE_TOKEN_ENDPOINT, AuthStore.appendAuth(StringUtils.stripTrailingSlash(mUrl)));
    }

    /**
     * The kinds of token that can be revoked.
     */
    public enum TokenType {
        /**
         * An access token.
         */
        ACCESS_TOKEN,
        /**
         * A refresh token.
         */
        REFRESH_TOKEN
    }

    @Override
    public Object call() throws IOException {
        // Lets the revoke run as a task, yielding Boolean true on success.
        return this.revoke();
    }
}
