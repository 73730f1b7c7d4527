/*
 * Wraps a native service-info object held by a long handle and reads its description, title and
 * feature collection infos through static native calls. Instances come from fromHandle, which
 * adopts a nonzero handle. String getters decode UTF-8 bytes returned by native code. The
 * finalizer calls dispose, which destroys the native object at most once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreOGCFeatureServiceInfo {

  static {
    // Runs when the class is initialized, so the runtime environment is set up before any native
    // method of this class can be called.
    ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Native pointer for this wrapper; 0 means no native object is attached or it has already been
   * destroyed.
   */
  protected long handle = 0;
  /**
   * Guards dispose so that only the first caller gets past compareAndSet and destroys the native
   * object.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected CoreOGCFeatureServiceInfo() {
  }

  public static CoreOGCFeatureServiceInfo fromHandle(long handle) {
    CoreOGCFeatureServiceInfo instance = null;
    // A zero handle yields null rather than an empty wrapper; any other value is stored as-is and
    // becomes this wrapper's to destroy.
    if (handle != 0) {
      instance = new CoreOGCFeatureServiceInfo();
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

  private static native byte[] nativeGetDescription(long handle);

  private static native long nativeGetFeatureCollectionInfos(long handle);

  private static native byte[] nativeGetTitle(long handle);

  protected static native void nativeDestroy(long handle);

  public String getDescription() {
    String retValue = null;
    byte[] bytes = null;
    long handle = getHandle();
    bytes = nativeGetDescription(handle);

    // Null from native code passes through as a null String; otherwise the bytes are decoded as
    // UTF-8.
    if (bytes != null) {
      try {
        retValue = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        // The checked encoding exception is rethrown as an unchecked ArcGISRuntimeException, so
        // callers need no throws clause.
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return retValue;
  }

  public CoreArray getFeatureCollectionInfos() {
    CoreArray retValue = null;
    long handle = getHandle();
    retValue = CoreArray.fromHandle(nativeGetFeatureCollectionInfos(handle));
    return retValue;
  }

  public String getTitle() {
    String retValue = null;
    byte[] bytes = null;
    long handle = getHandle();
    // Decoded the same way as in getDescription: null stays null, and other bytes are read as
    // UTF-8.
    bytes = nativeGetTitle(handle);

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

  @Override
  protected void finalize() throws Throwable {
    // Errors from dispose are printed instead of propagated, and super.finalize runs in every case
    // through finally.
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreOGCFeatureServiceInfo.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  private void dispose() {
    if (this.mDisposed.compareAndSet(false,true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      // Zeroed after destruction so getHandle no longer reports the freed pointer.
      this.handle = 0;
    }
  }

}
