/*
 * Adapts a core closest facility task to the public loadable and remote-resource contracts. Each
 * public constructor null-checks its inputs and builds the core task from one source: a service
 * URL, a geodatabase path plus network name, or a network dataset. The private constructor then
 * binds a LoadableDelegate to that task, and every load call goes straight to the delegate. When
 * the core side needs network data it calls back into the delegate's request listener, which hands
 * the request to RequestHelper with this wrapper as the remote resource and tracks it in the
 * pending list. Solving and default-parameter creation return futures that turn the core result
 * element into public types.
 */
package com.esri.arcgisruntime.internal.closestfacility;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityTask;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.jni.FeatureServiceRequest;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.internal.jni.TaskServiceRequest;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.request.RequestDisposer;
import com.esri.arcgisruntime.internal.request.RequestHelper;
import com.esri.arcgisruntime.internal.task.CoreTaskFuture;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityTaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the core closest facility task and forwards its public methods. It handles request and
 * loadable related calls with help from {@link LoadableDelegate}.
 */
public final class ClosestFacilityTaskWrapper implements RemoteResource, Loadable {

  /**
   * Credential and configuration are only stored here; they reach outgoing requests because
   * handleRequest passes this wrapper to RequestHelper.
   */
  private Credential mCredentials;
  private RequestConfiguration mRequestConfiguration;
  private final CoreClosestFacilityTask mCoreClosestFacilityTask;
  /**
   * Null until the first getTaskInfo call, then cached for the life of the wrapper.
   */
  private ClosestFacilityTaskInfo mClosestFacilityTaskInfo;
  /**
   * Set directly by the dataset constructor; otherwise filled lazily by getNetworkDataset.
   */
  private TransportationNetworkDataset mTransportationNetworkDataset;
  private final LoadableDelegate mLoadableInner;
  /**
   * Requests currently being watched; each RequestDisposer is given this shared list when it is
   * created.
   */
  private final List<RequestDisposer> mPendingRequests = new ArrayList<>();
  /**
   * Only the URL constructor sets this, so getUri returns null for geodatabase and dataset tasks.
   */
  private String mUrl;
  private LocalizedResources mLocalizedResources;

  /**
   * Create wrapper from existing core closest facility task
   *
   * @param coreClosestFacilityTask task to wrap
   */
  private ClosestFacilityTaskWrapper(CoreClosestFacilityTask coreClosestFacilityTask) {
    // Must be assigned before createLoadableInner runs, because the delegate is built around this
    // core task.
    mCoreClosestFacilityTask = coreClosestFacilityTask;
    mLoadableInner = createLoadableInner();
  }

  /**
   * Create wrapper for full url
   *
   * @param url to closest facility service
   * @param resources localized resources
   */
  public ClosestFacilityTaskWrapper(String url, LocalizedResources resources) {
    // createFromUrl runs as the argument to this(...), so its null checks fail before any wrapper
    // state exists.
    this(createFromUrl(url, resources));
    mUrl = url;
	mLocalizedResources = resources;
  }

  /**
   * Create wrapper from geodatabase value
   *
   * @param geoDatabasePath path to the geodatabase
   * @param networkName string to network in geodatabase
   * @param resources localized resources
   */
  public ClosestFacilityTaskWrapper(String geoDatabasePath, String networkName,
      LocalizedResources resources) {
    this(createFromGeodatabase(geoDatabasePath, networkName, resources));
	mLocalizedResources = resources;
  }

  /**
   * Create wrapper from td object
   *
   * @param td network dataset to solve on
   * @param resources localized resources
   */
  public ClosestFacilityTaskWrapper(TransportationNetworkDataset td,
      LocalizedResources resources) {
    // The caller's dataset is kept, so getNetworkDataset returns this same instance rather than
    // wrapping the core one again.
    this(createFromDataset(td, resources));
    mTransportationNetworkDataset = td;
	mLocalizedResources = resources;
  }

  /**
   * A null url or resources is rejected through Preconditions before the core resources are handed
   * to the native task.
   */
  private static CoreClosestFacilityTask createFromUrl(String url, LocalizedResources resources) {
    Preconditions.checkNotNull(url, "url");
    Preconditions.checkNotNull(resources, "resources");
    return new CoreClosestFacilityTask(url, resources.getCoreResources());
  }

  private static CoreClosestFacilityTask createFromGeodatabase(String geoDatabasePath,
      String networkName, LocalizedResources resources) {
    Preconditions.checkNotNull(geoDatabasePath, "geodatabasePath");
    Preconditions.checkNotNull(networkName, "networkName");
    Preconditions.checkNotNull(resources, "resources");
    return new CoreClosestFacilityTask(geoDatabasePath, networkName, resources.getCoreResources());
  }

