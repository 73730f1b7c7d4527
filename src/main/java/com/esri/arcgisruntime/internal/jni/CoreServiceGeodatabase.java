/*
 * Wraps a native service geodatabase held by a long handle, created from a URL (optionally with a
 * version name) or adopted through fromHandle. Getters and operations each make one static native
 * call and wrap the result, and applying or undoing edits and creating, fetching or switching
 * versions return a CoreTask. Loading goes through the Loadable2 methods. The done-loading,
 * load-status and request-required listeners are held weakly and reached when native code calls
 * the on... methods of this object. Finalization unregisters every callback before destroying the
 * native object.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreServiceGeodatabase  implements HasInstanceId, Loadable2 {

  static {
    // Initializes the runtime environment when the class is first used, before any native method
    // here runs.
    ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Native pointer; 0 means nothing is attached or the object was destroyed. The unregister
   * methods read this field directly.
   */
  protected long handle = 0;
  /**
   * Makes dispose's teardown, including callback removal, run only once.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected CoreServiceGeodatabase() {
  }

  public static CoreServiceGeodatabase fromHandle(long handle) {
    CoreServiceGeodatabase instance = null;
    // A zero handle yields null; a nonzero one is adopted by the new wrapper.
    if (handle != 0) {
      instance = new CoreServiceGeodatabase();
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

  public CoreServiceGeodatabase(String url) {
    // Native code creates the geodatabase from the URL, and this wrapper owns the handle it
    // returns.
    this.handle = nativeCreateWithURL(url);
  }

  public CoreServiceGeodatabase(String url, String serviceGeodatabaseVersion) {
    // Like the URL constructor, but the version name is passed to native code as well.
    this.handle = nativeCreateWithURLAndVersion(url, serviceGeodatabaseVersion);
  }

  /**
   * Cache for getInstanceId; volatile so a value written by one thread is visible to others.
   */
  private volatile Long mInstanceId;

  /**
   * Held weakly, so this object does not keep the listener alive; if the caller drops it, later
   * events find no listener.
   */
  private WeakReference<DoneLoadingListener> mDoneLoadingCallbackListener;
  /**
   * Token from registering the native callback; 0 means none is registered, which lets the
   * unregister method skip the native call.
   */
  private long mDoneLoadingCallbackHandle = 0;
  /**
   * The load-status and request-required callbacks use the same pair of a weak listener and a
   * token.
   */
  private WeakReference<LoadStatusChangedListener2> mLoadStatusChangedCallbackListener;
  private long mLoadStatusChangedCallbackHandle = 0;
  private WeakReference<RequestRequiredListener> mRequestRequiredCallbackListener;
  private long mRequestRequiredCallbackHandle = 0;

  private static native long nativeApplyEditsAsync(long handle);
  private static native void nativeCancelLoad(long handle);
  private static native long nativeCreateVersionAsync(long handle, long parameters);
  private static native long nativeCreateWithURL(String url);
  private static native long nativeCreateWithURLAndVersion(String url, String serviceGeodatabaseVersion);
  private static native void nativeDestroyServiceGeodatabaseDoneLoadingCallback(long handle, long callbackhandle);
  private static native void nativeDestroyServiceGeodatabaseLoadStatusChangedCallback(long handle, long callbackhandle);
  private static native void nativeDestroyServiceGeodatabaseRequestRequiredCallback(long handle, long callbackhandle);
  private static native long nativeFetchVersionsAsync(long handle);
  private static native long nativeGetConnectedTables(long handle);
  private static native byte[] nativeGetDefaultVersionName(long handle);
  private static native long nativeGetInstanceId(long handle);
  private static native long nativeGetLoadError(long handle);
  private static native int nativeGetLoadStatus(long handle);
  private static native long nativeGetServiceInfo(long handle);
  private static native boolean nativeGetSupportsBranchVersioning(long handle);
  private static native long nativeGetTable(long handle, long serviceInfoTable);
  private static native byte[] nativeGetURL(long handle);
  private static native byte[] nativeGetVersionName(long handle);
  private static native boolean nativeHasLocalEdits(long handle);
  private static native void nativeLoad(long handle);
  private static native void nativeRetryLoad(long handle);
  private static native long nativeSetDoneLoadingCallback(long handle, Object javaCallback);
  private static native long nativeSetLoadStatusChangedCallback(long handle, Object javaCallback);
  private static native long nativeSetRequestRequiredCallback(long handle, Object javaCallback);
  private static native long nativeSwitchVersionAsync(long handle, String serviceGeodatabaseVersion);
  private static native long nativeUndoLocalEditsAsync(long handle);
  protected static native void nativeDestroy(long handle);

  public String getURL() {
    String retValue = null;
    byte[] bytes = null;
    long handle = getHandle();
    bytes = nativeGetURL(handle);

    // A null result gives a null URL; other bytes are decoded as UTF-8, and the encoding exception
    // is wrapped in ArcGISRuntimeException.
    if (bytes != null) {
      try {
        retValue = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return retValue;
  }

  public CoreArrayObservable getConnectedTables() {
    CoreArrayObservable retValue = null;
    long handle = getHandle();
    // Returns an observable array wrapper built with createFromHandle.
    retValue = CoreArrayObservable.createFromHandle(nativeGetConnectedTables(handle));
    return retValue;
  }

  public String getDefaultVersionName() {
    String retValue = null;
    byte[] bytes = null;
    long handle = getHandle();
    // Decoded the same way as getURL.
    bytes = nativeGetDefaultVersionName(handle);

    if (bytes != null) {
      try {
        retValue = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return retValue;
  }

  @Override
  public Long getInstanceId() {
    // While the cache is empty the id is fetched from native code; after that the cached Long is
    // returned.
    if (mInstanceId == null) {
      long handle = getHandle();
      mInstanceId = new Long(nativeGetInstanceId(handle));

    }
    return mInstanceId;
  }

  @Override
  public CoreError getLoadError() {
    CoreError retValue = null;
    long handle = getHandle();
    retValue = CoreError.fromHandle(nativeGetLoadError(handle));
    return retValue;
  }

  @Override
  public /* enum */LoadStatus2 getLoadStatus() {
    LoadStatus2 retValue = null;
    long handle = getHandle();
    // The int status from native code is mapped to LoadStatus2 by fromValue.
    retValue = LoadStatus2.fromValue(nativeGetLoadStatus(handle));
    return retValue;
  }

  public CoreArcGISFeatureServiceInfo getServiceInfo() {
    CoreArcGISFeatureServiceInfo retValue = null;
    long handle = getHandle();
    retValue = CoreArcGISFeatureServiceInfo.fromHandle(nativeGetServiceInfo(handle));
    return retValue;
  }

  public boolean supportsBranchVersioning() {
    boolean retValue = false;
    long handle = getHandle();
    retValue = nativeGetSupportsBranchVersioning(handle);
    return retValue;
  }

  public String getVersionName() {
    String retValue = null;
    byte[] bytes = null;
    long handle = getHandle();
    // Decoded the same way as getURL.
    bytes = nativeGetVersionName(handle);

    if (bytes != null) {
      try {
        retValue = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return retValue;
  }

  public CoreTask applyEditsAsync() {
    CoreTask retValue = null;
    long handle = getHandle();
    // Returns at once with a CoreTask wrapping the native task handle; the edits are applied
    // through that task.
    retValue = CoreTask.fromHandle(nativeApplyEditsAsync(handle));
    return retValue;
  }

  @Override
  public void cancelLoad() {
    long handle = getHandle();
    // Forwards to native code; this class keeps no Java-side load state.
    nativeCancelLoad(handle);
  }

  public CoreTask createVersionAsync(CoreServiceVersionParameters parameters) {
    CoreTask retValue = null;
    long handle = getHandle();
    // Null parameters are sent as handle 0.
    retValue = CoreTask.fromHandle(nativeCreateVersionAsync(handle, (parameters != null ? parameters.getHandle() : 0)));
    return retValue;
  }

  public CoreTask fetchVersionsAsync() {
    CoreTask retValue = null;
    long handle = getHandle();
    retValue = CoreTask.fromHandle(nativeFetchVersionsAsync(handle));
    return retValue;
  }

  public CoreServiceFeatureTable getTable(long serviceInfoTable) {
    CoreServiceFeatureTable retValue = null;
    long handle = getHandle();
    // serviceInfoTable is a raw long, passed to native code unchanged rather than taken from a
    // wrapper.
    retValue = CoreServiceFeatureTable.fromHandle(nativeGetTable(handle, serviceInfoTable));
    return retValue;
  }

  public boolean hasLocalEdits() {
    boolean retValue = false;
    long handle = getHandle();
    retValue = nativeHasLocalEdits(handle);
    return retValue;
  }

  @Override
  public void load() {
    long handle = getHandle();
    // Only forwards to native code; status and errors are read back through getLoadStatus and
    // getLoadError, or through the listeners.
    nativeLoad(handle);
  }

  // Invoked through the native callbacks registered in the add...Listener methods.
  protected void onDoneLoading(long error) {
    CoreError listenerParam = null;
    // The error is wrapped before the listener is looked up, so it can be released if no one
    // receives it.
    listenerParam = CoreError.fromHandle(error);
    DoneLoadingListener listener = null;
    if (mDoneLoadingCallbackListener != null) {
      listener = mDoneLoadingCallbackListener.get();
    }
    if (listener != null) {
      listener.doneLoading(listenerParam);
    } else {
      // With no live listener, the wrapped error is released here, because no other code holds it.
      if (listenerParam != null) {
        listenerParam.release();
      }
    }
  }

  protected void onLoadStatusChanged(int status) {
    /* enum */LoadStatus2 listenerParam = null;
    // With no live listener the status is dropped; it is an enum value, so nothing needs
    // releasing.
    listenerParam = LoadStatus2.fromValue(status);
    LoadStatusChangedListener2 listener = null;
    if (mLoadStatusChangedCallbackListener != null) {
      listener = mLoadStatusChangedCallbackListener.get();
    }
    if (listener != null) {
      listener.loadStatusChanged(listenerParam);
    }
  }

  protected void onRequestRequired(long getRequest) {
    CoreRequest listenerParam = null;
    // The request is wrapped with createFromHandle before dispatch, so it can be cancelled if no
    // listener receives it.
    listenerParam = CoreRequest.createFromHandle(getRequest);
    RequestRequiredListener listener = null;
    if (mRequestRequiredCallbackListener != null) {
      listener = mRequestRequiredCallbackListener.get();
    }
    if (listener != null) {
      listener.requestRequired(listenerParam);
    } else {
      // With no live listener, the request is cancelled instead of being left unanswered.
      if (listenerParam != null) {
        listenerParam.cancel();
      }
    }
  }

  @Override
  public void retryLoad() {
    long handle = getHandle();
    nativeRetryLoad(handle);
  }

  @Override
  public void addDoneLoadingListener(DoneLoadingListener listener) {
    long handle = getHandle();
    // The earlier registration is removed first, so at most one done-loading callback is
    // registered; passing null only removes it.
    unregisterDoneLoadingCallback();
    if (listener != null) {
      mDoneLoadingCallbackListener = new WeakReference<DoneLoadingListener>(listener);
      // Native code gets this object, not the listener, and calls onDoneLoading on it; the token
      // it returns is kept for unregistering.
      mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(handle, this);
    }
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener2 listener) {
    long handle = getHandle();
    // Follows the same steps as addDoneLoadingListener: unregister, then register only when the
    // listener is non-null.
    unregisterLoadStatusChangedCallback();
    if (listener != null) {
      mLoadStatusChangedCallbackListener = new WeakReference<LoadStatusChangedListener2>(listener);
      mLoadStatusChangedCallbackHandle = nativeSetLoadStatusChangedCallback(handle, this);
    }
  }

  @Override
  public void addRequestRequiredListener(RequestRequiredListener listener) {
    long handle = getHandle();
    unregisterRequestRequiredCallback();
    if (listener != null) {
      mRequestRequiredCallbackListener = new WeakReference<RequestRequiredListener>(listener);
      // The token is stored so unregisterRequestRequiredCallback can find this registration later.
      mRequestRequiredCallbackHandle = nativeSetRequestRequiredCallback(handle, this);
    }
  }

  public CoreTask switchVersionAsync(String versionName) {
    CoreTask retValue = null;
    long handle = getHandle();
    // The version name is passed as a Java String; the name getters, by contrast, receive UTF-8
    // bytes.
    retValue = CoreTask.fromHandle(nativeSwitchVersionAsync(handle, versionName));
    return retValue;
  }

  public CoreTask undoLocalEditsAsync() {
    CoreTask retValue = null;
    long handle = getHandle();
    retValue = CoreTask.fromHandle(nativeUndoLocalEditsAsync(handle));
    return retValue;
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      // Failures are printed, and super.finalize runs regardless.
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreServiceGeodatabase.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  private void dispose() {
    if (this.mDisposed.compareAndSet(false,true)) {
      // Callbacks are unregistered before nativeDestroy and before handle is zeroed, because each
      // unregister call passes the current handle to native code.
      disposeCallbacks();
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      this.handle = 0;
    }
  }

  private void disposeCallbacks() {
    unregisterDoneLoadingCallback();
    unregisterLoadStatusChangedCallback();
    unregisterRequestRequiredCallback();
  }

  private void unregisterDoneLoadingCallback() {
    // The token check makes repeated calls harmless: after the first call the token is 0 and
    // nothing reaches native code.
    if (mDoneLoadingCallbackHandle != 0) {
      nativeDestroyServiceGeodatabaseDoneLoadingCallback(handle, mDoneLoadingCallbackHandle);
      mDoneLoadingCallbackHandle = 0;
      // Dropping the weak reference means a later onDoneLoading would find no listener and release
      // the error itself.
      mDoneLoadingCallbackListener = null;
    }
  }
  private void unregisterLoadStatusChangedCallback() {
    // Same token guard as unregisterDoneLoadingCallback.
    if (mLoadStatusChangedCallbackHandle != 0) {
      nativeDestroyServiceGeodatabaseLoadStatusChangedCallback(handle, mLoadStatusChangedCallbackHandle);
      mLoadStatusChangedCallbackHandle = 0;
      mLoadStatusChangedCallbackListener = null;
    }
  }
  private void unregisterRequestRequiredCallback() {
    // Same token guard; once it is cleared, onRequestRequired cancels any request that arrives.
    if (mRequestRequiredCallbackHandle != 0) {
      nativeDestroyServiceGeodatabaseRequestRequiredCallback(handle, mRequestRequiredCallbackHandle);
      mRequestRequiredCallbackHandle = 0;
      mRequestRequiredCallbackListener = null;
    }
  }

}
