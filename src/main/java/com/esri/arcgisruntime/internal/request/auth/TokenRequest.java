package com.esri.arcgisruntime.internal.request.auth;

import com.esri.arcgisruntime.internal.authdialog.CredentialCache;
import com.esri.arcgisruntime.internal.authdialog.Token;
import com.esri.arcgisruntime.internal.net.RequestParam;
import com.esri.arcgisruntime.internal.net.exception.NetworkException;
import com.esri.arcgisruntime.internal.net.exception.ServiceException;
import com.esri.arcgisruntime.internal.net.param.QueryParam;
import com.esri.arcgisruntime.internal.request.FederatedCredential;
import com.esri.arcgisruntime.internal.request.RequestDescriptor;
import com.esri.arcgisruntime.internal.request.http.CertificateStore;
import com.esri.arcgisruntime.internal.request.http.HttpRequest;
import com.esri.arcgisruntime.internal.util.JsonHelper;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.TokenCredential;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

/**
 * Token request.
 */
public class TokenRequest extends BaseRequest {

    private static final String TOKEN_ENDPOINT = "%s/sharing/rest/generateToken";
    private static final String ALT_ENDPOINT = "%s/tokens/generateToken";
    /**
     * Never assigned here, so it stays 0 and the expiration parameter is left out unless set
     * elsewhere in this class.
     */
    private static int sExpiration;

    /**
     * One lock shared by all token requests, so token fetches for different servers also run one
     * at a time.
     */
    private static final Object LOCK = new Object();

    private final String mTokenServiceUrl;
    private final FederatedCredential mFederatedCredential;

    /**
     * Constructor.
     *
     * @param resource Resource.
     * @param serviceUrl Service URL.
     * @param tokenServiceUrl Token service URL.  Only one of the tokenServiceUrl or federatedCredential params should be used.
     * @param federatedCredential Federated credential. Only one of the tokenServiceUrl or federatedCredential params should be used.
     */
    public TokenRequest(RemoteResource resource, String serviceUrl, String tokenServiceUrl, FederatedCredential federatedCredential) throws IllegalArgumentException {
        super(resource, serviceUrl);
        // Checked before anything else so requestToken and getParams can rely on a non-null
        // credential.
        if (this.resource.getCredential() == null) {
            throw new IllegalArgumentException("Credentials must not be null");
        }
        this.mTokenServiceUrl = tokenServiceUrl;
        this.mFederatedCredential = federatedCredential;
    }

    /**
     * Executes the request and returns the result.
     *
     * @return The result.
     * @throws IOException If HTTP error occurs.
     */
    @Override
    public Object execute() throws IOException {
        return requestToken();
    }

