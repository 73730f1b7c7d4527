/*
 * Provides a feature table backed by one collection of an OGC feature service, built either from
 * collection info or from a service URL plus collection id. The public constructors create a new
 * core table and register the new wrapper in a static cache, while createFromInternal goes through
 * that cache, whose callback builds wrappers that do not register. populateFromServiceAsync runs a
 * core query task and converts its element to a FeatureQueryResult. When the core side needs
 * network work it calls onRequestRequired, which starts it or reports the failure back.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.task.b;
import com.esri.arcgisruntime.internal.task.j;
import com.esri.arcgisruntime.internal.e.c;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.jni.ei;
import com.esri.arcgisruntime.internal.p.f;
import com.esri.arcgisruntime.internal.p.i;
import com.esri.arcgisruntime.layers.OgcFeatureCollectionInfo;

import java.util.List;

public final class OgcFeatureCollectionTable extends FeatureTable {

  private final CoreOGCFeatureCollectionTable mCoreOGCFeatureCollectionTable;

  /**
   * Wrappers made here pass isOwner false, so the constructor does not register them in
   * WRAPPER_CACHE.
   */
  private static final j.a<CoreOGCFeatureCollectionTable, OgcFeatureCollectionTable>
      WRAPPER_CALLBACK = coreTable -> new OgcFeatureCollectionTable(coreTable, false);

  private static final j<CoreOGCFeatureCollectionTable, OgcFeatureCollectionTable>
      WRAPPER_CACHE = new j<CoreOGCFeatureCollectionTable, OgcFeatureCollectionTable>(WRAPPER_CALLBACK);

  public OgcFeatureCollectionTable(OgcFeatureCollectionInfo ogcFeatureCollectionInfo) {
    // Java requires this() to come first, so the argument check and core table creation happen
    // inside the static helper called in the argument.
    this(a(ogcFeatureCollectionInfo), true);
  }

  private static CoreOGCFeatureCollectionTable a(OgcFeatureCollectionInfo ogcFeatureCollectionInfo) {
    f.a(ogcFeatureCollectionInfo, "ogcFeatureCollectionInfo");
    return new CoreOGCFeatureCollectionTable(ogcFeatureCollectionInfo.getInternal());
  }

  public OgcFeatureCollectionTable(String url, String collectionId) {
    this(a(url, collectionId), true);
  }

  private static CoreOGCFeatureCollectionTable a(String url, String collectionId) {
    f.a(url, "url");
    f.a(collectionId, "collectionId");
    return new CoreOGCFeatureCollectionTable(url, collectionId);
  }

  private OgcFeatureCollectionTable(CoreOGCFeatureCollectionTable coreOgcFeatureCollectionTable, boolean isOwner) {
    super(coreOgcFeatureCollectionTable);
    mCoreOGCFeatureCollectionTable = coreOgcFeatureCollectionTable;

    // Only the public constructors pass true and register this wrapper against its core table.
    if (isOwner) {
      WRAPPER_CACHE.a(this, coreOgcFeatureCollectionTable);
    }
  }

  public void setFeatureRequestMode(ServiceFeatureTable.FeatureRequestMode featureRequestMode) {
    f.a(featureRequestMode, "featureRequestMode");
    mCoreOGCFeatureCollectionTable.a(com.esri.arcgisruntime.internal.p.j.a(featureRequestMode));
  }

  public ServiceFeatureTable.FeatureRequestMode getFeatureRequestMode() {
    return com.esri.arcgisruntime.internal.p.j.a(mCoreOGCFeatureCollectionTable.c());
  }

  public ListenableFuture<FeatureQueryResult> populateFromServiceAsync(QueryParameters queryParameters,
      boolean clearCache, List<Field> outFields) {
    f.a(queryParameters, "queryParameters");
    // The native call takes the out fields as a core vector
    CoreVector coreOutFields = i.a(outFields, Field.class);

    // The task's b override delegates to a, which casts the converted element to
    // FeatureQueryResult, so any other element type throws ClassCastException in that cast.
    return new b(
        mCoreOGCFeatureCollectionTable.a(queryParameters.getInternal(), clearCache, coreOutFields)) {
      @Override protected Object b(CoreElement result) {
        return a(result);
      }

      protected FeatureQueryResult a(CoreElement result) {
        return (FeatureQueryResult) i.a(result);
      }
    };
  }

  public String getUrl() {
    return this.mCoreOGCFeatureCollectionTable.a();
  }

  @Override public CoreOGCFeatureCollectionTable getInternal() {
    return mCoreOGCFeatureCollectionTable;
  }

  public static OgcFeatureCollectionTable createFromInternal(CoreOGCFeatureCollectionTable coreOgcFeatureCollectionTable) {
    return coreOgcFeatureCollectionTable != null ? WRAPPER_CACHE.a(coreOgcFeatureCollectionTable) : null;
  }

  @Override
  protected ListenableFuture<?> onRequestRequired(CoreRequest coreRequest) {
    // Null is returned whenever the request was not started; the caller gets no future in that
    // case.
    ListenableFuture<?> future = null;

    try {
      if (coreRequest instanceof ei) {
        c requestDescriptor = new c(coreRequest.f(), null, null);
        future = com.esri.arcgisruntime.internal.l.b.a(coreRequest, requestDescriptor);
      } else {
        // Thrown only to be caught just below, so unsupported request types take the same path as
        // failures and are reported to the core request via a(null, "", e).
        throw new UnsupportedOperationException("Not implemented");
      }
    } catch (Exception e) {
      coreRequest.a(null, "", e);
    }

    return future;
  }
}
