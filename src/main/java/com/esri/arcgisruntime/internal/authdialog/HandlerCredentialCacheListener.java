/*
 * Wraps a credential cache listener and creates an Android Handler bound to the constructing
 * thread's looper when com.esri.arcgisruntime.internal.b.d.a() returns true; otherwise the handler
 * stays null.
 */
package com.esri.arcgisruntime.internal.authdialog;

import android.os.Handler;

import com.esri.arcgisruntime.security.AuthenticationManager;

public final class HandlerCredentialCacheListener extends CredentialCacheListenerHolder {

    private final Handler mHandler;

    public HandlerCredentialCacheListener(AuthenticationManager.CredentialCache.CredentialCacheChangedListener listener) {
        super(listener);
        if (com.esri.arcgisruntime.internal.b.d.a()) {
            mHandler = new Handler();
        } else {
            mHandler = null;
        }
    }
}
