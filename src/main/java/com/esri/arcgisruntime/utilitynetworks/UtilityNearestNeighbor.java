package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityNearestNeighbor;
import com.esri.arcgisruntime.internal.util.EditResultConverter;
import com.esri.arcgisruntime.internal.util.Marshaller;
import com.esri.arcgisruntime.internal.util.Preconditions;

import java.util.List;

/**
 * Provides data about the closest neighboring features to an origin.
 *
 * <p>A nearest neighbor is created with a cost {@link UtilityNetworkAttribute}, the count of neighbors to find and a
 * filter: {@link #createWithAssetTypes} filters by {@link UtilityAssetType}s, {@link #createWithCategories} filters by
 * {@link UtilityCategory}s and {@link #createWithAssetTypesAndCategories} filters by both.</p>
 */
public final class UtilityNearestNeighbor {
  /**
   * The filter lists and cost attribute are only read back from the core object; the factories do
   * not cache the inputs they were given.
   */
  private final CoreUtilityNearestNeighbor mCoreUtilityNearestNeighbor;

  private List<UtilityAssetType> mAssetTypes;
  private List<UtilityCategory> mCategories;
  private UtilityNetworkAttribute mCostNetworkAttribute;

  /**
   * Creates a {@link UtilityNearestNeighbor nearest neighbor} instance from a core nearest neighbor.
   *
   * @param coreUtilityNearestNeighbor core utility nearest neighbor to base the utility nearest neighbor on
   *
   * @return a new utility nearest neighbor else null if {@code coreUtilityNearestNeighbor} is null
   *
   * @exclude
   */
  public static UtilityNearestNeighbor createFromInternal(
    CoreUtilityNearestNeighbor coreUtilityNearestNeighbor) {

    return coreUtilityNearestNeighbor != null ?
        new UtilityNearestNeighbor(coreUtilityNearestNeighbor) :
        null;
  }

  /**
   * Returns a utility nearest neighbor instance for the given {@code Network Attribute} and {@code AssetType}.
   *
   * @param costNetworkAttribute Network Attribute to calculate
   * @param count                Number of neighbors to calculate
   * @param assetTypes           the filter for which utility asset types the nearest neighbor should retrieve.
   *
   * @return a new utility nearest neighbor configured with requested values
   */
  public static UtilityNearestNeighbor createWithAssetTypes(
    UtilityNetworkAttribute costNetworkAttribute, int count, Iterable<UtilityAssetType> assetTypes) {
    // count must be at least 1 and the asset type filter must hold at least one entry.
    Preconditions.checkNotNull(costNetworkAttribute, "costNetworkAttribute");
    Preconditions.checkPositive(count, "count");
    Preconditions.checkNotEmpty(assetTypes, "assetTypes");
    return new UtilityNearestNeighbor(
        CoreUtilityNearestNeighbor
            .createWithAssetTypes(costNetworkAttribute.getInternal(), count,
              Marshaller.toCoreArray(assetTypes, UtilityAssetType.class)));
  }

  /**
   * Returns a utility nearest neighbor instance for the given {@code Network Attribute} and {@code Categories}.
   *
   * @param costNetworkAttribute Network Attribute to calculate
   * @param count                Number of neighbors to calculate
   * @param categories           the filter for which utility categories the nearest neighbor should retrieve.
   *
   * @return utility nearest neighbor configured with requested values
   */
  public static UtilityNearestNeighbor createWithCategories(
    UtilityNetworkAttribute costNetworkAttribute, int count, Iterable<UtilityCategory> categories) {
    // Same rules as createWithAssetTypes, with categories required to be non-empty.
    Preconditions.checkNotNull(costNetworkAttribute, "costNetworkAttribute");
    Preconditions.checkPositive(count, "count");
    Preconditions.checkNotEmpty(categories, "categories");
    return new UtilityNearestNeighbor(
        CoreUtilityNearestNeighbor
            .createWithCategories(costNetworkAttribute.getInternal(), count,
              Marshaller.toCoreArray(categories, UtilityCategory.class)));
  }

