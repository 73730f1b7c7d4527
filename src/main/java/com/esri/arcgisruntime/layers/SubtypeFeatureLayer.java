package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer;
import com.esri.arcgisruntime.internal.util.Marshaller;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.WrappedList;
import com.esri.arcgisruntime.internal.task.WrapperCache;

import java.util.List;

/**
 * A subtype feature layer displays features from an ArcGISFeatureTable.
 */
public final class SubtypeFeatureLayer extends FeatureLayer {

  /**
   * Wrappers built by the cache pass false so the constructor does not register them a second
   * time.
   */
  private static final WrapperCache.CreateWrapperCallback<CoreSubtypeFeatureLayer, SubtypeFeatureLayer>
      WRAPPER_CALLBACK = coreLayer -> new SubtypeFeatureLayer(coreLayer, false);
  private static final WrapperCache<CoreSubtypeFeatureLayer, SubtypeFeatureLayer> WRAPPER_CACHE = new WrapperCache<>(
      WRAPPER_CALLBACK);

  private final CoreSubtypeFeatureLayer mCoreSubtypeFeatureLayer;
  private List<SubtypeSublayer> mSubtypeSublayers;

  /**
   * Constructs a SubtypeFeatureLayer from an ArcGISFeatureTable.
   *
   * @param featureTable the feature table
   */
  public SubtypeFeatureLayer(ArcGISFeatureTable featureTable) {
    // Passing true registers this new wrapper so later createFromInternal calls for the same core
    // layer return this object.
    this(createCoreLayer(featureTable), true);
  }

  private SubtypeFeatureLayer(CoreSubtypeFeatureLayer coreLayer, boolean cacheCurrent) {
    // The layer is built on the core layer directly with no separately supplied feature table.
    super(coreLayer, null, false);

    mCoreSubtypeFeatureLayer = coreLayer;

    // Only the public constructor path caches here; the cache itself stores the wrappers it
    // creates.
    if (cacheCurrent) {
      WRAPPER_CACHE.putWrapper(this, coreLayer);
    }
  }

  private static CoreSubtypeFeatureLayer createCoreLayer(ArcGISFeatureTable featureTable) {
    Preconditions.checkNotNull(featureTable, "featureTable");

    return new CoreSubtypeFeatureLayer(featureTable.getInternal());
  }

  /**
   * Gets the subtype sublayers contained in the SubtypeFeatureLayer.
   *
   * @return sublayers contained by the layer
   */
  public List<SubtypeSublayer> getSubtypeSublayers() {
    // Built once; the wrapped list stays tied to the core sublayer collection.
    if (mSubtypeSublayers == null) {
      mSubtypeSublayers = new WrappedList<>(mCoreSubtypeFeatureLayer.getSubtypeSublayers());
    }

    return mSubtypeSublayers;
  }

  /**
   * Gets the subtype sublayer corresponding to a provided name.
   *
   * @param sublayerName name of the sublayer to retrieve
   * @return a single subtype sublayer
   */
  public SubtypeSublayer getSublayerWithSubtypeName(String sublayerName) {
    Preconditions.checkNotNull(sublayerName, "name");

    // Returns null when the core finds no sublayer with that name.
    return SubtypeSublayer.createFromInternal(mCoreSubtypeFeatureLayer.getSublayerWithSubtypeName(sublayerName));
  }

  /**
   * Gets the subtype sublayer corresponding to a provided Subtype Code.
   *
   * @param subtypeCode code of the SubtypeSublayer to retrieve
   * @return a single subtype sublayer
   */
  public SubtypeSublayer getSublayerWithSubtypeCode(Object subtypeCode) {
    Preconditions.checkNotNull(subtypeCode, "code");

    // The subtype code is marshalled to the core representation before lookup; a code with no
    // matching sublayer yields null.
    return SubtypeSublayer.createFromInternal(mCoreSubtypeFeatureLayer.getSublayerWithSubtypeCode(Marshaller.toInternal(subtypeCode)));
  }

  /**
   * Gets the internal core SubtypeFeatureLayer instance wrapped by this object.
   *
   * @return core SubtypeFeatureLayer instance
   */
  @Override
  public CoreSubtypeFeatureLayer getInternal() {
    return mCoreSubtypeFeatureLayer;
  }

  /**
   * Returns the SubtypeFeatureLayer wrapping an internal core runtime SubtypeFeatureLayer instance.
   *
   * @param coreLayer internal core SubtypeFeatureLayer object to use
   * @return the SubtypeFeatureLayer instance, or null if coreLayer is null
   */
  public static SubtypeFeatureLayer createFromInternal(CoreSubtypeFeatureLayer coreLayer) {
    // Returns the cached wrapper for this core layer when there is one, keeping a single wrapper
    // per core layer.
    return coreLayer != null ? WRAPPER_CACHE.getOrCreate(coreLayer) : null;
  }
}
