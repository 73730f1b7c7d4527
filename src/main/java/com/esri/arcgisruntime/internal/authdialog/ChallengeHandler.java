/*
 * Turns an authentication challenge into a response according to its type, blocking the calling
 * thread while the user answers. Self-signed, user-credential and client-certificate challenges go
 * through ChallengeDialogController. The exception is a certificate credential that names a
 * key-chain alias but has no private key; it is loaded straight from KeyChain without a dialog
 * when possible. OAuth challenges look up the OAuthConfiguration for the resource's host, build a
 * static OAuthLoginManager, start DefaultOAuthIntentReceiver and wait on a static latch that
 * deliverOAuthResult counts down. Each OAuth challenge replaces the static latch, so
 * deliverOAuthResult reaches only the most recent one.
 */
package com.esri.arcgisruntime.internal.authdialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.security.KeyChain;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.internal.request.auth.CertificateStore;
import com.esri.arcgisruntime.internal.request.auth.AuthStore;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeHandler;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.DefaultOAuthIntentReceiver;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.OAuthLoginManager;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.net.MalformedURLException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.CountDownLatch;

/**
 * This class is used to handle authentication and authorization challenges for a resource and returns an associated
 * response.
 */
public final class ChallengeHandler implements AuthenticationChallengeHandler {

  /**
   * Rebuilt for every OAuth challenge and read through getLoginManager; null until the first one.
   */
  private static OAuthLoginManager sOAuthLoginManager;

  /**
   * Custom Tabs settings start as enabled with no toolbar colour (null) and are shared by every
   * instance through the static accessors.
   */
  private static boolean mChromeCustomTabsEnabled = true;
  private static Integer mChromeCustomTabsToolbarColor;

  /**
   * Non-null only while an OAuth challenge waits; deliverOAuthResult ignores calls made while it
   * is null.
   */
  private static ResultLatch sOAuthCountDownLatch;

  private final ChallengeDialogController mViewController;

