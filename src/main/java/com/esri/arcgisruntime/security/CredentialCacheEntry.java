package com.esri.arcgisruntime.security;

import java.util.Objects;

/**
 * An entry in a credential cache, containing information about a credential associated with a
 * particular server context. The entry holds a credential and the server context for which
 * the credential is applicable.
 */
public final class CredentialCacheEntry {
  /**
   * Neither field is checked for null; equals and hashCode use Objects.equals and Objects.hash, so
   * null fields compare equal to each other.
   */
  private final String mServerContext;
  private final Credential mCredential;

  /**
   * Creates an instance with a specific server context and a credential to be associated with the
   * server context.
   *
   * @param serverContext the server context the credential applies to
   * @param credential   a credential that corresponds to the server context
   */
  public CredentialCacheEntry(String serverContext, Credential credential) {
    mServerContext = serverContext;
    mCredential = credential;
  }

  /**
   * Returns the credential to be associated with the server context.
   *
   * @return a credential that corresponds to the server context
   */
  public Credential getCredential() {
    return mCredential;
  }

  /**
   * Returns the server context for which the credential is applicable.
   *
   * @return the server context the credential applies to
   */
  public String getServerContext() {
    return mServerContext;
  }

  /**
   * Two entries are equal only when both the server context and the credential are equal, so the
   * same context with a different credential is a different entry.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared rather than instanceof, which is exact here because the class is final.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CredentialCacheEntry that = (CredentialCacheEntry) o;
    return Objects.equals(mServerContext, that.mServerContext) &&
        Objects.equals(mCredential, that.mCredential);
  }

  @Override
  public int hashCode() {
    // Kept consistent with equals by hashing the same two fields in the same order.
    return Objects.hash(mServerContext, mCredential);
  }
}
