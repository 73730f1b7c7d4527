package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureServiceInfo;
import com.esri.arcgisruntime.internal.util.EditResultConverter;

import java.util.List;

/**
 * Represents the metadata of an OGC feature collection service.
 */
public final class OgcFeatureServiceInfo {

  private final CoreOGCFeatureServiceInfo mCoreOGCFeatureServiceInfo;
  private List<OgcFeatureCollectionInfo> mFeatureCollectionInfos;

  /**
   * Private so instances only come from createFromInternal.
   */
  private OgcFeatureServiceInfo(CoreOGCFeatureServiceInfo coreOGCFeatureServiceInfo) {
    mCoreOGCFeatureServiceInfo = coreOGCFeatureServiceInfo;
  }

  /**
   * Returns the title of the OGC feature collection service.
   *
   * @return title of the OGC feature collection service
   */
  public String getTitle() {
    return mCoreOGCFeatureServiceInfo.getTitle();
  }

  /**
   * Returns the description of the OGC feature collection service.
   *
   * @return description of the OGC feature collection service
   */
  public String getDescription() {
    return mCoreOGCFeatureServiceInfo.getDescription();
  }

  /**
   * Returns the feature collection infos of the service.
   *
   * @return OGC feature collection infos
   */
  public List<OgcFeatureCollectionInfo> getFeatureCollectionInfos() {
    // The converted list is cached on first call, so later calls return the same list instance.
    if (mFeatureCollectionInfos == null) {
      mFeatureCollectionInfos = EditResultConverter.toOgcFeatureCollectionInfos(mCoreOGCFeatureServiceInfo.getFeatureCollectionInfos());
    }
    return mFeatureCollectionInfos;
  }

  /**
   * Returns the core runtime OGC feature collection service info that is encapsulated in this object.
   *
   * @return core runtime OGC feature collection service info
   */
  public CoreOGCFeatureServiceInfo getInternal() {
    return mCoreOGCFeatureServiceInfo;
  }

  /**
   * Returns null for a null core object instead of wrapping it.
   */
  public static OgcFeatureServiceInfo createFromInternal(CoreOGCFeatureServiceInfo coreOGCFeatureServiceInfo) {
    return coreOGCFeatureServiceInfo != null ? new OgcFeatureServiceInfo(coreOGCFeatureServiceInfo) : null;
  }
}