  /**
   * Returns a utility nearest neighbor instance for the given {@code Network Attribute} and {@code AssetType} or {@code Categories} (at least one is required).
   *
   * @param costNetworkAttribute Network Attribute to calculate
   * @param count                Number of neighbors to calculate
   * @param assetTypes           the filter for which utility asset types the nearest neighbor should retrieve.
   * @param categories           the filter for which utility categories the nearest neighbor should
   *                             retrieve.
   *
   * @return utility nearest neighbor configured with requested values
   *
   * @throws IllegalArgumentException if both assetTypes and categories are empty
   */
  public static UtilityNearestNeighbor createWithAssetTypesAndCategories(
    UtilityNetworkAttribute costNetworkAttribute,
    int count,
    Iterable<UtilityAssetType> assetTypes,
    Iterable<UtilityCategory> categories) {
    // This factory allows one filter to be empty as long as the other is not; for example, no
    // asset types with one category is accepted.
    Preconditions.checkNotNull(costNetworkAttribute, "costNetworkAttribute");
    Preconditions.checkPositive(count, "count");
    // either filter may be empty here, only both empty is rejected
    Preconditions.checkNotNull((Object) assetTypes, "assetTypes");
    Preconditions.checkNotNull((Object) categories, "categories");
    // Each Iterable is asked for a fresh iterator here and again during marshalling, so
    // single-pass iterables would be drained before conversion.
    if (!assetTypes.iterator().hasNext() && !categories.iterator().hasNext()) {
      throw new IllegalArgumentException("Both assetTypes and categories are empty");
    }
    return new UtilityNearestNeighbor(
        CoreUtilityNearestNeighbor
            .createWithAssetTypesAndCategories(costNetworkAttribute.getInternal(), count,
              Marshaller.toCoreArray(assetTypes, UtilityAssetType.class),
              Marshaller.toCoreArray(categories, UtilityCategory.class)));
  }

  /**
   * Gets the cost network attribute for the nearest neighbor.
   *
   * @return the cost utility network attribute
   */
  public UtilityNetworkAttribute getCostNetworkAttribute() {
    if (mCostNetworkAttribute == null) {
      mCostNetworkAttribute = UtilityNetworkAttribute
        .createFromInternal(mCoreUtilityNearestNeighbor.getCostNetworkAttribute());
    }
    return mCostNetworkAttribute;
  }

  /**
   * Gets maximum number of neighbors to be retrieved.
   *
   * @return maximum number of neighbors to be retrieved.
   */
  public int getCount() {
    // Read from the core object each call; the factories guarantee it was positive at creation.
    return mCoreUtilityNearestNeighbor.getCount();
  }

  /**
   * Gets the filter by utility asset type for the nearest neighbor.
   *
   * @return a list of utility asset types to filter by
   */
  public List<UtilityAssetType> getAssetTypes() {
    // Converted once and cached; an empty filter gives an empty list rather than triggering
    // repeated conversion, assuming toList returns a non-null list.
    if (mAssetTypes == null) {
      mAssetTypes = EditResultConverter
          .toList(mCoreUtilityNearestNeighbor.getAssetTypes());
    }
    return mAssetTypes;
  }

  /**
   * Gets the filter by utility categories for the nearest neighbor.
   *
   * @return a list of utility categories to filter by
   */
  public List<UtilityCategory> getCategories() {
    if (mCategories == null) {
      mCategories = EditResultConverter
          .toList(mCoreUtilityNearestNeighbor.getCategories());
    }
    return mCategories;
  }

  /**
   * Gets the internal core utility nearest neighbor.
   *
   * @return the core utility nearest neighbor
   *
   * @exclude
   */
  public CoreUtilityNearestNeighbor getInternal() {
    return mCoreUtilityNearestNeighbor;
  }

  /**
   * Private so instances come only from the factories or createFromInternal.
   */
  private UtilityNearestNeighbor(CoreUtilityNearestNeighbor utilityNearestNeighbor) {
    mCoreUtilityNearestNeighbor = utilityNearestNeighbor;
  }
}
