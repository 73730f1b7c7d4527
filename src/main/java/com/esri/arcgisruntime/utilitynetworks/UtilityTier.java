package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.convert.TypeConverter;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTier;
import com.esri.arcgisruntime.internal.task.WrapperCache;

/**
 * A tier defines a layer of the utility network. The tier has a rank, a tier topology type and a trace
 * configuration.
 */
public final class UtilityTier {

  /**
   * Builds a UtilityTier for WRAPPER_CACHE. This and the cache are the only callers of the private
   * constructor.
   */
  private static final WrapperCache.CreateWrapperCallback<CoreUtilityTier, UtilityTier> WRAPPER_CALLBACK = new
      WrapperCache.CreateWrapperCallback<CoreUtilityTier, UtilityTier>() {
        @Override
        public UtilityTier wrap(CoreUtilityTier original) {
          return new UtilityTier(original);
        }
      };

  private static final WrapperCache<CoreUtilityTier, UtilityTier> WRAPPER_CACHE = new WrapperCache<>(WRAPPER_CALLBACK);

  private final CoreUtilityTier mCoreUtilityTier;

  private UtilityTraceConfiguration mUtilityTraceConfiguration;

  public static UtilityTier createFromInternal(CoreUtilityTier coreUtilityTier) {
    // Null gives null. Otherwise the wrapper comes from WRAPPER_CACHE instead of a direct new,
    // unlike the uncached wrapper classes in this package.
    return coreUtilityTier != null ? WRAPPER_CACHE.getOrCreate(coreUtilityTier) : null;
  }

  private UtilityTier(CoreUtilityTier coreUtilityTier) {
    super();
    mCoreUtilityTier = coreUtilityTier;
  }

  /**
   * Gets the name of the tier.
   *
   * @return name of the tier.
   */
  public String getName() {
    return mCoreUtilityTier.getName();
  }

  /**
   * Gets the rank of the tier.
   *
   * @return the rank of the tier.
   */
  public int getRank() {
    return mCoreUtilityTier.getRank();
  }

  /**
   * Gets the tier's topology type.
   *
   * @return the tier topology type
   */
  public UtilityTierTopologyType getTopologyType() {
    return TypeConverter.fromCoreUtilityTierTopologyType(mCoreUtilityTier.getTopologyType());
  }

  /**
   * Gets the tier's trace configuration.
   *
   * @return the trace configuration.
   */
  public UtilityTraceConfiguration getTraceConfiguration() {
    // The trace configuration wrapper is created on first call and then reused by this tier
    // wrapper. A null core result is not cached.
    if (mUtilityTraceConfiguration == null) {
      mUtilityTraceConfiguration = UtilityTraceConfiguration.createFromInternal(
          mCoreUtilityTier.getTraceConfiguration());
    }
    return mUtilityTraceConfiguration;
  }

  public CoreUtilityTier getInternal() {
    return mCoreUtilityTier;
  }
}
