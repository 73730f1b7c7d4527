package com.esri.arcgisruntime.internal.authdialog;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.request.auth.CertificateStore;
import com.esri.arcgisruntime.internal.request.auth.AuthStore;
import com.esri.arcgisruntime.internal.request.auth.ServerContextCache;
import com.esri.arcgisruntime.internal.task.ListenableTask;
import com.esri.arcgisruntime.internal.task.TaskExecutor;
import com.esri.arcgisruntime.internal.util.JsonHelper;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.CredentialCacheEntry;
import com.esri.arcgisruntime.security.CredentialPersistence;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.TokenCredential;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Cache to save, load, query authentication state of resources.
 *
 * CredentialCache supports OAuth as well as Username and Password based methods.
 */
public final class CredentialCache {

  private final ServerContextCache<CacheEntry> mCredentialCache;
  private final List<CredentialCacheListenerHolder> mCredentialCacheChangedListenerRunners;

  private static final String JSON_CREDENTIAL = "credential";
  private static final String JSON_SERVER_CONTEXT = "serverContext";
  private static CredentialPersistence sCredentialPersistence;

  private static CredentialCache sInstance;

  private CredentialCache() {
    mCredentialCache = new ServerContextCache<>(4, 0.75F, 4);
    mCredentialCacheChangedListenerRunners = new CopyOnWriteArrayList<>();

    // Every change in the underlying cache first notifies listeners, then mirrors into the
    // persistence store if one is set.
    mCredentialCache.setChangeListener(change -> {
      notifyListeners();

      // Read the static once so a concurrent setPersistence cannot swap it between the null check
      // and its use.
      CredentialPersistence persistence = sCredentialPersistence;
      if (persistence != null) {

        Map.Entry<String, CacheEntry> entry = change.getEntry();

        switch (change.getAction()) {

        case ADD:
          persistence.add(new CredentialCacheEntry(entry.getKey(),
              entry.getValue().getCredential()));
          break;
        // REPLACE and UPDATE both overwrite an existing persisted entry, so they share the update
        // call.
        case REPLACE:    // nobreak
        case UPDATE:
          persistence.update(new CredentialCacheEntry(entry.getKey(),
              entry.getValue().getCredential()));
          break;
        case CLEAR:
          persistence.clear();
          break;
        case REMOVE:
          persistence.remove(entry.getKey());
          break;
        default:
          // Any action added to the change enum must be mapped here, or every change of that kind
          // will throw.
          throw new UnsupportedOperationException("Value not found in Actions: " + change.getAction());
        }
      }
    });
  }

  /**
   * Static factory method.
   *
   * @return a {@link CredentialCache} instance.
   */
  public static synchronized CredentialCache getInstance() {
    // Lazy creation is synchronized, so two threads calling this at the same moment share one
    // instance.
    if (sInstance == null) {
      sInstance = new CredentialCache();
    }
    return sInstance;
  }

  /**
   * Caches a credential without confirming the credential is valid.
   *
   * @param serverContext  identifier for the server context to use the credential with
   * @param credential  a credential to cache
   */
  public void cacheCredential(String serverContext, Credential credential) {
    // New entries start as UNDETERMINED and validating, so invalidateValidating can still drop
    // them until a result is known.
    mCredentialCache.put(serverContext, new CacheEntry(credential, Validity.UNDETERMINED, true));
  }

  public CacheEntry getCacheEntry(String serverContext) {
    return mCredentialCache.get(serverContext);
  }

  /**
   * Returns a token only when the cached credential is a TokenCredential and either no credential
   * is given or it equals the cached one.
   */
  public Token getToken(String serverContext, Credential credential) {
    CacheEntry ce = getCacheEntry(serverContext);
    if (ce != null) {
      Credential findCred = ce.getCredential();
      if (findCred instanceof TokenCredential) {
        if (credential == null || credential.equals(findCred)) {
          return ((TokenCredential)findCred).getToken();
        }
      }
    }
    return null;
  }

