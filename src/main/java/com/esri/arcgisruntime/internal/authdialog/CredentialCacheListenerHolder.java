/*
 * Abstract base that keeps a single credential cache change listener, fixed at construction, and
 * exposes it to subclasses through a protected field and to other code through getListener.
 */
package com.esri.arcgisruntime.internal.authdialog;

import com.esri.arcgisruntime.security.AuthenticationManager;

public abstract class CredentialCacheListenerHolder {

    protected final AuthenticationManager.CredentialCache.CredentialCacheChangedListener listener;

    public CredentialCacheListenerHolder(AuthenticationManager.CredentialCache.CredentialCacheChangedListener listener) {
        this.listener = listener;
    }

    public AuthenticationManager.CredentialCache.CredentialCacheChangedListener getListener() {
        return this.listener;
    }
}
