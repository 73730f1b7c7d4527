/*
 * Wraps a native portal-info object that is built from a JSON string and exposes its license info.
 * The wrapper owns the returned handle, and the finalizer frees it at most once through dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CorePortalInfo {

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle = 0;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected CorePortalInfo() {
  }

  public CorePortalInfo(String jsonString) {
    // The JSON string goes to native code unparsed, and the handle that comes back is stored
    // without checks.
    this.handle = nativeCreateWithJSON(jsonString);
  }

  public long getHandle() {
    return this.handle;
  }

  private static native long nativeCreateWithJSON(String jsonString);

  private static native long nativeGetLicenseInfo(long handle);

  protected static native void nativeDestroy(long handle);

  public CoreLicenseInfo getLicenseInfo() {
    CoreLicenseInfo retValue = null;
    long handle = getHandle();
    // Builds a new CoreLicenseInfo from the handle that native code returns on each call.
    retValue = CoreLicenseInfo.fromHandle(nativeGetLicenseInfo(handle));
    return retValue;
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CorePortalInfo.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  private void dispose() {
    // Only the first call destroys the native object; the handle is then zeroed.
    if (this.mDisposed.compareAndSet(false,true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      this.handle = 0;
    }
  }

}
