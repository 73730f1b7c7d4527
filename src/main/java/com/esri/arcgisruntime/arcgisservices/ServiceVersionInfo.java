/*
 * Wraps a core service version record so callers read its name, description, access level, dates
 * and id through getters that query the core object on every call, with access, dates and id
 * passed through j.a. The owner flag is the exception: it is not read from the core object, lives
 * only in this wrapper, and stays false until setOwner is called.
 */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreServiceVersionInfo;
import com.esri.arcgisruntime.internal.p.j;

import java.util.Calendar;
import java.util.UUID;

public final class ServiceVersionInfo {

  private final CoreServiceVersionInfo mCoreServiceVersionInfo;

  /**
   * ServiceGeodatabase sets this after creating or fetching versions by comparing the credential's
   * username with the version name.
   */
  private boolean mIsOwner;

  /**
   * A null core object gives null, and each call builds a fresh wrapper, so two wrappers of one
   * core object keep separate owner flags.
   */
  public static ServiceVersionInfo createFromInternal(CoreServiceVersionInfo coreServiceVersionInfo) {
    return (coreServiceVersionInfo != null) ? new ServiceVersionInfo(coreServiceVersionInfo) : null;
  }

  private ServiceVersionInfo(CoreServiceVersionInfo coreServiceVersionInfo) {
    mCoreServiceVersionInfo = coreServiceVersionInfo;
  }

  public CoreServiceVersionInfo getInternal() {
    return mCoreServiceVersionInfo;
  }

  public VersionAccess getAccess() {
    return j.a(mCoreServiceVersionInfo.b());
  }

  public Calendar getCommonAncestorDate() {
    return j.a(mCoreServiceVersionInfo.c());
  }

  public Calendar getCreationDate() {
    return j.a(mCoreServiceVersionInfo.d());
  }

  public String getDescription() {
    return mCoreServiceVersionInfo.e();
  }

  public Calendar getEvaluationDate() {
    return j.a(mCoreServiceVersionInfo.f());
  }

  public void setOwner(boolean owner) {
    mIsOwner = owner;
  }

  public boolean isOwner() {
    return mIsOwner;
  }
  
  public Calendar getModifiedDate() {
    return j.a(mCoreServiceVersionInfo.g());
  }

  public String getName() {
    return mCoreServiceVersionInfo.h();
  }

  public Calendar getReconcileDate() {
    return j.a(mCoreServiceVersionInfo.i());
  }

  public UUID getVersionId() {
    return j.a(mCoreServiceVersionInfo.j());
  }
}
