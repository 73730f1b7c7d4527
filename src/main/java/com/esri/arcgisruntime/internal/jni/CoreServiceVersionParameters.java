/*
 * Wraps a native service-version parameters object behind a long handle, exposing its access
 * level, description and name as Java getters and setters that each pass the handle to a static
 * native method. The constructor creates the native object, and dispose releases it once, called
 * only from the finalizer. Strings come back from native code as UTF-8 byte arrays and are decoded
 * here; a null array yields a null string.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreServiceVersionParameters {

  static {
    // Runs when the class is first initialized, so the environment is set up before the
    // constructor reaches nativeCreate.
    ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Native pointer for this object; zero after dispose.
   */
  protected long handle;

  /**
   * Guards dispose so nativeDestroy runs at most once for this instance.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  public CoreServiceVersionParameters() {
    handle = nativeCreate();
  }

  public long getHandle() {
    return handle;
  }

  private static native long nativeCreate();

  private static native int nativeGetAccess(long self);

  public CoreVersionAccess getAccess() {
    // The native int is mapped to the enum by fromValue.
    return CoreVersionAccess.fromValue(nativeGetAccess(getHandle()));
  }

  private static native void nativeSetAccess(long self, int access);

  public void setAccess(CoreVersionAccess access) {
    // access must not be null, since access.getValue() would throw NullPointerException before any
    // native call.
    nativeSetAccess(getHandle(), access.getValue());
  }

  private static native byte[] nativeGetDescription(long self);

  public String getDescription() {
    String result = null;
    // A null array from native code passes through as a null string rather than an empty one.
    byte[] bytes = nativeGetDescription(getHandle());
    if (null != bytes) {
      try {
        result = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        // UTF-8 is a charset every Java platform must support, so this branch only wraps an
        // exception that is not expected into the runtime's own exception type.
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
          ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return result;
  }

  private static native void nativeSetDescription(long self, String description);

  public void setDescription(String description) {
    nativeSetDescription(getHandle(), description);
  }

  private static native byte[] nativeGetName(long self);

  public String getName() {
    String result = null;
    byte[] bytes = nativeGetName(getHandle());
    if (null != bytes) {
      try {
        result = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
          ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return result;
  }

  private static native void nativeSetName(long self, String name);

  public void setName(String name) {
    nativeSetName(getHandle(), name);
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreServiceVersionParameters.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      // Called in finally so superclass finalization runs even when dispose throws.
      super.finalize();
    }
  }

  private void dispose() {
    // compareAndSet flips the flag only for the first caller; later calls do nothing.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      // Cleared so getHandle reports zero after release.
      handle = 0;
    }
  }

  protected static native void nativeDestroy(long nativeHandle);
}