  private static CoreClosestFacilityTask createFromDataset(TransportationNetworkDataset td,
      LocalizedResources resources) {
    Preconditions.checkNotNull(td, "dataset");
    Preconditions.checkNotNull(resources, "resources");
    return new CoreClosestFacilityTask(td.getInternal(), resources.getCoreResources());
  }

  public void setResourceProvider(CoreResourceProvider resourceProvider) {
    mCoreClosestFacilityTask.setResourceProvider(resourceProvider);
  }

  /**
   * The first call converts the core task info; later calls return the cached object without
   * asking the core task again.
   */
  public ClosestFacilityTaskInfo getTaskInfo() {
    if (mClosestFacilityTaskInfo == null) {
      mClosestFacilityTaskInfo = ClosestFacilityTaskInfo.createFromInternal(mCoreClosestFacilityTask.getClosestFacilityTaskInfo());
    }
    return mClosestFacilityTaskInfo;
  }

  /**
   * Each call starts a new core task, and the anonymous CoreTaskFuture's toResult unwraps
   * ClosestFacilityParameters from the finished CoreElement.
   */
  public ListenableFuture<ClosestFacilityParameters> getDefaultParameters() {
    CoreTask task = mCoreClosestFacilityTask.createDefaultParameters();
    return new CoreTaskFuture<ClosestFacilityParameters>(task) {
      @Override
      protected ClosestFacilityParameters toResult(CoreElement result) {
        return parseParameters(result);
      }

      protected ClosestFacilityParameters parseParameters(CoreElement result) {
        return ClosestFacilityParameters.createFromInternal(result.getClosestFacilityParameters());
      }
    };
  }

  /**
   * Parameters must not be null; their internal form goes to the core solver, and toResult
   * extracts the closest facility result from the returned element.
   */
  public ListenableFuture<ClosestFacilityResult> solveAsync(
      ClosestFacilityParameters options) {
    Preconditions.checkNotNull(options, "closestFacilityParameters");
    CoreTask coreTask = mCoreClosestFacilityTask.solveClosestFacility(options.getInternal());
    return new CoreTaskFuture<ClosestFacilityResult>(coreTask) {
      @Override
      protected ClosestFacilityResult toResult(CoreElement result) {
        return parseResult(result);
      }

      protected ClosestFacilityResult parseResult(CoreElement result) {
        return ClosestFacilityResult.createFromInternal(result.getClosestFacilityResult());
      }
    };
  }

  public TransportationNetworkDataset getNetworkDataset() {
    if (mTransportationNetworkDataset == null) {
      mTransportationNetworkDataset = TransportationNetworkDataset.createFromInternal(mCoreClosestFacilityTask.getTransportationNetworkDataset());
    }
    return mTransportationNetworkDataset;
  }

  // Loadable and request methods

  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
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
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  @Override
  public void addDoneLoadingListener(Runnable listener) {
    mLoadableInner.addDoneLoadingListener(listener);
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable listener) {
    return mLoadableInner.removeDoneLoadingListener(listener);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mLoadableInner.addLoadStatusChangedListener(listener);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mLoadableInner.removeLoadStatusChangedListener(listener);
  }

  @Override
  public Credential getCredential() {
    return mCredentials;
  }

  @Override
  public void setCredential(Credential credential) {
    mCredentials = credential;
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }

  @Override
  public String getUri() {
    return mUrl;
  }

  /**
   * Only FeatureServiceRequest and TaskServiceRequest are forwarded. Any other type throws inside
   * the try, and that exception, like any failure while sending, is set on the request as its
   * response, with null returned so the listener cancels the request.
   */
  private ListenableFuture<?> handleRequest(CoreRequest request) {
    ListenableFuture<?> response;
    try {
      if (request instanceof FeatureServiceRequest || request instanceof TaskServiceRequest) {
        response = RequestHelper.sendRequest(request, this);
      } else {
        throw new UnsupportedOperationException("Not implemented");
      }
    } catch (Exception e) {
      request.setResponse(null, "", e);
      response = null;
    }
    return response;
  }

  /**
   * The listener runs once for each core request: a null future means the request is cancelled;
   * otherwise a RequestDisposer monitors the future using the shared pending list.
   */
  private LoadableDelegate createLoadableInner() {
    return new LoadableDelegate(this, mCoreClosestFacilityTask, new RequestRequiredListener() {
      @Override public void requestRequired(CoreRequest request) {
        ListenableFuture<?> response = handleRequest(request);
        if(response == null) {
          request.cancel();
        } else {
          new RequestDisposer(request, response, mPendingRequests).monitorRequest();
        }
      }
    });
  }
}
