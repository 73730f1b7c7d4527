/*
 * Wraps a read-only native utility-network association, exposing its type, its from and to
 * elements, its geometry, its global id and whether containment is visible. Each getter passes the
 * handle to a static native method and wraps any returned handle in the matching Core type.
 * Instances come only from fromHandle, because the protected constructor creates no native object,
 * and the native object is destroyed once, when the wrapper is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityAssociation {

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  /**
   * Leaves the handle at zero; fromHandle assigns it afterwards.
   */
  protected CoreUtilityAssociation() {
  }

  public long getHandle() {
    return handle;
  }

  private static native int nativeGetAssociationType(long self);

  public CoreUtilityAssociationType getAssociationType() {
    // The native int is mapped to the enum by fromValue.
    return CoreUtilityAssociationType.fromValue(nativeGetAssociationType(getHandle()));
  }

  private static native long nativeGetFromElement(long self);

  public CoreUtilityElement getFromElement() {
    return CoreUtilityElement.fromHandle(nativeGetFromElement(getHandle()));
  }

  private static native long nativeGetGeometry(long self);

  public CoreGeometry getGeometry() {
    // The geometry is wrapped through CoreGeometry.createFromHandle rather than a fromHandle
    // method.
    return CoreGeometry.createFromHandle(nativeGetGeometry(getHandle()));
  }

  private static native long nativeGetGlobalId(long self);

  public CoreGUID getGlobalId() {
    return CoreGUID.fromHandle(nativeGetGlobalId(getHandle()));
  }

  private static native boolean nativeGetIsContainmentVisible(long self);

  public boolean isContainmentVisible() {
    return nativeGetIsContainmentVisible(getHandle());
  }

  private static native long nativeGetToElement(long self);

  public CoreUtilityElement getToElement() {
    return CoreUtilityElement.fromHandle(nativeGetToElement(getHandle()));
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println(
          "Error - exception thrown in finalizer of CoreUtilityAssociation.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  private void dispose() {
    // The first call marks the object disposed and frees the native object; later calls return
    // without touching native code.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  protected static native void nativeDestroy(long nativeHandle);

  public static CoreUtilityAssociation fromHandle(long handle) {
    CoreUtilityAssociation c = null;
    // A zero handle yields null, so an absent association reads as null.
    if (handle != 0) {
      c = new CoreUtilityAssociation();
      if (c.getHandle() != 0) {
        nativeDestroy(c.getHandle());
      }
      // From here on the wrapper owns this handle and passes it to nativeDestroy when finalized.
      c.handle = handle;
    }
    return c;
  }
}
