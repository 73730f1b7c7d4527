/*
 * Stores credentials in a private shared preferences file, one entry per server context, with each
 * credential's JSON encrypted by a key store wrapper that keeps its own master key entry in the
 * same file. Writes encrypt and save under the server context key, and reads decrypt every entry
 * except that master key entry. Every checked failure is rethrown as a RuntimeException.
 */
package com.esri.arcgisruntime.security;

import android.content.Context;
import android.content.SharedPreferences;

import com.esri.arcgisruntime.internal.util.KeyStoreWrapper;
import com.esri.arcgisruntime.internal.util.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A persistence provider for credentials. It uses a shared preferences file as a datastore.
 */
public final class SharedPreferencesCredentialPersistence implements CredentialPersistence {
  private static final String SHARED_PREFERENCES_FILE_NAME =
      "com.esri.arcgisruntime.security.SharedPreferencesCredentialPersistence";
  private static final String SHARED_PREFERENCES_ALIAS_SYMMETRIC_MASTER_KEY =
      "Shared_Preferences_Symmetric_Master_Key_Alias";
  private static final String ANDROID_KEY_STORE_ALIAS_ASYMMETRIC_KEY =
      "com.esri.arcgisruntime.security.SharedPreferencesCredentialPersistence_Asymmetric_Key";
  private final SharedPreferences mSharedPreferences;
  private final KeyStoreWrapper mKeyStoreWrapper;

  /**
   * Creates an instance of SharedPreferencesCredentialPersistence.
   *
   * @param context the Android context being used
   */
  public SharedPreferencesCredentialPersistence(Context context) {
    Preconditions.checkNotNull(context, "context");

    // Mode 0 opens the file as private to the app; the application context avoids holding on to a
    // shorter-lived context.
    mSharedPreferences = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_FILE_NAME,
        0);
    try {
      // The wrapper gets the same preferences instance, so its master key entry and the
      // credentials share one file.
      mKeyStoreWrapper = new KeyStoreWrapper(
          context,
          SHARED_PREFERENCES_ALIAS_SYMMETRIC_MASTER_KEY,
          ANDROID_KEY_STORE_ALIAS_ASYMMETRIC_KEY,
          mSharedPreferences
      );
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void add(CredentialCacheEntry pair) {
    try {
      String encryptedCredentialJson =
          mKeyStoreWrapper.encrypt(pair.getCredential().toJson());

      // A second add for the same server context overwrites the earlier credential; apply saves
      // asynchronously.
      mSharedPreferences.edit().putString(pair.getServerContext(), encryptedCredentialJson)
          .apply();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void clear() {
    // Removes every entry in the file, including any stored under the master key alias.
    mSharedPreferences.edit().clear().apply();
  }

  @Override
  public Iterable<CredentialCacheEntry> getCredentials() {
    List<CredentialCacheEntry> credentials = new ArrayList<>();
    Map<String, ?> credentialMap = mSharedPreferences.getAll();

    // A single entry that fails to decrypt or parse aborts the whole call; an empty file gives an
    // empty list.
    for (Map.Entry<String, ?> encryptedCredentialPair : credentialMap.entrySet()) {
      // the master key alias shares the preferences file and is not a credential
      if (encryptedCredentialPair.getValue() != null && !encryptedCredentialPair.getKey().equals(SHARED_PREFERENCES_ALIAS_SYMMETRIC_MASTER_KEY)) {
        try {
          String decryptedCredentialJson =
              mKeyStoreWrapper.decrypt((String) encryptedCredentialPair.getValue());
          credentials
              .add(new CredentialCacheEntry(encryptedCredentialPair.getKey(),
                  Credential.fromJson(decryptedCredentialJson)));
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    }

    return credentials;
  }

  @Override
  public void remove(String serverContext) {
    mSharedPreferences.edit().remove(serverContext).apply();
  }

  @Override
  public void update(CredentialCacheEntry pair) {
    // Overwriting the key is all an update needs.
    add(pair);
  }
}
