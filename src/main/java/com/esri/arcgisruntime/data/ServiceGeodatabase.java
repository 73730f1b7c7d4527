/*
 * Connects to a feature service as a geodatabase, optionally at a named version, and exposes its
 * tables, versions and edit operations through a core object. Loading is handed to an inner helper
 * whose request callback calls onRequestRequired and, when a future comes back, pairs it with the
 * request and the shared mPendingRequests list. Each asynchronous call wraps a core task and
 * converts its element to the public result; version results get their owner flag from the
 * credential's username. Credential and request configuration are plain fields here, and getTable
 * copies the credential onto tables that have none.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.arcgisservices.ArcGISFeatureServiceInfo;
import com.esri.arcgisruntime.arcgisservices.ServiceVersionInfo;
import com.esri.arcgisruntime.arcgisservices.ServiceVersionParameters;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.task.b;
import com.esri.arcgisruntime.internal.task.j;
import com.esri.arcgisruntime.internal.g.c;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreServiceGeodatabase;
import com.esri.arcgisruntime.internal.jni.ei;
import com.esri.arcgisruntime.internal.request.a;
import com.esri.arcgisruntime.internal.p.ai;
import com.esri.arcgisruntime.internal.p.f;
import com.esri.arcgisruntime.internal.p.i;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.ArrayList;
import java.util.List;

public final class ServiceGeodatabase implements RemoteResource, Loadable {

  private final c mLoadableInner;
  private final CoreServiceGeodatabase mCoreServiceGeodatabase;
  /**
   * Handed to every request wrapper built in the load callback, so all of them share this one
   * list.
   */
  private final List<a> mPendingRequests = new ArrayList<>();

  private Credential mCredential;
  private RequestConfiguration mRequestConfiguration;

  private ArcGISFeatureServiceInfo mArcGISFeatureServiceInfo;
  /**
   * Both are built on the first getter call and the same object is returned afterwards.
   */
  private ListenableList<ServiceFeatureTable> mConnectedFeatureTables;

  private static final j.a<CoreServiceGeodatabase, ServiceGeodatabase>
      WRAPPER_CALLBACK = coreGeodatabase -> new ServiceGeodatabase(coreGeodatabase, false);

  private static final j<CoreServiceGeodatabase, ServiceGeodatabase>
      WRAPPER_CACHE = new j<CoreServiceGeodatabase, ServiceGeodatabase>(WRAPPER_CALLBACK);

  public ServiceGeodatabase(String geodatabaseServiceUrl) {
    this(a(geodatabaseServiceUrl, null), true);
  }

  public ServiceGeodatabase(String geodatabaseServiceUrl, String version) {
    this(a(geodatabaseServiceUrl, version), true);
  }

  /**
   * A null version uses the URL-only core constructor; any other value, an empty string included,
   * is passed on as the version.
   */
  private static CoreServiceGeodatabase a(String serviceUrl, String version) {
    f.a(serviceUrl, "serviceUrl");

    if (version != null) {
      return new CoreServiceGeodatabase(serviceUrl, version);
    } else {
      return new CoreServiceGeodatabase(serviceUrl);
    }
  }

  private ServiceGeodatabase(CoreServiceGeodatabase coreServiceGeodatabase, boolean isOwner) {
    mCoreServiceGeodatabase = coreServiceGeodatabase;

    // For each core request, a null future from onRequestRequired means nothing was started, so
    // c() is called on the request; otherwise the request, its future and mPendingRequests go into
    // a new wrapper and b() is called on it.
    mLoadableInner = new c(this, coreServiceGeodatabase, request -> {
      ListenableFuture<?> listenableFuture = onRequestRequired(request);
      if (listenableFuture == null ) {
        request.c();
      } else {
        new a(request, listenableFuture, mPendingRequests).b();
      }
    });

    // Only the public constructors register; wrappers built by WRAPPER_CALLBACK pass false.
    if (isOwner) {
      WRAPPER_CACHE.a(this, coreServiceGeodatabase);
    }
  }

  public static ServiceGeodatabase createFromInternal(CoreServiceGeodatabase coreServiceGeodatabase) {
    return coreServiceGeodatabase != null ? WRAPPER_CACHE.a(coreServiceGeodatabase) : null;
  }

  public ListenableFuture<ServiceVersionInfo> createVersionAsync(ServiceVersionParameters newVersion) {
    f.a(newVersion, "newVersion");

    return new b(
        mCoreServiceGeodatabase.a(newVersion.getInternal())) {
      @Override protected Object b(CoreElement result) {
        return a(result);
      }

      protected ServiceVersionInfo a(CoreElement result) {
        // The owner flag uses whatever credential is set when the result is converted, not when
        // the call was made.
        ServiceVersionInfo versionInfo = ServiceVersionInfo.createFromInternal(result.bG());
        ServiceGeodatabase.this.a(versionInfo);
        return versionInfo;
      }
    };
  }

  public ListenableFuture<List<ServiceVersionInfo>> fetchVersionsAsync() {
    return new b(mCoreServiceGeodatabase.o()) {
      @Override protected Object b(CoreElement result) {
        return a(result);
      }

      protected List<ServiceVersionInfo> a(CoreElement result) {
        List<ServiceVersionInfo> versionInfos = (List<ServiceVersionInfo>) i.a(result);
        for (ServiceVersionInfo versionInfo : versionInfos) {
          ServiceGeodatabase.this.a(versionInfo);
        }
        return versionInfos;
      }
    };
  }

  /**
   * Owner is true when the username equals the text before the first dot, compared
   * case-sensitively: user "ed" with "ed.draft" gives true, with "EDITOR.draft" false. Without a
   * credential or username the flag is left as it is, false on new wrappers. A name of only dots
   * splits into an empty array, hence the length check.
   */
  private void a(ServiceVersionInfo versionInfo) {
    String username = null;
    if (mCredential != null) {
      username = mCredential.getUsername();
    }
    if (username != null) {
      String[] split = versionInfo.getName().split("\\.");
      if (split.length > 0) {
        versionInfo.setOwner(username.equals(split[0]));
      }
    }
  }

  public ListenableList<ServiceFeatureTable> getConnectedTables() {
    if (mConnectedFeatureTables == null) {
      // Built once from the core table collection with null as the first argument, then reused.
      mConnectedFeatureTables = new ai<>(null, mCoreServiceGeodatabase.g());
    }
    return mConnectedFeatureTables;
  }

  public String getDefaultVersionName() {
    return mCoreServiceGeodatabase.h();
  }

  public ArcGISFeatureServiceInfo getServiceInfo() {
    if (mArcGISFeatureServiceInfo == null) {
      mArcGISFeatureServiceInfo = ArcGISFeatureServiceInfo.createFromInternal(mCoreServiceGeodatabase.j());
    }
    return mArcGISFeatureServiceInfo;
  }

  public boolean isSupportsBranchVersioning() {
    return mCoreServiceGeodatabase.l();
  }

  public ServiceFeatureTable getTable(long layerId) {
    ServiceFeatureTable serviceFeatureTable = ServiceFeatureTable.createFromInternal(mCoreServiceGeodatabase.b(layerId));
    // An unknown layer id has no core table, and so no wrapper: null is returned.
    if (serviceFeatureTable != null && serviceFeatureTable.getCredential() == null && mCredential != null) {
      // A table's own credential is kept; this one is copied only if the table has none at the
      // time getTable runs, so a later setCredential here does not reach tables already returned.
      serviceFeatureTable.setCredential(mCredential);
    }
    return serviceFeatureTable;
  }

  public String getVersionName() {
    return mCoreServiceGeodatabase.m();
  }

  public ListenableFuture<Void> switchVersionAsync(String versionName) {
    f.a((Object) versionName, "versionName");
    // The converter ignores the element, so the future completes with null on success, as does
    // undoLocalEditsAsync.
    return new b(mCoreServiceGeodatabase.a(versionName)) {
      @Override protected Object b(CoreElement result) {
        return a(result);
      }

      protected Void a(CoreElement result) {
        return null;
      }
    };
  }

  public ListenableFuture<List<FeatureTableEditResult>> applyEditsAsync() {
    return new b(mCoreServiceGeodatabase.n()) {
      @Override protected Object b(CoreElement result) {
        return a(result);
      }

      protected List<FeatureTableEditResult> a(CoreElement result) {
        // The converted element is cast to a list of per-table results with no check of its
        // contents.
        return (List<FeatureTableEditResult>) i.a(result);
      }
    };
  }

  public boolean hasLocalEdits() {
    return mCoreServiceGeodatabase.p();
  }

  public ListenableFuture<Void> undoLocalEditsAsync() {
    return new b(mCoreServiceGeodatabase.q()) {
      @Override protected Object b(CoreElement result) {
        return a(result);
      }

      protected Void a(CoreElement result) {
        return null;
      }
    };
  }

  /**
   * Load status, errors and all listeners go to mLoadableInner, built with this wrapper and the
   * core object.
   */
  @Override public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  @Override public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  @Override public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  @Override public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  @Override public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }

  @Override public void addDoneLoadingListener(Runnable listener) {
    mLoadableInner.addDoneLoadingListener(listener);
  }

  @Override public boolean removeDoneLoadingListener(Runnable listener) {
    return mLoadableInner.removeDoneLoadingListener(listener);
  }

  @Override public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mLoadableInner.addLoadStatusChangedListener(listener);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mLoadableInner.removeLoadStatusChangedListener(listener);
  }

  protected ListenableFuture<?> onRequestRequired(CoreRequest coreRequest) {
    ListenableFuture<?> future = null;

    try {
      if (coreRequest instanceof ei) {
        // Unlike the OGC table, this passes the geodatabase itself rather than a descriptor built
        // from the request.
        future = com.esri.arcgisruntime.internal.l.b.a(coreRequest, this);
      } else {
        throw new UnsupportedOperationException("Not implemented");
      }
    } catch (Exception e) {
      // After this report null is returned, which makes the load callback call c() on the request
      // instead of tracking it.
      coreRequest.a(null, "", e);
    }

    return future;
  }

  @Override public Credential getCredential() {
    return mCredential;
  }

  @Override public void setCredential(Credential credential) {
    // A new credential affects later owner checks and tables fetched afterwards through getTable,
    // not version infos or tables already returned.
    mCredential = credential;
  }

  @Override public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  @Override public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }

  @Override public String getUri() {
    // The URI is read from the core object on each call, not kept from the constructor argument.
    return mCoreServiceGeodatabase.c();
  }
}