  /**
   * Creates a handler with which to authenticate RemoteResources, based on activity.
   *
   * @param activity as the context of the handler
   */
  public ChallengeHandler(Activity activity) {
    mViewController = new ChallengeDialogController(activity);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AuthenticationChallengeResponse handleChallenge(AuthenticationChallenge challenge) {

    AuthenticationChallenge.Type type = challenge.getType();
    AuthenticationChallengeResponse response = null;
    Object results;

    switch (type) {

      case SELF_SIGNED_CHALLENGE:

        // The self-signed dialog's answer is cast to SelfSignedResponse; a null answer leaves the
        // response null.
        results = mViewController.showChallengeDialog(challenge, R.layout.arcgisruntime_selfsigned_dialog);
        if (results != null) {
          response = new AuthenticationChallengeResponse(
              AuthenticationChallengeResponse.Action.CONTINUE_WITH_SELF_SIGNED_RESPONSE, (SelfSignedResponse)results);
        }
        break;

      case CERTIFICATE_CHALLENGE:

        boolean showDialog = true;

        final CertificateCredential certCredential;
        Credential credential = challenge.getRemoteResource().getCredential();
        if (credential instanceof CertificateCredential) {
          certCredential = (CertificateCredential)credential;
          String alias = certCredential.getAlias();

          // A credential carrying only an alias has its key and chain loaded from KeyChain here.
          // KeyChain.getPrivateKey must not run on the main thread, and any exception falls back
          // to the dialog.
          if (alias != null && certCredential.getPrivateKey() == null) {
            Context context = mViewController.getContext().getApplicationContext();

            X509Certificate[] certificateChain = null;
            PrivateKey key = null;
            try {

              certificateChain = KeyChain.getCertificateChain(context, alias);
              key = KeyChain.getPrivateKey(context, alias);

              if (certificateChain != null && key != null) {
                // The loaded key and chain are stored in CertificateStore under the alias and
                // written into the given credential, which is marked as loaded.
                CertificateStore.addCertificate(alias, key, certificateChain);
                certCredential.getInternal().setCertificateChain(certificateChain);
                certCredential.getInternal().setPrivateKey(key);
                certCredential.getInternal().setCertificateLoaded(true);
                // Dialog not needed
                showDialog = false;
              }
            } catch (Exception ignored) {
              // if anything goes wrong then present the dialog to the user
            }

            if (!showDialog) {
              try {
                // If building this response throws, showDialog is already false, so neither a
                // dialog nor a response follows and null is returned.
                response = new AuthenticationChallengeResponse(
                    AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT,
                    new CertificateCredential(alias, key, certificateChain));
              } catch (Exception ignored) {}
            }
          }
        }

        if (showDialog) {
          // The certificate result is passed on as an Object without a cast.
          results = mViewController.showChallengeDialog(challenge, R.layout.arcgisruntime_cert_dialog);
          if (results != null) {
            response = new AuthenticationChallengeResponse(
                AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT, results);
          }
        }
        break;

      case USER_CREDENTIAL_CHALLENGE:

        results = mViewController.showChallengeDialog(challenge, R.layout.arcgisruntime_cred_dialog);
        if (results != null) {
          response = new AuthenticationChallengeResponse(
              AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL, (UserCredential)results);
        }
        break;

      case OAUTH_CREDENTIAL_CHALLENGE:

        // Created before the OAuth activity starts, so a result delivered quickly still finds a
        // latch to count down.
        sOAuthCountDownLatch = new ResultLatch(1);

        String hostname;
        // For a federated resource, the owning system's host selects the OAuthConfiguration;
        // otherwise the resource's own host does.
        if (challenge.isRemoteResourceFederated()) {
          hostname = AuthStore.getHost(challenge.getRemoteResourceOwningSystemUrl());
        } else {
          hostname = AuthStore.getHost(challenge.getRemoteResource().getUri());
        }

        OAuthConfiguration oAuthConfiguration = null;
        try {
          oAuthConfiguration = AuthenticationManager.getOAuthConfiguration(hostname);
        } catch (MalformedURLException ignored) {}

        // A MalformedURLException during lookup also leaves the configuration null and ends here.
        if (oAuthConfiguration == null) {
          throw new IllegalStateException("Missing OAuthConfiguration for host name " +
              hostname +
              ". Unable to authenticate, make sure an OAuthConfiguration was added " +
              "via AuthenticationManager for the specified host name.");
        }

        sOAuthLoginManager = new OAuthLoginManager(
            hostname,
            oAuthConfiguration.getClientId(),
            oAuthConfiguration.getRedirectUri(),
            oAuthConfiguration.getExpiration());
        sOAuthLoginManager.setCulture(oAuthConfiguration.getCulture());

        // Starts DefaultOAuthIntentReceiver from the controller's Activity and passes the
        // configured redirect URI as the "redirectUri" extra.
        Intent intent = new Intent(mViewController.getContext(), DefaultOAuthIntentReceiver.class);
        intent.putExtra("redirectUri", oAuthConfiguration.getRedirectUri());
        mViewController.getContext().startActivity(intent);

        try {
          // Blocks this thread until deliverOAuthResult counts the latch down; if interrupted,
          // both result fields are null and the response is null, and the interrupt is kept.
          sOAuthCountDownLatch.await();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }

        // A credential takes priority over an error; when neither was delivered, for example after
        // an interrupt, the response stays null.
        OAuthTokenCredential oAuthTokenCredential = sOAuthCountDownLatch.getCredential();
        IOException error = sOAuthCountDownLatch.getError();

        if (oAuthTokenCredential != null) {
          response = new AuthenticationChallengeResponse(
              AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL, oAuthTokenCredential
          );
        } else if (error != null) {
          response = new AuthenticationChallengeResponse(error);
        }

        // Clearing the latch makes any later deliverOAuthResult calls no-ops.
        sOAuthCountDownLatch = null;
        break;
      default:
        break;
    }

    return response;
  }

  /**
   * Both fields are set before countDown, and countDown happens-before the return from await. The
   * waiting thread therefore sees both values; either may be null.
   */
  public static void deliverOAuthResult(OAuthTokenCredential oAuthTokenCredential, IOException authenticationError) {
    if (sOAuthCountDownLatch != null) {
      sOAuthCountDownLatch.setCredential(oAuthTokenCredential);
      sOAuthCountDownLatch.setError(authenticationError);
      sOAuthCountDownLatch.countDown();
    }
  }

  public static OAuthLoginManager getLoginManager() {
    return sOAuthLoginManager;
  }

  public static boolean isChromeCustomTabsEnabled() {
    return mChromeCustomTabsEnabled;
  }

  public static void setChromeCustomTabsEnabled(boolean enabled) {
    ChallengeHandler.mChromeCustomTabsEnabled = enabled;
  }

  public static void setChromeCustomTabsToolbarColor(Integer color) {
    ChallengeHandler.mChromeCustomTabsToolbarColor = color;
  }

  public static Integer getChromeCustomTabsToolbarColor() {
    return mChromeCustomTabsToolbarColor;
  }

  /**
   * A one-count latch that also carries the OAuth outcome, either a credential or an IOException,
   * from the delivering thread to the waiting one.
   */
  private static final class ResultLatch extends CountDownLatch {

    private OAuthTokenCredential mCredential;
    private IOException mAuthenticationError;

    public ResultLatch(int count) {
      super(count);
    }

    public void setCredential(OAuthTokenCredential credential) {
      mCredential = credential;
    }

    public OAuthTokenCredential getCredential() {
      return mCredential;
    }

    public IOException getError() {
      return mAuthenticationError;
    }

    public void setError(IOException error) {
      mAuthenticationError = error;
    }
  }
}
