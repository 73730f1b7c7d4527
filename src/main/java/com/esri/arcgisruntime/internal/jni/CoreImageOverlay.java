/*
 * Wraps a native image overlay that holds one image frame, and exposes its extent, visibility and
 * opacity through native getters and setters. The public no-argument constructor creates a native
 * object itself. Release happens once, guarded by an atomic flag, and is run from the finalizer.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreImageOverlay {

  protected long handle;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  public CoreImageOverlay() {
    handle = nativeCreate();
  }

  public CoreImageOverlay(CoreImageFrame imageFrame) {
    handle = nativeCreateWithImageFrame(imageFrame != null ? imageFrame.getHandle() : 0);
  }

  public static CoreImageOverlay fromHandle(long jniHandle) {
    if (jniHandle != 0) {
      // This constructor calls nativeCreate, so the fresh wrapper may already own a native
      // overlay. A nonzero one is destroyed here before the wrapper adopts jniHandle, which leaves
      // one native object per wrapper.
      CoreImageOverlay coreImageOverlay = new CoreImageOverlay();
      if (coreImageOverlay.handle != 0) {
        nativeDestroy(coreImageOverlay.handle);
      }
      coreImageOverlay.handle = jniHandle;
      return coreImageOverlay;
    } else {
      return null;
    }
  }

  public long getHandle() {
    return handle;
  }

  public CoreEnvelope getExtent() {
    return CoreEnvelope.fromHandle(nativeGetExtent(getHandle()));
  }

  public CoreImageFrame getImageFrame() {
    // Each call builds a new CoreImageFrame wrapper, so repeated calls return distinct Java
    // objects. Listeners set on an earlier wrapper are not present on the new one.
    return CoreImageFrame.fromHandle(nativeGetImageFrame(getHandle()));
  }

  public void setImageFrame(CoreImageFrame imageFrame) {
    // A null frame is sent to native as handle 0.
    nativeSetImageFrame(getHandle(), imageFrame != null ? imageFrame.getHandle() : 0);
  }

  public boolean isVisible() {
    return nativeGetIsVisible(getHandle());
  }

  public void setVisible(boolean visible) {
    nativeSetIsVisible(getHandle(), visible);
  }

  public float getOpacity() {
    return nativeGetOpacity(getHandle());
  }

  public void setOpacity(float opacity) {
    // No range check is done in Java; the float goes straight to native.
    nativeSetOpacity(getHandle(), opacity);
  }

  //region Finalizer
  @Override
  protected void finalize() throws Throwable {
    try {
      releaseHandle();
    }
    catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreImageOverlay.\n" + e.getMessage());
      e.printStackTrace();
    }
    finally {
      super.finalize();
    }
  }

  private void releaseHandle() {
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() !=0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }
  //endregion

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  private static native long nativeCreate();
  private static native long nativeCreateWithImageFrame(long jniImageFrameHandle);
  private static native long nativeGetExtent(long jniHandle);
  private static native long nativeGetImageFrame(long jniHandle);
  private static native void nativeSetImageFrame(long jniHandle, long jniImageFrameHandle);
  private static native boolean nativeGetIsVisible(long jniHandle);
  private static native void nativeSetIsVisible(long jniHandle, boolean isVisible);
  private static native float nativeGetOpacity(long jniHandle);
  private static native void nativeSetOpacity(long jniHandle, float opacity);
  protected static native void nativeDestroy(long jniHandle);
}
