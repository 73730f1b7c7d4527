/*
 * Wraps a native image frame that pairs an image or a URI with an envelope extent or a polygon
 * quadrilateral. It implements Loadable by forwarding load, retry and cancel to native code. Each
 * of three listener kinds is held through a WeakReference, next to the native callback handle
 * returned on registration; a nonzero handle means that registration is live. The protected on*
 * methods turn raw native values into Java objects and pass them to the current listener. Release
 * removes every callback registration before destroying the frame handle, and does so once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreImageFrame implements Loadable {

  protected long handle;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  /**
   * Listeners are held weakly, so the caller must keep its own strong reference. Once a listener
   * is collected, events are dropped, and objects that would have been passed to it are disposed.
   */
  private WeakReference<LoadStatusChangedListener> mLoadStatusChangedCallbackListener;
  /**
   * Native callback handle for this registration. A value of 0 means none is active, and every
   * remove method tests for it.
   */
  private long mLoadStatusChangedCallbackHandle;
  private WeakReference<RequestRequiredListener> mRequestRequiredCallbackListener;
  private long mRequestRequiredCallbackHandle;
  private WeakReference<DoneLoadingListener> mDoneLoadingCallbackListener;
  private long mDoneLoadingCallbackHandle;

  protected CoreImageFrame() { }

  public CoreImageFrame(CoreImage image, CoreEnvelope extent) {
    // A null image or extent argument becomes handle 0 in the native call.
    handle = nativeCreateWithImageEnvelope(image != null ? image.getHandle() : 0, extent != null ? extent.getHandle() : 0);
  }

  public CoreImageFrame(CoreImage image, CorePolygon quadrilateral) {
    handle = nativeCreateWithImagePolygon(image != null ? image.getHandle() : 0, quadrilateral != null ? quadrilateral.getHandle() : 0);
  }

  public CoreImageFrame(String uri) {
    handle = nativeCreateWithURI(uri);
  }

  public CoreImageFrame(String uri, CoreEnvelope extent) {
    handle = nativeCreateWithURIEnvelope(uri, extent != null ? extent.getHandle() : 0);
  }

  public CoreImageFrame(String uri, CorePolygon quadrilateral) {
    handle = nativeCreateWithURIPolygon(uri, quadrilateral != null ? quadrilateral.getHandle() : 0);
  }

  public static CoreImageFrame fromHandle(long jniHandle) {
    if (jniHandle != 0) {
      // The protected no-argument constructor leaves handle at 0, so the new wrapper simply adopts
      // jniHandle.
      CoreImageFrame coreImageFrame = new CoreImageFrame();
      if (coreImageFrame.handle != 0) {
        nativeDestroy(coreImageFrame.handle);
      }
      coreImageFrame.handle = jniHandle;
      return coreImageFrame;
    } else {
      return null;
    }
  }

  public long getHandle() {
    return handle;
  }

  public String getURI() {
    // Same decoding as elsewhere: null bytes give a null URI, and an unsupported-encoding error is
    // rethrown as ArcGISRuntimeException.
    byte[] uriUtf8 = nativeGetURI(getHandle());
    String uri = null;
    if (uriUtf8 != null) {
      try {
        uri = new java.lang.String(uriUtf8, "UTF-8");
      }
      catch (java.io.UnsupportedEncodingException ex) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, ex);
      }
    }
    return uri;
  }

  public CoreEnvelope getExtent() {
    return CoreEnvelope.fromHandle(nativeGetExtent(getHandle()));
  }

  public CoreImage getImage() {
    return CoreImage.fromHandle(nativeGetImage(getHandle()));
  }

  @Override
  public CoreError getLoadError() {
    return CoreError.fromHandle(nativeGetLoadError(getHandle()));
  }

  @Override
  public LoadStatus getLoadStatus() {
    return LoadStatus.fromValue(nativeGetLoadStatus(getHandle()));
  }

  public CorePolygon getQuadrilateral() {
    return CorePolygon.fromHandle(nativeGetQuadrilateral(getHandle()));
  }

  @Override
  public void cancelLoad() {
    nativeCancelLoad(getHandle());
  }

  @Override
  public void load() {
    nativeLoad(getHandle());
  }

  protected void onDoneLoading(long jniErrorHandle) {
    // The error is wrapped before the listener lookup so that it can be disposed when no listener
    // receives it.
    CoreError coreError = CoreError.fromHandle(jniErrorHandle);
    // A reference that was never set and one whose listener was collected both lead to a null
    // listener.
    DoneLoadingListener listener = mDoneLoadingCallbackListener != null ? mDoneLoadingCallbackListener.get() : null;
    if (listener != null) {
      listener.doneLoading(coreError);
    } else if (coreError != null) {
      coreError.dispose();
    }
  }

  protected void onLoadStatusChanged(int status) {
    LoadStatusChangedListener listener = mLoadStatusChangedCallbackListener != null ? mLoadStatusChangedCallbackListener.get() : null;
    if (listener != null) {
      // No object is created for this event, so a missing listener just drops the status value.
      listener.loadStatusChanged(LoadStatus.fromValue(status));
    }
  }

  protected void onRequestRequired(long jniRequestHandle) {
    // Follows the same pattern as onDoneLoading: the request is disposed at once if no listener
    // takes it.
    CoreRequest coreRequest = CoreRequest.createFromHandle(jniRequestHandle);
    RequestRequiredListener listener = mRequestRequiredCallbackListener != null ? mRequestRequiredCallbackListener.get() : null;
    if (listener != null) {
      listener.requestRequired(coreRequest);
    } else if (coreRequest != null) {
      coreRequest.dispose();
    }
  }

  @Override
  public void retryLoad() {
    nativeRetryLoad(getHandle());
  }

  @Override
  public void setDoneLoadingListener(DoneLoadingListener listener) {
    // Any previous registration is torn down first, so at most one native callback of this kind
    // exists. Passing null therefore only unregisters.
    removeDoneLoadingCallback();

    if (listener != null) {
      mDoneLoadingCallbackListener = new WeakReference<DoneLoadingListener>(listener);
      // Native receives this object, not the listener, and the returned callback handle is kept
      // for later removal.
      mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(handle, this);
    }
  }

  @Override
  public void setLoadStatusChangedListener(LoadStatusChangedListener listener) {
    // Same replace-then-register order as setDoneLoadingListener.
    removeLoadStatusChangedCallback();

    if (listener != null) {
      mLoadStatusChangedCallbackListener = new WeakReference<LoadStatusChangedListener>(listener);
      mLoadStatusChangedCallbackHandle = nativeSetLoadStatusChangedCallback(handle, this);
    }
  }

  @Override
  public void setRequestRequiredListener(RequestRequiredListener listener) {
    // Same replace-then-register order as setDoneLoadingListener.
    removeRequestRequiredCallback();

    if (listener != null) {
      mRequestRequiredCallbackListener = new WeakReference<RequestRequiredListener>(listener);
      mRequestRequiredCallbackHandle = nativeSetRequestRequiredCallback(handle, this);
    }
  }

  //region Finalizer
  @Override
  protected void finalize() throws Throwable {
    try {
      // Any exception from release is logged to standard error, so it cannot stop super.finalize
      // from running in the finally block.
      releaseResources();
    }
    catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreImageFrame.\n" + e.getMessage());
      e.printStackTrace();
    }
    finally {
      super.finalize();
    }
  }

  private void releaseResources() {
    if (mDisposed.compareAndSet(false, true)) {
      // Callbacks are removed while handle is still valid, because each removal passes handle to
      // native. Doing it after nativeDestroy would pass a destroyed handle.
      removeAllCallbacks();
      if (getHandle() !=0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }
  //endregion

  //region Event Handling

  private void removeAllCallbacks() {
    removeDoneLoadingCallback();
    removeLoadStatusChangedCallback();
    removeRequestRequiredCallback();
  }

  private void removeLoadStatusChangedCallback() {
    if (mLoadStatusChangedCallbackHandle != 0) {
      // Both handles go to native, and then the fields are cleared so that a repeated call does
      // nothing.
      nativeDestroyImageFrameLoadStatusChangedCallback(handle, mLoadStatusChangedCallbackHandle);
      mLoadStatusChangedCallbackHandle = 0;
      mLoadStatusChangedCallbackListener = null;
    }
  }

  private void removeRequestRequiredCallback() {
    if (mRequestRequiredCallbackHandle != 0) {
      nativeDestroyImageFrameRequestRequiredCallback(handle, mRequestRequiredCallbackHandle);
      mRequestRequiredCallbackHandle = 0;
      mRequestRequiredCallbackListener = null;
    }
  }

  private void removeDoneLoadingCallback() {
    if (mDoneLoadingCallbackHandle != 0) {
      nativeDestroyImageFrameDoneLoadingCallback(handle, mDoneLoadingCallbackHandle);
      mDoneLoadingCallbackHandle = 0;
      mDoneLoadingCallbackListener = null;
    }
  }
  //endregion

  static {
    // Runs once at class initialization, before any constructor or static native method here is
    // used.
    ArcGISRuntimeEnvironment.initialize();
  }

  protected static native void nativeDestroy(long jniHandle);
  private static native long nativeCreateWithImageEnvelope(long jniImageHandle,
                                                           long jniExtentHandle);
  private static native long nativeCreateWithImagePolygon(long jniImageHandle,
                                                          long jniQuadrilateralHandle);
  private static native long nativeCreateWithURI(String uri);
  private static native long nativeCreateWithURIEnvelope(String uri,
                                                         long jniExtentHandle);
  private static native long nativeCreateWithURIPolygon(String uri,
                                                        long jniQuadrilateralHandle);
  private static native byte[] nativeGetURI(long jniHandle);
  private static native long nativeGetExtent(long jniHandle);
  private static native long nativeGetImage(long jniHandle);
  private static native long nativeGetLoadError(long jniHandle);
  private static native int nativeGetLoadStatus(long jniHandle);
  private static native long nativeGetQuadrilateral(long jniHandle);
  private static native void nativeCancelLoad(long jniHandle);
  private static native void nativeLoad(long jniHandle);
  private static native void nativeRetryLoad(long jniHandle);
  /**
   * Each registration returns the callback handle that the matching native destroy call needs.
   */
  private static native long nativeSetLoadStatusChangedCallback(long jniHandle,
                                                                Object inLoadStatusChangedListener);
  private static native long nativeSetRequestRequiredCallback(long jniHandle,
                                                              Object inRequestRequiredListener);
  private static native long nativeSetDoneLoadingCallback(long jniHandle,
                                                          Object inDoneLoadingListener);
  private static native void nativeDestroyImageFrameLoadStatusChangedCallback(long jniHandle,
                                                                              long jniCallbackHandle);
  private static native void nativeDestroyImageFrameRequestRequiredCallback(long jniHandle,
                                                                            long jniCallbackHandle);
  private static native void nativeDestroyImageFrameDoneLoadingCallback(long jniHandle,
                                                                        long jniCallbackHandle);
}
