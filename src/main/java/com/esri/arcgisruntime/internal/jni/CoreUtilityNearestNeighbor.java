/*
 * Wraps a native object holding a cost network attribute, a count, and asset types or categories
 * or both. Three static factories call the matching native constructor and adopt the returned
 * handle through fromHandle, and the getters read each value back. The wrapper frees the native
 * object once, when it is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityNearestNeighbor {

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Native pointer; zero until fromHandle sets it and again after dispose.
   */
  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  /**
   * Protected and sets no handle; instances get their handle from fromHandle.
   */
  protected CoreUtilityNearestNeighbor() {
  }

  public long getHandle() {
    return handle;
  }

  private static native long nativeGetAssetTypes(long self);

  public CoreArray getAssetTypes() {
    return CoreArray.fromHandle(nativeGetAssetTypes(getHandle()));
  }

  private static native long nativeGetCategories(long self);

  public CoreArray getCategories() {
    return CoreArray.fromHandle(nativeGetCategories(getHandle()));
  }

  private static native long nativeGetCostNetworkAttribute(long self);

  public CoreUtilityNetworkAttribute getCostNetworkAttribute() {
    // The attribute handle is wrapped through CoreUtilityNetworkAttribute.fromHandle, so zero
    // gives null.
    return CoreUtilityNetworkAttribute.fromHandle(nativeGetCostNetworkAttribute(getHandle()));
  }

  private static native int nativeGetCount(long self);

  public int getCount() {
    return nativeGetCount(getHandle());
  }

  private static native long nativeCreateWithAssetTypes(long costNetworkAttribute, int count,
      long assetTypes);

  public static CoreUtilityNearestNeighbor createWithAssetTypes(
      CoreUtilityNetworkAttribute costNetworkAttribute, int count, CoreVector assetTypes) {
    // Null arguments go to native code as zero handles; if native creation returns zero,
    // fromHandle yields null.
    return fromHandle(
        nativeCreateWithAssetTypes((costNetworkAttribute != null) ? costNetworkAttribute.getHandle() : 0,
            count, (assetTypes != null) ? assetTypes.getHandle() : 0));
  }

  private static native long nativeCreateWithAssetTypesAndCategories(long costNetworkAttribute,
      int count, long assetTypes, long categories);

  public static CoreUtilityNearestNeighbor createWithAssetTypesAndCategories(
      CoreUtilityNetworkAttribute costNetworkAttribute, int count, CoreVector assetTypes,
      CoreVector categories) {
    // Takes both asset types and categories; each may be null on its own and is then sent as zero.
    return fromHandle(
        nativeCreateWithAssetTypesAndCategories(
            (costNetworkAttribute != null) ? costNetworkAttribute.getHandle() : 0, count,
            (assetTypes != null) ? assetTypes.getHandle() : 0, (categories != null) ? categories.getHandle() : 0));
  }

  private static native long nativeCreateWithCategories(long costNetworkAttribute, int count,
      long categories);

  public static CoreUtilityNearestNeighbor createWithCategories(
      CoreUtilityNetworkAttribute costNetworkAttribute, int count, CoreVector categories) {
    // Categories-only counterpart of createWithAssetTypes; a null vector is sent as zero.
    return fromHandle(nativeCreateWithCategories(
        (costNetworkAttribute != null) ? costNetworkAttribute.getHandle() : 0, count,
        (categories != null) ? categories.getHandle() : 0));
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println(
          "Error - exception thrown in finalizer of CoreUtilityNearestNeighbor.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  private void dispose() {
    // Only the first call frees the native object; later calls see the flag set and do nothing.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      // Cleared so getHandle reads zero after release.
      this.handle = 0;
    }
  }

  protected static native void nativeDestroy(long nativeHandle);

  public static CoreUtilityNearestNeighbor fromHandle(long handle) {
    CoreUtilityNearestNeighbor c = null;
    // Zero gives null rather than a wrapper with no native object.
    if (handle != 0) {
      c = new CoreUtilityNearestNeighbor();
      if (c.getHandle() != 0) {
        nativeDestroy(c.getHandle());
      }
      // The wrapper now owns this handle and passes it to nativeDestroy when finalized.
      c.handle = handle;
    }
    return c;
  }
}