  /**
   * Removes a credential from the cache.
   *
   * @param serverContext    identifier for the server context to use the credential with
   * @param credential   a credential to remove from the cache
   */
  public void removeCredential(String serverContext, Credential credential) {
    final CacheEntry ce = mCredentialCache.get(serverContext);
    // Removal only happens when the caller names the credential that is actually cached, so a
    // stale credential cannot evict a newer one.
    if (ce == null || ce.getCredential() == null || !ce.getCredential().equals(credential)) {
      return;
    }

    mCredentialCache.remove(serverContext);

    // The certificate store's server context entry is cleared for every credential type, not only
    // for certificates.
    CertificateStore.removeServerContext(serverContext);
    if (credential instanceof CertificateCredential) {
      try {
        CertificateCredential cred = (CertificateCredential) credential;
        CertificateStore.removeCertificate(cred.getAlias());

        // mark the certificate as no longer loaded
        cred.getInternal().setCertificateLoaded(false);
      } catch (IOException e) {
      }
    }
  }

  /**
   * Changes the Validity state of an existing cache entry. The supplied credential must match the credential that is in
   * the cache.
   *
   * If the validity is {@link Validity#INVALID} then the entry will be removed from the cache.
   *
   * @param serverContext server context to be associated with the credential
   * @param credential credential required by the server context
   * @param validity the validity state of the credential
   */
  public void updateValidity(String serverContext, Credential credential, Validity validity) {
    final CacheEntry ce = getCacheEntry(serverContext);

    // Branch one: same credential with a changed validity. INVALID also evicts the entry, but the
    // detached entry is still updated so waiters on it wake up.
    if (ce != null && ce.getCredential() != null && ce.getCredential().equals(credential)
        && ce.getValidity() != validity) {

      // remove an entry as soon as we know the credential was invalid
      if (validity == Validity.INVALID) {
        removeCredential(serverContext, credential);
      }
      // setValidity also clears the validating flag and wakes any thread waiting on this entry.
      ce.setValidity(validity);
    } else if (ce != null && ce.getCredential() != null && !ce.getCredential().equals(credential) &&
        validity == Validity.VALID) {

      // A different credential proven VALID replaces the cached one; any other validity for a
      // mismatched credential is ignored.
      mCredentialCache.put(serverContext, new CacheEntry(credential, Validity.VALID, false));
    } else if (ce == null && validity == Validity.VALID && credential != null) {

      // With no entry at all, only a non-null VALID credential is cached; UNDETERMINED or INVALID
      // leave the cache empty.
      mCredentialCache.put(serverContext, new CacheEntry(credential, Validity.VALID, false));
    }
  }

  /**
   * Changes the Validity state to {@link Validity#INVALID} but only if the entry is currently being validated.
   *
   * @param serverContext server context to be associated with the credential
   * @param credential credential required by the server context
   */
  public void invalidateValidating(String serverContext, Credential credential) {
    final CacheEntry ce = getCacheEntry(serverContext);

    // Only entries still flagged as validating are invalidated, so confirmed entries survive a
    // late failure report.
    if (ce != null && ce.isValidating()) {
      updateValidity(serverContext, credential, Validity.INVALID);
    }
  }

  /**
   * Clears the credential cache including user credentials, servers serverContext contexts and cached client
   * certificates.
   */
  public void clearCache() {
    // Clearing the cache fires a CLEAR change, which also clears the persistence store if one is
    // set.
    mCredentialCache.clear();

    // clear stored token authentication
    AuthStore.clear(AuthenticationType.TOKEN);

    // need to also clear the underlying store
    clearHttpAuth();
    // Store failures during clearing are swallowed so the AuthStore is cleared even when the
    // certificate store throws.
    clearCertificateAuth();
  }

  private static void clearHttpAuth() {
    try {
      CertificateStore.clearHttpCredentials();
    } catch (IOException ignored) {}

    AuthStore.clear(AuthenticationType.HTTP);
  }

  private static void clearCertificateAuth() {
    try {
      CertificateStore.clearCertificates();
    } catch (IOException ignored) {}

    AuthStore.clear(AuthenticationType.CERTIFICATE);
  }

  private void revokeCredential(Credential target) {
    Preconditions.checkNotNull(target, "credential");

    // Every server context that shares this credential is revoked, not only the first one found.
    for (Map.Entry<String, CacheEntry> entry : mCredentialCache.getEntrySet()) {
      Credential credential = entry.getValue().getCredential();
      // Assumes every cached entry holds a non-null credential, or this throws.
      if (credential.equals(target)) {
        AuthStore.removeServerContext(entry.getKey());
        removeCredential(entry.getKey(), target);
      }
    }
  }

