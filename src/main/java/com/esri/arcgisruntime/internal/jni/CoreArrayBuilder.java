/*
 * Wraps a native array-builder handle. Elements are appended by passing their native handles
 * through add, and moveToArray hands the native result to a new CoreArray wrapper. The native
 * object is released by an explicit dispose or by the finalizer, and an atomic flag lets only one
 * of them destroy it.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreArrayBuilder {

  protected long handle;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected CoreArrayBuilder() { }

  /**
   * A zero handle returns null. Otherwise the new wrapper adopts jniHandle, and the handle is
   * destroyed when that wrapper is disposed or finalized.
   */
  public static CoreArrayBuilder fromHandle(long jniHandle) {
    if (jniHandle != 0) {
      CoreArrayBuilder coreArrayBuilder = new CoreArrayBuilder();
      if (coreArrayBuilder.handle != 0) {
        nativeDestroy(coreArrayBuilder.handle);
      }
      coreArrayBuilder.handle = jniHandle;
      return coreArrayBuilder;
    } else {
      return null;
    }
  }

  public long getHandle() {
    return handle;
  }

  public void add(CoreElement element) {
    // A null element is sent to native as handle 0.
    nativeAdd(getHandle(), element != null ? element.getHandle() : 0);
  }

  public CoreArray moveToArray() {
    return CoreArray.fromHandle(nativeMoveToArray(getHandle()));
  }

  //region Finalizer
  @Override
  protected void finalize() throws Throwable {
    try {
      releaseHandle();
    }
    catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreArrayBuilder.\n" + e.getMessage());
      e.printStackTrace();
    }
    finally {
      super.finalize();
    }
  }

  public void dispose() {
    releaseHandle();
  }

  private void releaseHandle() {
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

  protected static native void nativeDestroy(long jniHandle);
  private static native void nativeAdd(long jniHandle, long jniElementHandle);
  private static native long nativeMoveToArray(long jniHandle);
}
