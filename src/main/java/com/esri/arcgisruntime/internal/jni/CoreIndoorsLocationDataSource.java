/*
 * Adds two sensor-request events to the CoreLocationDataSource wrapper. Native enable and disable
 * requests arrive as int sensor states, are mapped through SensorState.fromValue and are passed to
 * weakly held listeners. This class's own disposal only tears down those callback registrations.
 * The handle used for that comes from the parent class, whose finalizer runs afterwards through
 * super.finalize.
 */
package com.esri.arcgisruntime.internal.jni;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreIndoorsLocationDataSource extends CoreLocationDataSource {

  /**
   * Guards only this class's callback teardown and is separate from any release state the parent
   * keeps.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  private WeakReference<RequestDisableSensorListener> mRequestDisableSensorCallbackListener;
  private long mRequestDisableSensorCallbackHandle;
  private WeakReference<RequestEnableSensorListener> mRequestEnableSensorCallbackListener;
  private long mRequestEnableSensorCallbackHandle;

  private CoreIndoorsLocationDataSource() { }

  protected void onRequestDisableSensor(int sensorState) {
    // If the listener was never set or has been collected, the request is ignored.
    RequestDisableSensorListener listener = mRequestDisableSensorCallbackListener != null ? mRequestDisableSensorCallbackListener.get() : null;
    if (listener != null) {
      listener.requestDisableSensor(SensorState.fromValue(sensorState));
    }
  }

  protected void onRequestEnableSensor(int sensorState) {
    RequestEnableSensorListener listener = mRequestEnableSensorCallbackListener != null ? mRequestEnableSensorCallbackListener.get() : null;
    if (listener != null) {
      listener.requestEnableSensor(SensorState.fromValue(sensorState));
    }
  }

  //region Finalizer
  @Override
  protected void finalize() throws Throwable {
    try {
      // dispose runs first, so the callback removals, which pass handle to native, happen before
      // the parent's finalizer runs in the finally block.
      dispose();
    }
    catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreIndoorsLocationDataSource.\n"
          + e.getMessage());
      e.printStackTrace();
    }
    finally {
      super.finalize();
    }
  }

  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      // Removal is skipped for any kind whose callback handle is 0.
      removeAllCallbacks();
    }
  }
  //endregion

  //region Event Handling

  private void removeAllCallbacks() {
    removeRequestDisableSensorCallback();
    removeRequestEnableSensorCallback();
  }

  private void removeRequestDisableSensorCallback() {
    if (mRequestDisableSensorCallbackHandle != 0) {
      // The handle and listener are cleared after the native call, so a second removal does not
      // call native again.
      nativeDestroyIndoorsLocationDataSourceRequestDisableSensorCallback(handle, mRequestDisableSensorCallbackHandle);
      mRequestDisableSensorCallbackHandle = 0;
      mRequestDisableSensorCallbackListener = null;
    }
  }

  private void removeRequestEnableSensorCallback() {
    if (mRequestEnableSensorCallbackHandle != 0) {
      nativeDestroyIndoorsLocationDataSourceRequestEnableSensorCallback(handle, mRequestEnableSensorCallbackHandle);
      mRequestEnableSensorCallbackHandle = 0;
      mRequestEnableSensorCallbackListener = null;
    }
  }
  //endregion

  private static native void nativeDestroyIndoorsLocationDataSourceRequestDisableSensorCallback(long jniHandle,
                                                                                                long jniCallbackHandle);
  private static native void nativeDestroyIndoorsLocationDataSourceRequestEnableSensorCallback(long jniHandle,
                                                                                               long jniCallbackHandle);
}