  /**
   * Revokes an OAuth token. Further usage of the credential, either local or remote, will require refreshing the token.
   *
   * @param credential for token to revoke.
   * @return a {@link ListenableFuture} to track when the revoke completes.
   */
  public ListenableFuture<Void> revokeAsync(Credential credential) {
    Preconditions.checkNotNull(credential, "credential");

    // revoke on a background thread
    final ListenableTask<Void> task = new ListenableTask<>(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Local entries are removed before the remote token revoke, so the cache is cleared even
        // if the revoke throws.
        revokeCredential(credential);

        if (credential instanceof OAuthTokenCredential) {
          ((OAuthTokenCredential) credential).revokeToken();
        }

        return null;
      }
    });

    TaskExecutor.getInstance().execute(task);

    return task;
  }

  /**
   * Revokes all OAuth tokens in the credential cache on a background thread and clears the credential cache.
   *
   * @return a {@link ListenableFuture} containing a map of {@link Credential} to {@link Exception}. An empty map means
   * no errors.
   */
  public ListenableFuture<Map<Credential, Exception>> revokeAllAsync() {
    final ListenableTask<Map<Credential, Exception>> task = new ListenableTask<>(
        new Callable<Map<Credential, Exception>>() {
          @Override
          public Map<Credential, Exception> call() {

            final Map<Credential, Exception> revokeEntries = new HashMap<>();

            // A failed revoke is recorded per credential and does not stop the loop, so one bad
            // token cannot block the rest.
            for (Map.Entry<String, CacheEntry> entry : mCredentialCache.getEntrySet()) {
              Credential credential = entry.getValue().getCredential();

              if (credential instanceof OAuthTokenCredential) {
                try {
                  ((OAuthTokenCredential) credential).revokeToken();
                } catch (Exception e) {
                  revokeEntries.put(credential, e);
                }
              }
            }

            // The cache is cleared after the loop, whether or not any revoke failed.
            clearCache();

            return revokeEntries;
          }
        });

    TaskExecutor.getInstance().execute(task);

    return task;
  }

  public String toJson() {
    StringWriter stringWriter = new StringWriter();
    JsonWriter jsonWriter = null;
    try {
      jsonWriter = JsonHelper.createJsonWriter(stringWriter);

      jsonWriter.beginArray();
      for (Map.Entry<String, CacheEntry> entry : mCredentialCache.getEntrySet()) {
        // INVALID entries are left out, so they are not restored by a later loadFromJson.
        if (entry.getValue().getValidity() == Validity.INVALID) {
          continue;
        }

        jsonWriter.beginObject();
        jsonWriter.name(JSON_SERVER_CONTEXT);
        jsonWriter.value(entry.getKey());
        jsonWriter.name(JSON_CREDENTIAL);
        jsonWriter.value(entry.getValue().getCredential().toJson());
        jsonWriter.endObject();
      }
      jsonWriter.endArray();

      return stringWriter.toString();
    } catch (IOException e) {
      // On a write error the result is null rather than partial JSON.
      return null;
    } finally {
      try {
        if (jsonWriter != null) {
          jsonWriter.close();
        }
      } catch (IOException ignored) {}
    }
  }

  /**
   * Replaces the whole cache: existing entries are cleared before parsing, so a parse failure
   * leaves the cache partly filled.
   */
  public void loadFromJson(String json) {
    if (StringUtils.isNullOrEmpty(json)) {
      throw new IllegalArgumentException("CredentialCache json cannot be null or empty string.");
    }

    mCredentialCache.clear();

    JsonReader jsonReader = new JsonReader(new StringReader(json));
    try {
      jsonReader.beginArray();

      while (jsonReader.hasNext()) {

        jsonReader.beginObject();

        String serverContext = null;
        Credential credential = null;

        while (jsonReader.hasNext()) {
          String name = jsonReader.nextName();
          if (JSON_SERVER_CONTEXT.equals(name)) {
            serverContext = jsonReader.nextString();
          } else if (JSON_CREDENTIAL.equals(name)) {
            String obj = jsonReader.nextString();
            credential = Credential.fromJson(obj);
          } else {
            // Unknown keys are skipped so extra fields do not break loading.
            jsonReader.skipValue();
          }
        }

        jsonReader.endObject();

        // Objects missing either field are dropped; loaded entries start UNDETERMINED and not
        // validating.
        if (serverContext != null && credential != null) {
          mCredentialCache.put(serverContext, new CacheEntry(credential, Validity.UNDETERMINED, false));
        }
      }
    } catch (IOException e) {
      // Malformed JSON is reported as IllegalArgumentException with the parse error as its cause.
      throw new IllegalArgumentException(e.getMessage(), e);
    } finally {
      try {
        jsonReader.close();
      } catch (IOException ignored) {}
    }
  }

  /**
   * Register a {@link AuthenticationManager.CredentialCache.CredentialCacheChangedListener} to receive update
   * notifications.
   *
   * @param listener  to receive notification whenever an entry in the cache is added, updated or removed
   */
  public void addListener(AuthenticationManager.CredentialCache.CredentialCacheChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");

    mCredentialCacheChangedListenerRunners.add(new HandlerCredentialCacheListener(listener));
  }

  /**
   * Releases the {@link AuthenticationManager.CredentialCache.CredentialCacheChangedListener} from accepting further
   * notifications.
   *
   * @param listener  to stop from receiving notifications
   * @return true if listener was found and successfully removed, else false
   */
  public boolean removeListener(AuthenticationManager.CredentialCache.CredentialCacheChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");

    for (CredentialCacheListenerHolder holder : mCredentialCacheChangedListenerRunners) {
      // Matches by identity, so a listener equal but not identical to a registered one is not
      // removed.
      if (holder.getListener() == listener) {
        return mCredentialCacheChangedListenerRunners.remove(holder);
      }
    }

    return false; // not found
  }

  private void notifyListeners() {
    if (!mCredentialCacheChangedListenerRunners.isEmpty()) {
      AuthenticationManager.CredentialCache.CredentialCacheChangedEvent event =
          new AuthenticationManager.CredentialCache.CredentialCacheChangedEvent();
      // Listeners run synchronously on the thread that changed the cache, and all of them share
      // one event object.
      for (CredentialCacheListenerHolder holder : mCredentialCacheChangedListenerRunners) {
        holder.getListener().credentialCacheChanged(event);
      }
    }
  }

  /**
   * Indicates if cache entry a valid.
   */
  public enum Validity {

    /** Indicates the credential may not work. */
    INVALID,
    /** Indicates the credential has not been confirmed yet. */
    UNDETERMINED,
    /** Indicates the credential works. */
    VALID
  }

  /**
   * Values for accessing cache.
   */
  public final class CacheEntry {

    private final Credential mCredential;

    /**
     * Validity fields are volatile because they are read without a lock from threads other than
     * the one that sets them.
     */
    private volatile Validity mValidity;
    private volatile boolean mIsValidating;

    public CacheEntry(Credential credential, Validity validity, boolean isValidating) {
      mCredential = credential;
      mValidity = validity;
      mIsValidating = isValidating;
    }

    public Credential getCredential() {
      return mCredential;
    }

    public Validity getValidity() {
      return mValidity;
    }

    /**
     * Synchronized so that notifyAll holds this entry's monitor, as Object.notifyAll requires.
     */
    public synchronized void setValidity(Validity validity) {
      mValidity = validity;
      mIsValidating = false;
      this.notifyAll();
    }

    public boolean isValidating() {
      return mIsValidating;
    }

    public void setValidating(boolean isValidating) {
      mIsValidating = isValidating;
    }
  }

  public static CredentialPersistence getPersistence() {
    return sCredentialPersistence;
  }

  public static void setPersistence(CredentialPersistence credentialPersistence) {

    // Persistence is detached before clearing, so the clear does not wipe the stored credentials
    // that are about to be reloaded.
    sCredentialPersistence = null;
    // Creates the cache when getInstance has not been called yet.
    getInstance().clearCache();

    if (credentialPersistence != null) {
      // Stored credentials are reloaded on a background thread; persistence is reattached only
      // after reloading, so reloaded entries are not written back.
      TaskExecutor.getInstance().execute(() -> {
        Iterable<CredentialCacheEntry> credentials = credentialPersistence.getCredentials();
        if (credentials != null) {
          for (CredentialCacheEntry entry : credentials) {
            sInstance.cacheCredential(entry.getServerContext(), entry.getCredential());
          }
        }
        sCredentialPersistence = credentialPersistence;
      });
    }
  }
}
