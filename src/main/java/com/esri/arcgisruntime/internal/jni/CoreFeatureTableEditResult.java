/*
 * Read-only wrapper over a native edit-result handle. It exposes the list of edit results as a
 * CoreArray and the table they belong to as a CoreFeatureTable. There is no public dispose, so the
 * native object is released only when the finalizer runs releaseHandle.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreFeatureTableEditResult {

  protected long handle;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected CoreFeatureTableEditResult() { }

  /**
   * Zero yields null; any other handle is owned by the returned wrapper.
   */
  public static CoreFeatureTableEditResult fromHandle(long jniHandle) {
    if (jniHandle != 0) {
      CoreFeatureTableEditResult coreFeatureTableEditResult = new CoreFeatureTableEditResult();
      if (coreFeatureTableEditResult.handle != 0) {
        nativeDestroy(coreFeatureTableEditResult.handle);
      }
      coreFeatureTableEditResult.handle = jniHandle;
      return coreFeatureTableEditResult;
    } else {
      return null;
    }
  }

  public long getHandle() {
    return handle;
  }

  /**
   * Each call wraps a freshly returned native handle in a new CoreArray object.
   */
  public CoreArray getEditResults() {
    return CoreArray.fromHandle(nativeGetEditResults(getHandle()));
  }

  public CoreFeatureTable getFeatureTable() {
    return CoreFeatureTable.createFromHandle(nativeGetFeatureTable(getHandle()));
  }

  //region Finalizer
  @Override
  protected void finalize() throws Throwable {
    try {
      releaseHandle();
    }
    catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreFeatureTableEditResult.\n" + e.getMessage());
      e.printStackTrace();
    }
    finally {
      super.finalize();
    }
  }

  private void releaseHandle() {
    // The flag is flipped before nativeDestroy, so a second call, even from another thread, skips
    // the destroy.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() !=0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  private static native long nativeGetEditResults(long jniHandle);
  private static native long nativeGetFeatureTable(long jniHandle);

  protected static native void nativeDestroy(long jniHandle);
}
