/*
 * Wraps a native simulation-parameters object holding a start time, horizontal and vertical
 * accuracy and a velocity, which CoreSimulatedLocationDataSource accepts together with a polyline.
 * Two constructors create the native object, one with no values and one with all four at once, and
 * every getter and setter then passes the handle to a static native method. The native object is
 * released once by dispose, which only the finalizer calls.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreSimulationParameters {

  static {
    // Runs on class initialization so the environment is ready before either constructor calls
    // native code.
    ArcGISRuntimeEnvironment.initialize();
  }

  public CoreSimulationParameters() {
    this.handle = nativeCreate();
  }

  public CoreSimulationParameters(CoreDateTime startTime, double horizontalAccuracy,
      double verticalAccuracy, double velocity) {
    // A null startTime is sent as the zero handle; the three doubles are passed on unchanged with
    // no range check here.
    this.handle = nativeCreateWithArguments((startTime != null) ? startTime.getHandle() : 0,
        horizontalAccuracy, verticalAccuracy, velocity);
  }

  /**
   * Declared below the constructors but still assigned by them; zero once disposed.
   */
  protected long handle;

  /**
   * Ensures nativeDestroy runs at most once, even if dispose is reached twice.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  public long getHandle() {
    return handle;
  }

  private static native long nativeCreate();

  private static native long nativeCreateWithArguments(long startTime, double horizontalAccuracy,
      double verticalAccuracy, double velocity);

  private static native double nativeGetHorizontalAccuracy(long self);

  public double getHorizontalAccuracy() {
    return nativeGetHorizontalAccuracy(getHandle());
  }

  private static native void nativeSetHorizontalAccuracy(long self, double horizontalAccuracy);

  public void setHorizontalAccuracy(double horizontalAccuracy) {
    nativeSetHorizontalAccuracy(getHandle(), horizontalAccuracy);
  }

  private static native long nativeGetStartTime(long self);

  public CoreDateTime getStartTime() {
    // The native start-time handle is wrapped through CoreDateTime.fromHandle.
    return CoreDateTime.fromHandle(nativeGetStartTime(getHandle()));
  }

  private static native void nativeSetStartTime(long self, long startTime);

  public void setStartTime(CoreDateTime startTime) {
    // Passing null sends the zero handle to native code.
    nativeSetStartTime(getHandle(), (startTime != null) ? startTime.getHandle() : 0);
  }

  private static native double nativeGetVelocity(long self);

  public double getVelocity() {
    return nativeGetVelocity(getHandle());
  }

  private static native void nativeSetVelocity(long self, double velocity);

  public void setVelocity(double velocity) {
    nativeSetVelocity(getHandle(), velocity);
  }

  private static native double nativeGetVerticalAccuracy(long self);

  public double getVerticalAccuracy() {
    return nativeGetVerticalAccuracy(getHandle());
  }

  private static native void nativeSetVerticalAccuracy(long self, double verticalAccuracy);

  public void setVerticalAccuracy(double verticalAccuracy) {
    nativeSetVerticalAccuracy(getHandle(), verticalAccuracy);
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println(
          "Error - exception thrown in finalizer of CoreSimulationParameters.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      // Runs in finally so superclass finalization is not skipped when dispose throws.
      super.finalize();
    }
  }

  private void dispose() {
    // Only the first caller wins the flag switch; a zero handle skips nativeDestroy but the object
    // is still marked disposed.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      this.handle = 0;
    }
  }

  protected static native void nativeDestroy(long nativeHandle);
}
