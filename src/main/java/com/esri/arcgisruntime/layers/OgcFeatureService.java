package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.net.RequestDescriptor;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureService;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.FeatureServiceRequest;
import com.esri.arcgisruntime.internal.request.RequestDisposer;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.request.RequestHelper;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Represents an OGC feature collection service.
 */
public final class OgcFeatureService implements Loadable {

  /**
   * Wraps a core runtime OGC feature service object.
   */
  private final CoreOGCFeatureService mCoreOGCFeatureService;

  /**
   * Wraps core Loadable inner class.
   */
  private LoadableDelegate mLoadableInner;

  private final List<RequestDisposer> mPendingRequests = new ArrayList<>();
  private CustomParameters mCustomParameters;
  private OgcFeatureServiceInfo mOgcFeatureServiceInfo;

  private OgcFeatureService(CoreOGCFeatureService coreOGCFeatureService) {
    mCoreOGCFeatureService = coreOGCFeatureService;
    // delegate invoking a load operation to the core Loadable implementation
    mLoadableInner = new LoadableDelegate(this, coreOGCFeatureService, request -> {
      // A null future means onRequestRequired could not start the request, so the core request is
      // cancelled instead of being left waiting.
      ListenableFuture future = onRequestRequired(request);
      if (future == null) {
        request.cancel();
      } else {
        // The disposer keeps the request and its future in mPendingRequests so the pending work
        // stays tracked until it completes.
        new RequestDisposer(request, future, mPendingRequests).register();
      }
    });

  }

  /**
   * Constructs an ogc feature service with url.
   *
   * @param url The full URL to the OGC feature collection service
   */
  public OgcFeatureService(String url) {
    this(createCoreService(url));
  }

  private static CoreOGCFeatureService createCoreService(String url) {
    // Rejects a null URL before the core service is created.
    Preconditions.checkNotNull(url, "url");
    return new CoreOGCFeatureService(url);
  }

  /**
   * Provides service metadata for the OGC feature service.
   *
   * @return OGC feature collection service metadata
   */
  public OgcFeatureServiceInfo getServiceInfo() {
    // Service info is wrapped on first access and cached; if the core returns null, it stays null
    // and the core is asked again next time.
    if (mOgcFeatureServiceInfo == null){
      mOgcFeatureServiceInfo = OgcFeatureServiceInfo.createFromInternal(mCoreOGCFeatureService.getServiceInfo());
    }
    return mOgcFeatureServiceInfo;
  }

  /**
   * Returns the custom parameters of this service.
   *
   * @return A map of custom parameters
   */
  public Map<String, String> getCustomParameters(){
    // The map wraps the core dictionary, so changes made through it go to the core service's
    // custom parameters.
    if(mCustomParameters == null) {
      mCustomParameters = new CustomParameters(mCoreOGCFeatureService.getCustomParameters());
    }

    return mCustomParameters;
  }

  private static final class CustomParameters extends CoreDictionaryMap {

    public CustomParameters(CoreDictionary mCustomParameters) {
      super(mCustomParameters);
    }

    public String putParameter(String key, String value) {
      // Null keys are rejected; null values are passed through.
      Preconditions.checkNotNull(key, "key");
      return (String) super.put(key, value);
    }

    /**
     * Any put through the Map interface is cast to String and routed to putParameter, so
     * non-string keys or values fail with a ClassCastException.
     */
    @Override
    public Object put(Object key, Object value) {
      return putParameter((String)key, (String)value);
    }
  }

  /**
   * Creates and returns an OgcFeatureService object wrapping the given internal service, or null if it is null.
   *
   * @param coreOGCFeatureService The internal core runtime OGC feature service to wrap
   * @return new OGC feature service
   */
  public static OgcFeatureService createFromInternal(CoreOGCFeatureService coreOGCFeatureService) {
    return coreOGCFeatureService != null ? new OgcFeatureService(coreOGCFeatureService) : null;
  }

  /**
   * Returns the URL of the OGC feature collection service.
   *
   * @return URL for the OGC feature collection service
   */
  public String getUrl() {
    return mCoreOGCFeatureService.getUrl();
  }

  /**
   * Returns the core runtime OGC feature collection service that is encapsulated in this object.
   */
  public CoreOGCFeatureService getInternal() {
    return mCoreOGCFeatureService;
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }

  @Override
  public void addDoneLoadingListener(Runnable runnable) {
    mLoadableInner.addDoneLoadingListener(runnable);
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable runnable) {
    return mLoadableInner.removeDoneLoadingListener(runnable);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener runnable) {
    mLoadableInner.addLoadStatusChangedListener(runnable);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener runnable) {
    return mLoadableInner.removeLoadStatusChangedListener(runnable);
  }

  /**
   * Only FeatureServiceRequest is handled; any other request type throws, and the exception is
   * reported on the request and null is returned.
   */
  protected ListenableFuture<?> onRequestRequired(CoreRequest request) {
    ListenableFuture future = null;
    try {
      if (request instanceof FeatureServiceRequest) {
        // Only the request URL is carried into the descriptor; the other two descriptor arguments
        // are null.
        RequestDescriptor descriptor = new RequestDescriptor(request.getUrl(), null, null);
        future = RequestHelper.startFutureRequest(request, descriptor);
      } else {
        throw new UnsupportedOperationException("Not implemented");
      }
    } catch (Exception e){
      // Failures are passed to the core request as its error rather than thrown, so the load sees
      // them as a failed request.
      request.setError(null, "", e);
    }
    return future;
  }
}
