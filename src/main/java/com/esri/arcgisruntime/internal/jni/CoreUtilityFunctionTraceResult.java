/*
 * Wraps a native trace result that carries function outputs, read as a CoreArray. Handle and
 * disposal come from CoreUtilityTraceResult, and fromHandle is the only way to build one.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityFunctionTraceResult extends CoreUtilityTraceResult {

  private CoreUtilityFunctionTraceResult() {
  }

  private static native long nativeGetFunctionOutputs(long traceResult);

  public CoreArray getFunctionOutputs() {
    return CoreArray.fromHandle(nativeGetFunctionOutputs(getHandle()));
  }

  public static CoreUtilityFunctionTraceResult fromHandle(long handle) {
    CoreUtilityFunctionTraceResult nativeInstance = null;
    if (handle != 0) {
      nativeInstance = new CoreUtilityFunctionTraceResult();
      // Any handle left by the superclass constructor is destroyed before the given one is
      // adopted; a zero handle instead gives null.
      if (nativeInstance.handle != 0) {
        nativeDestroy(nativeInstance.handle);
      }
      nativeInstance.handle = handle;
    }
    return nativeInstance;
  }

}
