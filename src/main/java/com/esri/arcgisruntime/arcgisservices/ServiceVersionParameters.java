/*
 * Collects the name, description and access level for a new service version in a core parameters
 * object created with the wrapper; ServiceGeodatabase.createVersionAsync passes that object to the
 * native call through getInternal.
 */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreServiceVersionParameters;
import com.esri.arcgisruntime.internal.p.f;
import com.esri.arcgisruntime.internal.p.j;

public final class ServiceVersionParameters {

  private final CoreServiceVersionParameters mCoreServiceVersionParameters;

  public ServiceVersionParameters() {
    mCoreServiceVersionParameters = new CoreServiceVersionParameters();
  }

  /**
   * Each setter writes straight to the core object and nothing is kept here, so the getters return
   * what the core object holds.
   */
  public void setName(String name) {
    f.a((Object) name, "name");
    mCoreServiceVersionParameters.b(name);
  }

  public String getName() {
    return mCoreServiceVersionParameters.d();
  }

  public void setDescription(String description) {
    f.a((Object) description, "description");
    mCoreServiceVersionParameters.a(description);
  }

  public String getDescription() {
    return mCoreServiceVersionParameters.c();
  }

  public void setAccess(VersionAccess versionAccess) {
    f.a(versionAccess, "versionAccess");
    // Access goes through j.a on the way in, and getAccess passes the core value through j.a on
    // the way out.
    mCoreServiceVersionParameters.a(j.a(versionAccess));
  }

  public VersionAccess getAccess() {
    return j.a(mCoreServiceVersionParameters.b());
  }

  public CoreServiceVersionParameters getInternal() {
    return mCoreServiceVersionParameters;
  }
}
