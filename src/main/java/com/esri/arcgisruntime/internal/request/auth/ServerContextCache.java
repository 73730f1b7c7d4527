package com.esri.arcgisruntime.internal.request.auth;

import com.esri.arcgisruntime.internal.authdialog.CredentialCache;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.security.Credential;

import java.util.AbstractMap;
import java.util.EventObject;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache used specifically for caching instances of server context.
 *
 * @param <V> The type of entries in this cache.
 */
public final class ServerContextCache<V> {
    /**
     * Keys are stored normalized by normalizeKey, so lookups must go through the same
     * normalization to hit.
     */
    private final ConcurrentHashMap<String, V> mCache;
    private CacheChangeListener mHashMapChangedListener;
    /**
     * Kept as one field so that the same listener instance is passed to add and remove; a fresh
     * method reference each time would not be removed.
     */
    private final Credential.CredentialChangedListener mCredentialChangedListener = this::onCredentialChanged;

    /**
     * Constructor.
     * @param initialCapacity The initial cache capacity.
     * @param loadFactor The load factor.
     * @param concurrencyLevel The expected level of concurrency.
     */
    public ServerContextCache(int initialCapacity, float loadFactor, int concurrencyLevel) {
        mCache = new ConcurrentHashMap<>(initialCapacity, loadFactor, concurrencyLevel);
    }

    /**
     * Assumes every cached value is a CredentialCache.CacheEntry; with any other value type this
     * cast throws ClassCastException.
     */
    private void onCredentialChanged(Credential.CredentialChangedEvent event) {
        Credential credential = event.getSource();
        Map.Entry<String, V> entry = null;
        for (Map.Entry<String, V> e : mCache.entrySet()) {
            CredentialCache.CacheEntry cacheEntry = (CredentialCache.CacheEntry) e.getValue();
            // equals is called on the changed credential, so an entry without a credential is
            // passed over.
            if (credential.equals(cacheEntry.getCredential())) {
                entry = new AbstractMap.SimpleEntry<>(e.getKey(), e.getValue());
                break;
            }
        }
        // Notifies UPDATE even when no entry matched, in which case the event entry is null.
        notifyChanged(CacheChangedEvent.CacheAction.UPDATE, entry);
    }

    /**
     * Put new entry to the cache.
     *
     * @param key   Key to set.
     * @param value Value to set.
     * @return Previous value. Null if there was no previous value.
     */
    public V put(String key, V value) {
        // A null value makes ConcurrentHashMap throw NullPointerException before any listener is
        // added or event sent.
        V previousValue = mCache.put(normalizeKey(key), value);

        // The event carries the key as given, not the normalized key that is stored.
        Map.Entry<String, V> entry = new AbstractMap.SimpleEntry<>(key, value);

        // watch the credential of the new value; the watcher of a replaced value is removed below
        watchCredential(value);

        // if there was no previous value, notify add
        if (previousValue == null) {
            notifyChanged(CacheChangedEvent.CacheAction.ADD, entry);
        } else {
            // Only runs after watchCredential, so if old and new values share a credential, the
            // shared listener is removed again and that credential is no longer watched.
            unwatchCredential(previousValue);
            notifyChanged(CacheChangedEvent.CacheAction.REPLACE, entry);
        }
        return previousValue;
    }

    /**
     * Get an entry from cache.
     *
     * @param key Key to fetch.
     * @return Cache entry. Null if no such key exists.
     */
    public V get(String key) {
        String normalizedKey = normalizeKey(key);
        // A null key fails in normalizeKey with the precondition check, not here.
        V value = mCache.get(normalizedKey);
        // an arcgis.com key without an entry falls back to the first maps.arcgis.com entry
        if (value == null && normalizedKey.startsWith("arcgis.com")) {
            // Iteration order of ConcurrentHashMap is unspecified, so with several maps.arcgis.com
            // entries the one returned is arbitrary.
            for (Map.Entry<String, V> entry : mCache.entrySet()) {
                if (entry.getKey().toLowerCase(Locale.ENGLISH).contains("maps.arcgis.com")) {
                    value = entry.getValue();
                    break;
                }
            }
        }
        return value;
    }

    /**
     * Clear the cache.
     */
    public void clear() {
        // clean up any credential watchers we added
        for (Map.Entry<String, V> entry : mCache.entrySet()) {
            // Listeners are removed before the map is cleared; after clear the values would no
            // longer be reachable to unwatch.
            unwatchCredential(entry.getValue());
        }
        mCache.clear();
        // CLEAR events carry no entry, so listeners get null from getEntry.
        notifyChanged(CacheChangedEvent.CacheAction.CLEAR, null);
    }

    /**
     * Get a set of the entries that exist within the cache.
     *
     * @return A set of cached entries.
     */
    public Set<Map.Entry<String, V>> getEntrySet() {
        // Returns the live view of the backing map; removing through it skips unwatching and
        // notifications.
        return mCache.entrySet();
    }

