/*
 * Wraps a read-only native description of a service version: its access level, name, description,
 * version id and five dates (common ancestor, creation, evaluation, modified and reconcile). Each
 * getter makes one static native call. Dates and the id come back as handles wrapped by
 * CoreDateTime and CoreGUID, strings as UTF-8 bytes, and access as an int mapped to
 * ServiceVersionAccess. Instances are adopted through fromHandle, and the finalizer destroys the
 * native object once via dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreServiceVersionInfo {

  static {
    // Initializes the runtime environment when the class is initialized, before any of its native
    // methods run.
    ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Native pointer; 0 means nothing is attached or the native object has been destroyed.
   */
  protected long handle = 0;
  /**
   * Set by the first dispose so the native object is never destroyed twice.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected CoreServiceVersionInfo() {
  }

  public static CoreServiceVersionInfo fromHandle(long handle) {
    CoreServiceVersionInfo instance = null;
    // A zero handle yields null; otherwise the new wrapper takes over the handle.
    if (handle != 0) {
      instance = new CoreServiceVersionInfo();
      if (instance.handle != 0L) {
        nativeDestroy(instance.handle);
      }
      instance.handle = handle;
    }
    return instance;
  }

  public long getHandle() {
    return this.handle;
  }

  /**
   * Returns the access level as an int code, which getAccess turns into an enum.
   */
  private static native int nativeGetAccess(long handle);

  /**
   * The date and id natives return handles, not values, and the Java getters wrap them.
   */
  private static native long nativeGetCommonAncestorDate(long handle);

  private static native long nativeGetCreationDate(long handle);

  private static native byte[] nativeGetDescription(long handle);

  private static native long nativeGetEvaluationDate(long handle);

  private static native long nativeGetModifiedDate(long handle);

  private static native byte[] nativeGetName(long handle);

  private static native long nativeGetReconcileDate(long handle);

  private static native long nativeGetVersionId(long handle);

  protected static native void nativeDestroy(long handle);

  public /* enum */ServiceVersionAccess getAccess() {
    ServiceVersionAccess retValue = null;
    long handle = getHandle();
    // The int code is mapped to ServiceVersionAccess by fromValue.
    retValue = ServiceVersionAccess.fromValue(nativeGetAccess(handle));
    return retValue;
  }

  public CoreDateTime getCommonAncestorDate() {
    CoreDateTime retValue = null;
    long handle = getHandle();
    // Each date getter builds a new CoreDateTime from the handle that call returns; nothing is
    // cached.
    retValue = CoreDateTime.fromHandle(nativeGetCommonAncestorDate(handle));
    return retValue;
  }

  public CoreDateTime getCreationDate() {
    CoreDateTime retValue = null;
    long handle = getHandle();
    retValue = CoreDateTime.fromHandle(nativeGetCreationDate(handle));
    return retValue;
  }

  public String getDescription() {
    String retValue = null;
    byte[] bytes = null;
    long handle = getHandle();
    bytes = nativeGetDescription(handle);

    // Null bytes give a null description; otherwise the bytes are decoded as UTF-8.
    if (bytes != null) {
      try {
        retValue = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        // The checked encoding exception is rethrown as an unchecked ArcGISRuntimeException.
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return retValue;
  }

  public CoreDateTime getEvaluationDate() {
    CoreDateTime retValue = null;
    long handle = getHandle();
    retValue = CoreDateTime.fromHandle(nativeGetEvaluationDate(handle));
    return retValue;
  }

  public CoreDateTime getModifiedDate() {
    CoreDateTime retValue = null;
    long handle = getHandle();
    retValue = CoreDateTime.fromHandle(nativeGetModifiedDate(handle));
    return retValue;
  }

  public String getName() {
    String retValue = null;
    byte[] bytes = null;
    long handle = getHandle();
    // The name is decoded the same way as the description.
    bytes = nativeGetName(handle);

    if (bytes != null) {
      try {
        retValue = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return retValue;
  }

  public CoreDateTime getReconcileDate() {
    CoreDateTime retValue = null;
    long handle = getHandle();
    retValue = CoreDateTime.fromHandle(nativeGetReconcileDate(handle));
    return retValue;
  }

  public CoreGUID getVersionId() {
    CoreGUID retValue = null;
    long handle = getHandle();
    // The id handle is wrapped as a CoreGUID.
    retValue = CoreGUID.fromHandle(nativeGetVersionId(handle));
    return retValue;
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      // Errors from dispose are printed instead of thrown, and super.finalize always follows.
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreServiceVersionInfo.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  private void dispose() {
    // compareAndSet lets exactly one call destroy the native object and zero the handle.
    if (this.mDisposed.compareAndSet(false,true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      this.handle = 0;
    }
  }

}
