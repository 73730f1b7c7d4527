package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionInfo;
import com.esri.arcgisruntime.internal.util.TypeConverter;

/**
 * Represents OGC feature collection metadata.
 */
public final class OgcFeatureCollectionInfo {

  // reference to the inner type
  private final CoreOGCFeatureCollectionInfo mCoreOGCFeatureCollectionInfo;
  // cached extent of this feature collection
  private Envelope mExtent;

  /**
   * Private so wrappers are only built through createFromInternal, which filters out null core
   * objects.
   */
  private OgcFeatureCollectionInfo(CoreOGCFeatureCollectionInfo coreOGCFeatureCollectionInfo) {
    mCoreOGCFeatureCollectionInfo = coreOGCFeatureCollectionInfo;
  }

  /**
   * Returns the identifier of this feature collection.
   *
   * @return the collection identifier
   */
  public String getCollectionId() {
    return mCoreOGCFeatureCollectionInfo.getCollectionId();
  }

  /**
   * Returns the description of the feature collection.
   *
   * @return description of the feature collection
   */
  public String getDescription() {
    return mCoreOGCFeatureCollectionInfo.getDescription();
  }

  /**
   * Returns the title of the feature collection.
   *
   * @return title of the feature collection
   */
  public String getTitle() {
    return mCoreOGCFeatureCollectionInfo.getTitle();
  }

  /**
   * Returns the spatial extent of the feature collection.
   *
   * @return the extent of the feature collection.
   */
  public Envelope getExtent() {
    // The extent is converted once and reused; later calls return the same Envelope even if the
    // core extent changes.
    if (mExtent == null) {
      // get and cache the extent of this collection
      mExtent = TypeConverter.toEnvelope(mCoreOGCFeatureCollectionInfo.getExtent());
    }
    return mExtent;
  }

  public CoreOGCFeatureCollectionInfo getInternal() {
    return mCoreOGCFeatureCollectionInfo;
  }

  /**
   * Returns null for a null core object, so callers must handle a null collection info rather than
   * an exception.
   */
  public static OgcFeatureCollectionInfo createFromInternal(CoreOGCFeatureCollectionInfo coreOGCFeatureService) {
    return coreOGCFeatureService != null ? new OgcFeatureCollectionInfo(coreOGCFeatureService) : null;
  }
}