    /**
     * Remove an entry from the cache.
     *
     * @param key Key to remove.
     * @return Value of entry. Null if entry did not previously exist.
     */
    public V remove(String key) {
        V previousValue = mCache.remove(normalizeKey(key));
        if (previousValue != null) {
            unwatchCredential(previousValue);
            // Like put, the event reports the caller's key rather than the normalized one.
            Map.Entry<String, V> entry = new AbstractMap.SimpleEntry<>(key, previousValue);
            notifyChanged(CacheChangedEvent.CacheAction.REMOVE, entry);
        }
        return previousValue;
    }

    /**
     * Normalizes the server context key. For use in read/write operations against the server context cache.
     * Ex. "Server/service" --> "server/service".
     * Ex. "Www.Server/service" --> "server/service".
     *
     * @param serverContext Server service url aka 'server context'.
     * @return normalized service url.
     */
    public String normalizeKey(String serverContext) {
        Preconditions.checkNotNull(serverContext, "serverContext");
        String ctx;
        // remove 'www.' if present
        if (serverContext.toLowerCase(Locale.ENGLISH).startsWith("www.")) {
            ctx = serverContext.substring(4);
        } else {
            ctx = serverContext;
        }
        // expected format of server context is "hostname/context" or just "hostname"
        String[] pieces = ctx.split("/");
        // String.split never returns null; it returns an empty array for input made only of
        // slashes, such as "/".
        if (pieces == null || pieces.length == 0) {
            throw new IllegalArgumentException("Malformed server context");
        } else if (pieces.length == 1) {
            // host only
            return pieces[0].toLowerCase(Locale.ENGLISH);
        } else if (pieces.length == 2) {
            // assume standard server context
            return new StringBuilder(pieces[0].toLowerCase(Locale.ENGLISH) + "/" + pieces[1]).toString();
        }
        // Three or more pieces, e.g. "host/a/b", are rejected; an empty input yields one empty
        // piece and is accepted as "".
        throw new IllegalArgumentException("Malformed server context");
    }

    /**
     * Set a change listener for this cache.
     *
     * @param listener Change listener.
     */
    public void setChangeListener(CacheChangeListener listener) {
        // only one listener is kept at a time; setting another one replaces it
        mHashMapChangedListener = listener;
    }

    /**
     * Runs on the thread that changed the cache, after the change is already visible to other
     * readers.
     */
    private void notifyChanged(CacheChangedEvent.CacheAction action, Map.Entry<String, V> entry) {
        // notify the single listener, if any
        if (mHashMapChangedListener == null) {
            return;
        }
        // The listener field is read twice without synchronization, so clearing it from another
        // thread in between can cause a NullPointerException.
        mHashMapChangedListener.hashMapChanged(new CacheChangedEvent<>(this, action, entry));
    }

    /**
     * Values without a credential are stored but never produce UPDATE events.
     */
    private void watchCredential(V value) {
        // add the credential changed listener if applicable
        if (value instanceof CredentialCache.CacheEntry) {
            CredentialCache.CacheEntry cacheEntry = (CredentialCache.CacheEntry) value;
            Credential credential = cacheEntry.getCredential();
            if (credential != null) {
                credential.addCredentialChangedListener(mCredentialChangedListener);
            }
        }
    }

    private void unwatchCredential(V value) {
        // remove the credential changed listener if applicable
        if (value instanceof CredentialCache.CacheEntry) {
            CredentialCache.CacheEntry cacheEntry = (CredentialCache.CacheEntry) value;
            Credential credential = cacheEntry.getCredential();
            if (credential != null) {
                credential.removeCredentialChangedListener(mCredentialChangedListener);
            }
        }
    }

    /**
     * Cache change listener.
     */
    public interface CacheChangeListener {

        /**
         * Called when the hash map changes.
         *
         * @param e Cache change event.
         */
        void hashMapChanged(CacheChangedEvent e);
    }

    /**
     * Cache changed event.
     *
     * @param <V> The type of entries in this cache.
     */
    public final static class CacheChangedEvent<V> extends EventObject {

        /**
         * Cache actions enum.
         */
        public enum CacheAction {
            ADD,
            REMOVE,
            CLEAR,
            REPLACE,
            UPDATE
        }

        private final ServerContextCache mSource;
        private final CacheAction mAction;
        private final Map.Entry<String, V> mEntry;

        /**
         * {@inheritDoc}
         */
        @Override
        public Object getSource() {
            return getCache();
        }

        /**
         * Constructor.
         *
         * @param cache  The server context cache.
         * @param action The cache action that took place.
         * @param pair   The key-value pair if applicable, otherwise null.
         */
        public CacheChangedEvent(ServerContextCache cache, CacheAction action, Map.Entry<String, V> pair) {
            super(cache);
            this.mSource = cache;
            this.mAction = action;
            this.mEntry = pair;
        }

        /**
         * Get the cache associated with this event.
         *
         * @return The cache.
         */
        public ServerContextCache getCache() {
            return mSource;
        }

        /**
         * Get the cache action that took place.
         *
         * @return The action.
         */
        public CacheAction getAction() {
            return mAction;
        }

        /**
         * Get the key-value pair, if applicable.
         *
         * @return The pair, otherwise null.
         */
        public Map.Entry<String, V> getEntry() {
            return mEntry;
        }
    }
}