    /**
     * SYNCHRONOUS token request.
     *
     * @return Token.
     * @throws IOException Error performing HTTP request.
     */
    public Token requestToken() throws IOException {
        CredentialCache credentialCache = CredentialCache.getInstance();
        Token token = credentialCache.getToken2(serverContext, resource.getCredential());

        if (token == null) {
            // Second cache lookup under the lock, so a thread that waited reuses the token another
            // thread just obtained.
            synchronized (LOCK) {
                // last check
                token = credentialCache.getToken2(serverContext, resource.getCredential());
                if (token != null) {
                    return token;
                }

                // Choose an endpoint:
                // If a token service URL is given, it is always used.
                // If not, we first try /sharing, and if that fails, we try /tokens.
                String endpointTemplate = TOKEN_ENDPOINT;

                // The loop runs again only when a branch below sets retry; any path that leaves it
                // false rethrows the error.
                boolean retry;
                boolean tryHttps = true;
                String rspJson = null;
                boolean credentialCertRequest = false;

                do {
                    retry = false;
                    // Read on each pass because getParams may replace the resource's credential
                    // between attempts.
                    Credential credential = resource.getCredential();

                    try {
                        HttpRequest httpRequest = createTokenRequest(endpointTemplate, tryHttps);
                        rspJson = getHttpClient().send(httpRequest);
                    } catch (IOException e) {
                        retry = true;
                        if (e instanceof HttpResponseException) {
                            // Validate the credential and retry if appropriate
                            int statusCode = ((HttpResponseException) e).getStatusCode();
                            if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                                // A 404 means the token endpoint doesn't exist or isn't accessible,
                                // so retrying with the other endpoint is worth trying
                                RetryState retryState = resolveEndpoint(tryHttps, endpointTemplate);
                                retry = retryState.getRetry();
                                tryHttps = retryState.getHttps();
                                endpointTemplate = retryState.getEndpoint();
                            } else if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                // After a certificate was tried and the server answers 401 again,
                                // the decision falls to shouldRetry.
                                if (credentialCertRequest) {
                                    // this was a second occasion of being unauthorized so clear credentialCertRequest and deplete retry attempts
                                    credentialCertRequest = false;
                                    retry = shouldRetry(e);
                                } else {
                                    // The first 401 retries with a client certificate when one
                                    // was found to try; without one the decision falls to
                                    // shouldRetry.
                                    credentialCertRequest = CertificateStore.tryCertificate(hostUrl, credential);
                                    if (!credentialCertRequest) {
                                        retry = shouldRetry(e);
                                    }
                                }
                            } else if (statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                                // on a 403, retry if the error allows it
                                retry = shouldRetry(e);
                            } else {
                                // any other status is not retried
                                retry = false;
                            }

                        } else if (e instanceof NetworkException || e instanceof ServiceException) {
                            RetryState retryState = resolveEndpoint(tryHttps, endpointTemplate);
                            retry = retryState.getRetry();
                            tryHttps = retryState.getHttps();
                            endpointTemplate = retryState.getEndpoint();
                        } else if (e instanceof SocketException) {
                            // A socket error allows exactly one extra attempt, over http, and only
                            // when the service URL is plain http.
                            if (!tryHttps || !allowsPlainHttp()) {
                                retry = false;
                            }
                            // retry once over http if the service itself is addressed over http; give up if that fails as well
                            tryHttps = false;
                        } else {
                            if (AuthStore.isInvalidCredential(e)) {
                                // flag the credential as invalid
                                CredentialCache.getInstance().updateValidity(serverContext, credential, CredentialCache.Validity.INVALID);
                            }
                            retry = shouldRetry(e);
                        }

                        // no more retries: rethrow
                        if (!retry) {
                            // Rethrows the last error, so callers see the failure from the final
                            // endpoint and scheme tried.
                            throw e;
                        }
                    }

                } while (retry);

                // convert response to token object
                token = JsonHelper.fromJson(rspJson, Token.class);
                // Store the token in the credential so that it can be used later
                if (token != null) {
                    // Only TokenCredential keeps the token; for other credential types it is just
                    // returned.
                    Credential currentCredential = resource.getCredential();
                    if (currentCredential instanceof TokenCredential) {
                        ((TokenCredential) currentCredential).setToken(token);
                    }
                }
            }
        }
        return token;
    }

    /**
     * Provides a way to resolve the token endpoint when there are errors calling the endpoint.
     *
     * @param tryHttps     Whether or not the scheme Https will be used for next call.
     * @param endpointTemplate URL template style string used for supplying either https or http.
     * @return The retry state for the next attempt.
     */
    private RetryState resolveEndpoint(boolean tryHttps, String endpointTemplate) {
        // If tokenServiceUrl is specified by the user, there's nothing to resolve
        if (StringUtils.isNotEmpty(mTokenServiceUrl)) {
            // A user-supplied token URL is never switched, so endpoint errors are not retried.
            return new RetryState(false, tryHttps, endpointTemplate);
        }

        boolean retry = false;

        // Fallback order: https sharing, https tokens, then http sharing and http tokens only when
        // the service is plain http.
        if (tryHttps && TOKEN_ENDPOINT.equals(endpointTemplate)) {
            // now try the other endpoint
            endpointTemplate = ALT_ENDPOINT;
            retry = true;
        } else if (tryHttps && ALT_ENDPOINT.equals(endpointTemplate)) {
            if (allowsPlainHttp()) {
                // now try over http
                endpointTemplate = TOKEN_ENDPOINT;
                tryHttps = false;
                retry = true;
            } else {
                // the service is addressed over https only
                retry = false;
            }
        } else if (!tryHttps && TOKEN_ENDPOINT.equals(endpointTemplate)) {
            // now try the other endpoint (still over http)
            endpointTemplate = ALT_ENDPOINT;
            retry = true;
        } else if (!tryHttps && ALT_ENDPOINT.equals(endpointTemplate)) {
            // there are no more arrows left in our quiver
            retry = false;
        } else {
            // any other endpoint: retry
            retry = true;
        }

        return new RetryState(retry, tryHttps, endpointTemplate);
    }

    @Override
    protected HttpRequest createRequest() throws IOException {
        return createTokenRequest(TOKEN_ENDPOINT, true);
    }

    /**
     * Uses the federated credential's URL when present, so the scheme check matches the base
     * buildUrl uses.
     */
    private boolean allowsPlainHttp() {
        String serviceBaseUrl = serviceUrl;
        Credential credential = getCredential();
        if (credential instanceof FederatedCredential) {
            serviceBaseUrl = ((FederatedCredential) credential).getUrl();
        }
        return serviceBaseUrl != null && serviceBaseUrl.toLowerCase(Locale.ENGLISH).startsWith("http://");
    }

    private HttpRequest createTokenRequest(String urlTemplate, boolean tryHttps) throws IOException {
        String baseUrl = StringUtils.isNotEmpty(mTokenServiceUrl) ? mTokenServiceUrl : buildUrl(urlTemplate, tryHttps);

        return HttpRequest.create(baseUrl).withParams(getParams()).withReferer(getReferer());
    }

    /**
     * Builds a URL from the service URL, or from the URL of the federated credential (if any).
     *
     * @param urlTemplate URL template of the token endpoint.
     * @param tryHttps Whether or not https will be used.
     * @return Final URL string.
     */
    private String buildUrl(String urlTemplate, boolean tryHttps) {
        String serviceBaseUrl = serviceUrl;
        Credential credential = getCredential();

        if (credential instanceof FederatedCredential) {
            serviceBaseUrl = ((FederatedCredential) credential).getUrl();
        }

        return String.format(urlTemplate, tryHttps ? AuthStore.toSecureUrl(serviceBaseUrl) : AuthStore.toPlainUrl(serviceBaseUrl));
    }

    @Override
    protected String getServiceUrl() {
        // Token URLs are built by createTokenRequest and buildUrl, so the base class path must not
        // be used.
        throw new UnsupportedOperationException(
            "TokenRequest has a specific scheme for building URLs. This method should never be called by BaseRequest"
        );
    }

    private Iterable<RequestParam> getParams() throws IOException {
        List<RequestParam> params = getBaseParams();
        Credential credential = getCredential();

        if (credential instanceof UserCredential) {
            params.add(new QueryParam("username", credential.getUsername()));
            params.add(new QueryParam("password", ((UserCredential) credential).getPassword()));

            // Add referer as a parameter also (just in case).
            String referer = AuthStore.buildReferer(credential, getReferer());
            params.add(new QueryParam("referer", referer));
        } else {
            if (credential instanceof FederatedCredential) {
                FederatedCredential federatedCredential = (FederatedCredential) credential;
                boolean applyValidityToCached = false;
                String userToken = "";
                boolean dirty = false;
                Credential cachedCredential = null;

                if (federatedCredential.getCredential() instanceof OAuthTokenCredential) {
                    OAuthTokenCredential oauthCredential = (OAuthTokenCredential) federatedCredential.getCredential();

                    CredentialCache.CacheEntry cacheEntry = findCachedEntry(federatedCredential);
                    if (cacheEntry != null && cacheEntry.getCredential() != null) {
                        cachedCredential = cacheEntry.getCredential();
                        oauthCredential = (OAuthTokenCredential) cachedCredential;
                        if (cacheEntry.isValidating()) {
                            applyValidityToCached = true;
                        }
                    }

                    // Called before the expiry check; its result marks the credential dirty so the
                    // resource copy gets resynced.
                    dirty = oauthCredential.exchangeRefreshToken();

                    // A token whose expiration is now or in the past is refreshed instead of sent.
                    if (oauthCredential.getExpiration().getTimeInMillis() <= System.currentTimeMillis()) {
                        userToken = oauthCredential.refreshToken();
                        dirty = true;
                    } else {
                        userToken = oauthCredential.getAccessToken();
                    }

                    if (cachedCredential == null) {
                        // no cached credential found - make a copy to add to credential cache
                        cachedCredential = oauthCredential.copy();
                        applyValidityToCached = true;
                    } else if (dirty) {
                        // sync up the resource's credential with the cached credential
                        resource.setCredential(cachedCredential.copy());
                    }
                } else if (federatedCredential.getCredential() instanceof UserCredential) {
                    String federatedServiceUrl = federatedCredential.getUrl();
                    RequestDescriptor descriptor = new RequestDescriptor(
                            federatedServiceUrl, federatedCredential.getCredential(), getReferer());
                    // Gets the portal token for the federated user first; that token is then sent
                    // to exchange for a server token.
                    TokenRequest request = new TokenRequest(descriptor, null, mTokenServiceUrl, null);
                    Token token = request.requestToken();
                    userToken = token.getToken();

                    CredentialCache.CacheEntry cacheEntry = findCachedEntry(federatedCredential);
                    if (cacheEntry != null && cacheEntry.getCredential() != null) {
                        cachedCredential = cacheEntry.getCredential();
                        if (cacheEntry.isValidating()) {
                            applyValidityToCached = true;
                        }
                    } else {
                        cachedCredential = federatedCredential.getCredential().copy();
                        ((UserCredential) cachedCredential).setToken(((UserCredential) federatedCredential.getCredential()).getToken());
                        applyValidityToCached = true;
                    }
                }

                if (StringUtils.isNotEmpty(userToken)) {
                    params.add(new QueryParam("token", userToken));
                }

                // Sends the original service URL, not the federated URL, so the token is issued
                // for that server.
                params.add(new QueryParam("serverUrl", serviceUrl));

                // Marks the cached credential valid only when it is new or still validating, keyed
                // by the federated host.
                if (applyValidityToCached && cachedCredential != null) {
                    URL url = new URL(federatedCredential.getUrl());
                    String key = AuthStore.getHostKey(url);
                    CredentialCache.getInstance().updateValidity(key, cachedCredential, CredentialCache.Validity.VALID);
                }
            }
        }

        if (sExpiration > 0) {
            params.add(new QueryParam("expiration", Integer.toString(sExpiration)));
        }

        return params;
    }

    private CredentialCache.CacheEntry findCachedEntry(FederatedCredential federatedCredential) throws IOException {
        URL url = new URL(federatedCredential.getUrl());
        String key = AuthStore.getHostKey(url);
        CredentialCache credentialCache = CredentialCache.getInstance();
        CredentialCache.CacheEntry cacheEntry = credentialCache.getCacheEntry(key);
        return cacheEntry;
    }

    private Credential getCredential() {
        return mFederatedCredential == null ? resource.getCredential() : mFederatedCredential;
    }

    /**
     * Holds the retry decision for the token service endpoints in instances where there are network or service errors.
     * 
     */
    private class RetryState {
        
        private final boolean mRetry;
        private final boolean mHttps;
        private final String mEndpoint;
        
        public RetryState(boolean retry, boolean https, String endpoint) {
            mRetry = retry;
            mHttps = https;
            mEndpoint = endpoint;
        }
        
        public boolean getRetry() {
            return mRetry;
        }
        
        public boolean getHttps() {
            return mHttps;
        }
        
        public String getEndpoint() {
            return mEndpoint;
        }
    }
}
