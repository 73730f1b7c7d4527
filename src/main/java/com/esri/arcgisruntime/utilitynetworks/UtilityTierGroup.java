package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.convert.EditResultConverter;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTierGroup;
import com.esri.arcgisruntime.internal.task.WrapperCache;

import java.util.List;

/**
 * A tier group defines a collection of utility tiers.
 */
public final class UtilityTierGroup {

  /**
   * Builds a UtilityTierGroup for WRAPPER_CACHE, the same pattern UtilityTier uses.
   */
  private static final WrapperCache.CreateWrapperCallback<CoreUtilityTierGroup, UtilityTierGroup> WRAPPER_CALLBACK = new
      WrapperCache.CreateWrapperCallback<CoreUtilityTierGroup, UtilityTierGroup>() {
        @Override
        public UtilityTierGroup wrap(CoreUtilityTierGroup original) {
          return new UtilityTierGroup(original);
        }
      };

  private static final WrapperCache<CoreUtilityTierGroup, UtilityTierGroup> WRAPPER_CACHE = new WrapperCache<>(
      WRAPPER_CALLBACK);

  private final CoreUtilityTierGroup mCoreUtilityTierGroup;

  private List<UtilityTier> mUtilityTierList;

  public static UtilityTierGroup createFromInternal(CoreUtilityTierGroup coreUtilityTierGroup) {
    // Null gives null. Otherwise the wrapper is obtained from WRAPPER_CACHE.
    return coreUtilityTierGroup != null ? WRAPPER_CACHE.getOrCreate(coreUtilityTierGroup) : null;
  }

  private UtilityTierGroup(CoreUtilityTierGroup coreUtilityTierGroup) {
    super();
    mCoreUtilityTierGroup = coreUtilityTierGroup;
  }

  /**
   * Gets the name of the tier group.
   *
   * @return name of the tier group
   */
  public String getName() {
    return mCoreUtilityTierGroup.getName();
  }

  /**
   * Gets the list of utility tiers that belong to this group.
   *
   * @return list of utility tiers
   */
  public List<UtilityTier> getTiers() {
    // The tier list is converted on first call, and that same List instance is returned
    // afterwards.
    if (mUtilityTierList == null) {
      mUtilityTierList = EditResultConverter.convertList(mCoreUtilityTierGroup.getTiers());
    }
    return mUtilityTierList;
  }

  /**
   * Gets the utility tier in this utility tier group.
   *
   * @param tierName name of the utility tier
   *
   * @return the utility tier
   */
  public UtilityTier getTier(String tierName) {
    // A null name throws here. It is never passed to the core group.
    Preconditions.checkNotNull(tierName, "tierName");
    // Looked up in the core on every call, not taken from the cached getTiers list. It returns
    // null if the core finds no tier.
    return UtilityTier.createFromInternal(mCoreUtilityTierGroup.getTier(tierName));
  }

  public CoreUtilityTierGroup getInternal() {
    return mCoreUtilityTierGroup;
  }
}
