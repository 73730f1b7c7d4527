/*
 * Wraps a native popup expression evaluation held by a long handle and exposes its error, its
 * popup expression and its result element. Each getter makes one static native call and wraps the
 * returned handle with the matching type's fromHandle, so each call builds a new wrapper and
 * nothing is cached. Instances come from fromHandle, and the finalizer destroys the native object
 * once through dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CorePopupExpressionEvaluation {

  static {
    // Initializes the runtime environment when the class loads, ahead of any native call from this
    // class.
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle = 0;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected CorePopupExpressionEvaluation() {
  }

  public static CorePopupExpressionEvaluation fromHandle(long handle) {
    CorePopupExpressionEvaluation instance = null;
    // Zero gives null; a nonzero handle is taken over by the new wrapper.
    if (handle != 0) {
      instance = new CorePopupExpressionEvaluation();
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

  private static native long nativeGetError(long handle);

  private static native long nativeGetPopupExpression(long handle);

  private static native long nativeGetResult(long handle);

  protected static native void nativeDestroy(long handle);

  public CoreError getError() {
    CoreError retValue = null;
    long handle = getHandle();
    // Asks native code each time and wraps whatever handle comes back in a new CoreError.
    retValue = CoreError.fromHandle(nativeGetError(handle));
    return retValue;
  }

  public CorePopupExpression getPopupExpression() {
    CorePopupExpression retValue = null;
    long handle = getHandle();
    retValue = CorePopupExpression.fromHandle(nativeGetPopupExpression(handle));
    return retValue;
  }

  public CoreElement getResult() {
    CoreElement retValue = null;
    long handle = getHandle();
    // The result comes back as a native handle and is wrapped as a CoreElement.
    retValue = CoreElement.fromHandle(nativeGetResult(handle));
    return retValue;
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      // Failures during finalization are only logged, so super.finalize still runs.
      System.err.println("Error - exception thrown in finalizer of CorePopupExpressionEvaluation.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  private void dispose() {
    // compareAndSet lets only the first call reach nativeDestroy, even if several threads arrive
    // together.
    if (this.mDisposed.compareAndSet(false,true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      this.handle = 0;
    }
  }

}
