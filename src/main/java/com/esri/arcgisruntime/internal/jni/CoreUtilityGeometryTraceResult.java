/*
 * Wraps a native trace result that holds the traced geometry as a multipoint, a polygon and a
 * polyline, each read separately and wrapped in its Core geometry type. Handle and disposal come
 * from CoreUtilityTraceResult, and fromHandle is the only way to build one.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityGeometryTraceResult extends CoreUtilityTraceResult {

  private CoreUtilityGeometryTraceResult() {
  }

  private static native long nativeGetMultipoint(long traceResult);

  public CoreMultipoint getMultipoint() {
    return CoreMultipoint.fromHandle(nativeGetMultipoint(getHandle()));
  }

  private static native long nativeGetPolygon(long traceResult);

  public CorePolygon getPolygon() {
    return CorePolygon.fromHandle(nativeGetPolygon(getHandle()));
  }

  private static native long nativeGetPolyline(long traceResult);

  public CorePolyline getPolyline() {
    return CorePolyline.fromHandle(nativeGetPolyline(getHandle()));
  }

  public static CoreUtilityGeometryTraceResult fromHandle(long handle) {
    CoreUtilityGeometryTraceResult nativeInstance = null;
    // A zero handle gives null; otherwise the new wrapper frees any handle the superclass
    // constructor left, then takes over the given one.
    if (handle != 0) {
      nativeInstance = new CoreUtilityGeometryTraceResult();
      if (nativeInstance.handle != 0) {
        nativeDestroy(nativeInstance.handle);
      }
      nativeInstance.handle = handle;
    }
    return nativeInstance;
  }

}
