/*
 * Wraps a native raster cell handle. It reads the cell's attributes and geometry, replaces the
 * geometry, and computes a callout location from a click point and a map view. Java wrapper
 * arguments are turned into raw handles, with null sent as 0, and returned handles are wrapped by
 * each result type's factory. Instances come from fromHandle and are destroyed once by dispose at
 * finalization.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreRasterCell {

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle = 0;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected CoreRasterCell() {
  }

  public static CoreRasterCell fromHandle(long handle) {
    CoreRasterCell instance = null;
    // A zero handle yields null; any other handle is adopted by the new wrapper.
    if (handle != 0) {
      instance = new CoreRasterCell();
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

  private static native long nativeComputeCalloutLocation(long handle, long point, long mapView);

  private static native long nativeGetAttributes(long handle);

  private static native long nativeGetGeometry(long handle);

  private static native void nativeSetGeometry(long handle, long geometry);

  protected static native void nativeDestroy(long handle);

  public CoreDictionary getAttributes() {
    CoreDictionary retValue = null;
    long handle = getHandle();
    // The attributes are returned as a CoreDictionary built from the native handle.
    retValue = CoreDictionary.fromHandle(nativeGetAttributes(handle));
    return retValue;
  }

  public CoreGeometry getGeometry() {
    CoreGeometry retValue = null;
    long handle = getHandle();
    // The geometry is wrapped with CoreGeometry.createFromHandle, not fromHandle like the other
    // getters.
    retValue = CoreGeometry.createFromHandle(nativeGetGeometry(handle));
    return retValue;
  }

  public void setGeometry(CoreGeometry geometry) {
    long handle = getHandle();
    // A null geometry is sent to native code as handle 0.
    nativeSetGeometry(handle, (geometry != null ? geometry.getHandle() : 0));
  }

  public CorePoint computeCalloutLocation(CorePoint clickPoint, CoreMapView mapView) {
    CorePoint retValue = null;
    long handle = getHandle();
    // A null click point or map view is sent as 0, and the returned handle is wrapped as a
    // CorePoint.
    retValue = CorePoint.fromHandle(nativeComputeCalloutLocation(handle, (clickPoint != null ? clickPoint.getHandle() : 0), (mapView != null ? mapView.getHandle() : 0)));
    return retValue;
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreRasterCell.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  private void dispose() {
    // compareAndSet makes dispose run its teardown once, so nativeDestroy is never called twice
    // for this wrapper.
    if (this.mDisposed.compareAndSet(false,true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      this.handle = 0;
    }
  }

}
