/*
 * Blocks a calling thread until the user answers an authentication challenge, then returns the
 * answer as a plain Object. showChallengeDialog holds mLock, registers a local broadcast receiver
 * for the completion action, and then either opens the system key-chain picker or shows a dialog
 * fragment chosen by layout id, and waits on mLock. The receiver, or the picker callback through a
 * broadcast, fills mResults and notifies, and the waiting thread then takes and clears mResults
 * and mDialogFrag and unregisters the receiver. The receiver runs on the main thread, so
 * showChallengeDialog must be called from another thread.
 */
package com.esri.arcgisruntime.internal.authdialog;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.CertificateCredential;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Shows the dialog fragment to ask user for credentials and then returns the credentials.
 */
public final class ChallengeDialogController {

  /**
   * The Activity used for the fragment manager, system services, KeyChain calls and local
   * broadcasts.
   */
  private final Activity mContext;
  /**
   * Guards the wait/notify handshake and serializes calls to showChallengeDialog, so only one
   * challenge is pending per controller.
   */
  private final Object mLock;
  private AuthenticationDialogFragment mDialogFrag;
  /**
   * Answer handed from the receiver or key-chain callback to the waiting thread; it stays null
   * when nothing was chosen and is reset after each call.
   */
  private Object mResults;

  public ChallengeDialogController(Activity context) {
    mLock = new Object();
    mContext = context;
  }

  protected Context getContext() {
    return mContext;
  }

  /**
   * Maps each of the three known layouts to its fragment type; any other layout id gives null.
   */
  private AuthenticationDialogFragment createDialog(int dialogLayoutRes) {

    AuthenticationDialogFragment authenticationDialogFragment = null;

    if (dialogLayoutRes == R.layout.arcgisruntime_cred_dialog) {
      authenticationDialogFragment = new HttpAuthDialogFragment();
    } else if (dialogLayoutRes == R.layout.arcgisruntime_selfsigned_dialog) {
      authenticationDialogFragment = new SelfSignedCertificateDialogFragment();
    } else if (dialogLayoutRes == R.layout.arcgisruntime_cert_dialog) {
      authenticationDialogFragment = new ClientCertificateDialogFragment();
    }

    return authenticationDialogFragment;
  }

  /**
   * Returns whatever mResults holds once the receiver signals completion, or null if the user gave
   * nothing or the wait was interrupted.
   */
  public Object showChallengeDialog(AuthenticationChallenge challenge, int dialogLayoutRes) {
    synchronized (mLock) {

      // A new receiver for each call keeps the challenge, so a pick request can reopen the
      // key-chain picker for the same resource URI.
      ChallengeResultReceiver r = new ChallengeResultReceiver(challenge);
      LocalBroadcastManager.getInstance(mContext)
          .registerReceiver(r, new IntentFilter("arcgis_auth_challenge_complete"));

      // A client-certificate challenge on a device with a secure lock screen goes straight to the
      // system picker; without one, the client-certificate dialog fragment is shown instead.
      if (dialogLayoutRes == R.layout.arcgisruntime_cert_dialog && isKeyguardSecure()) {
        choosePrivateKey(challenge.getRemoteResource().getUri());
        try {
          // wait releases mLock, so the receiver can take it and notify once the picker or dialog
          // finishes; a wakeup before that waits again.
          while (!r.mDone) {
            mLock.wait();
          }
        } catch (InterruptedException e) {
          // The interrupt flag is restored and the call falls through to return whatever mResults
          // holds, often null.
          Thread.currentThread().interrupt();
        }
      } else {
        mDialogFrag = createDialog(dialogLayoutRes);
        mDialogFrag.putChallengeArguments(dialogLayoutRes, challenge);
        mDialogFrag.show(mContext.getFragmentManager(), "arcgis_auth_challenge_dialog_fragment");
        try {
          while (!r.mDone) {
            mLock.wait();
          }
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }

      // The answer is read and reset while mLock is still held, so the next call starts with empty
      // state.
      Object r2 = mResults;
      mResults = null;
      mDialogFrag = null;

      // Unregistered only after the answer is taken, so completion broadcasts from this call
      // cannot reach a later call's receiver.
      LocalBroadcastManager.getInstance(mContext).unregisterReceiver(r);

      return r2;
    }
  }

  /**
   * True only when the lock screen needs a PIN, pattern or password; a missing KeyguardManager
   * counts as not secure.
   */
  private boolean isKeyguardSecure() {
    KeyguardManager keyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
    return keyguardManager != null && keyguardManager.isKeyguardSecure();
  }

  /**
   * Opens the system alias picker with no key-type or issuer filter, passing the URI as the host
   * hint, port -1 and no preselected alias.
   */
  private void choosePrivateKey(String url) {
    KeyChainAliasCallback keyChainAliasCallback = alias -> {
      try {
        // A null alias means the user chose nothing, so mResults stays null.
        if (alias != null) {
          X509Certificate[] certificateChain = KeyChain.getCertificateChain(mContext, alias);
          PrivateKey privateKey = KeyChain.getPrivateKey(getContext(), alias);
          mResults = new CertificateCredential(alias, privateKey, certificateChain);
        }
      } catch (Exception ignored) {

      } finally {
        // Sent in finally so the waiting thread wakes even when the key or chain lookup throws.
        LocalBroadcastManager.getInstance(mContext)
            .sendBroadcast(new Intent("arcgis_auth_challenge_complete"));
      }
    };
    KeyChain.choosePrivateKeyAlias(mContext, keyChainAliasCallback, null, null, url, -1, null);
  }

  private class ChallengeResultReceiver extends BroadcastReceiver {

    AuthenticationChallenge mChallenge;
    boolean mDone;

    ChallengeResultReceiver(AuthenticationChallenge challenge) {
      mChallenge = challenge;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      // A broadcast whose PICK extra is true opens the key-chain picker and does not end the wait;
      // the picker callback later sends a plain completion broadcast.
      if (intent.getBooleanExtra("android.intent.action.PICK", false)) {
        choosePrivateKey(mChallenge.getRemoteResource().getUri());
      } else {
        // For client certificates the answer comes from the picker callback, so the fragment's
        // result is not read.
        if (mDialogFrag != null && !(mDialogFrag instanceof ClientCertificateDialogFragment)) {
          mResults = mDialogFrag.getResult();
        }
        synchronized (mLock) {
          // mDone is set under the lock before notify, so the wait loop sees it and exits; a
          // wakeup without it waits again.
          mDone = true;
          mLock.notify();
        }
      }
    }
  }

}
