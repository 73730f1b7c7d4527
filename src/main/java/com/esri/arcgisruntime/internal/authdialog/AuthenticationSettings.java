package com.esri.arcgisruntime.internal.authdialog;

import com.esri.arcgisruntime.internal.e.a.a_2;
import com.esri.arcgisruntime.internal.p.ae;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeHandler;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.SelfSignedCertificateListener;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class for storing challenge handlers and OAuth configurations.
 */
public final class AuthenticationSettings {

  /**
   * Keyed by portal URL string; synchronized because configurations may be added and read from
   * several threads.
   */
  private static final Map<String, OAuthConfiguration> sOAuthConfigs =
      Collections.synchronizedMap(new HashMap<String, OAuthConfiguration>());

  private static AuthenticationChallengeHandler sHandler;

  /**
   * Sets the challenge handler. A null handler is ignored.
   *
   * @param authenticationChallengeHandler The challenge handler.
   */
  public static void setChallengeHandler(AuthenticationChallengeHandler authenticationChallengeHandler) {
    // A null handler is ignored, so once set the handler can never be cleared through this method.
    if (authenticationChallengeHandler != null) {
      sHandler = authenticationChallengeHandler;
    }
  }

  /**
   * Gets the challenge handler.
   *
   * @return the current challenge handler.
   */
  public static AuthenticationChallengeHandler getChallengeHandler() {
    return sHandler;
  }

  /**
   * Stores an {@link OAuthConfiguration} globally for use with servers matching the configuration's portal URL.
   *
   * @param configuration The configuration to store.
   */
  public static void addOAuthConfiguration(OAuthConfiguration configuration) {
    // A later configuration with the same portal URL replaces the earlier one.
    sOAuthConfigs.put(configuration.getPortalUrl(), configuration);
  }

  /**
   * Removes the {@link OAuthConfiguration} matching the given portal URL from the global cache of OAuth configurations.
   *
   * @param portalUrl The portal URL of the OAuth configuration to remove.
   * @return True if the configuration was removed, false otherwise.
   * @throws MalformedURLException if portalUrl is invalid
   */
  public static boolean removeOAuthConfiguration(String portalUrl) throws MalformedURLException {
    // A null URL skips normalizing and removes the entry stored under a null key, if any.
    String baseUrl = portalUrl;
    if (baseUrl != null) {
      // Normalized the same way as in getOAuthConfiguration, so removal matches the key that
      // lookup uses.
      URL url = new URL(ae.c(portalUrl));
      baseUrl = com.esri.arcgisruntime.internal.e.a.a.j.a(url);
    }
    return sOAuthConfigs.remove(baseUrl) != null;
  }

  /**
   * Gets the OAuth configuration for the given host if one is cached.
   *
   * @param host The hostname of the server to get an OAuth configuration for.
   * @return The OAuth configuration if one is found, otherwise null.
   * @throws MalformedURLException if host is not a valid URL.
   */
  public static OAuthConfiguration getOAuthConfiguration(String host) throws MalformedURLException {
    Map<String, OAuthConfiguration> configs = sOAuthConfigs;

    // A configuration stored under a null portal URL acts as a catch-all and wins over any host
    // match.
    OAuthConfiguration config = configs.get(null);
    if (config == null) {
      // The host is parsed only when ae.b accepts it; otherwise the result stays null.
      if (ae.b(host)) {
        URL accessUrl = new URL(ae.c(host));
        String baseUrl = com.esri.arcgisruntime.internal.e.a.a.j.a(accessUrl);
        config = configs.get(baseUrl);
      }
    }
    return config;
  }

  /**
   * Clears all cached {@link OAuthConfiguration}s.
   */
  public static void clearOAuthConfigurations() {
    sOAuthConfigs.clear();
  }

  /**
   * Synchronized, so only one challenge is handled at a time; returns null when no handler is set.
   */
  public static synchronized AuthenticationChallengeResponse handleChallenge(AuthenticationChallenge challenge) {
    AuthenticationChallengeResponse response = null;
    if (sHandler != null) {
      response = sHandler.handleChallenge(challenge);
    }
    return response;
  }

  /**
   * Gets the current instance of {@link SelfSignedCertificateListener}.
   *
   * @return returns the instance of {@link SelfSignedCertificateListener}
   */
  public static SelfSignedCertificateListener getSelfSignedCertificateListener() {
    return a_2.a();
  }

  /**
   * Sets the instance of {@link SelfSignedCertificateListener} to be used when establishing secure connections with
   * servers using self-signed X.509 certificates.
   *
   * @param listener the instance of {@link SelfSignedCertificateListener}
   */
  public static void setSelfSignedCertificateListener(SelfSignedCertificateListener listener) {
    a_2.a(listener);
  }

  /**
   * Gets whether or not self-signed X.509 certificates are permitted for the outgoing secure connections.
   *
   * @return a boolean value to indicate whether or not self-signed X.509 certificates are permitted for the outgoing
   * secure connections
   */
  public static boolean isSelfSignedEnabled() {
    return a_2.b();
  }

  /**
   * Sets to permit or not the self-signed X.509 certificates for the outgoing secure connections.
   *
   * @param enable a boolean value to enable or disable self-signed X.509 certificates for the outgoing secure
   *               connections
   */
  public static void setSelfSignedEnabled(boolean enable) {
    a_2.a(enable);
  }

  /**
   * Clears all the stored self-signed X.509 certificates.
   */
  public static void clearSelfSignedCertificates() {
    a_2.c();
  }

  /**
   * Imports a trust store and a client key store for outgoing secure connections.
   *
   * @param trustStore the {@link KeyStore} containing certificates of trusted CAs to use for the outgoing secure connections
   * @param storePassword the password of the store
   * @param clientStore    a {@link KeyStore} containing key entries for client certificate based authentication
   */
  public static void importTrustStore(KeyStore trustStore, String storePassword, KeyStore clientStore) throws IOException {
    com.esri.arcgisruntime.internal.e.a.d.a(trustStore, storePassword, clientStore);
  }

  /***
   * Clears the current client certificate credential.
   */
  public static void clearCertificateCredentials() throws IOException {
    // Clears the stored client certificate first, then the cached credentials of type CERTIFICATE.
    com.esri.arcgisruntime.internal.e.a.d.c();
    com.esri.arcgisruntime.internal.e.a.a.j.a(AuthenticationType.CERTIFICATE);
  }
}
