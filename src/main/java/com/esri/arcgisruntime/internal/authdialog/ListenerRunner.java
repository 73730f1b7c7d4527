/*
 * Base class holding one credential-changed listener given at construction; getListener returns
 * that same listener, and subclasses add how it is run.
 */
package com.esri.arcgisruntime.internal.authdialog;

import com.esri.arcgisruntime.security.Credential;

/**
 * Holds a credential changed listener.
 */
public abstract class ListenerRunner {

  protected final Credential.CredentialChangedListener listener;

  public ListenerRunner(Credential.CredentialChangedListener listener) {
    this.listener = listener;
  }

  public Credential.CredentialChangedListener getListener() {
    return listener;
  }

}
