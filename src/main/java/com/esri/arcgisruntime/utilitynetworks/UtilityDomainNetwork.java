package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityDomainNetwork;
import com.esri.arcgisruntime.internal.task.WrapperCache;
import com.esri.arcgisruntime.internal.util.EditResultConverter;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.TypeConverter;

import java.util.List;

/**
 * Represents a domain network in a utility network, with its network sources, tiers and tier groups.
 */
public final class UtilityDomainNetwork {
  /**
   * The cache maps each core domain network to a single wrapper, so lazily filled lists are shared
   * by every caller holding that core object.
   */
  private static final WrapperCache.CreateWrapperCallback<CoreUtilityDomainNetwork, UtilityDomainNetwork>
      WRAPPER_CALLBACK = new WrapperCache.CreateWrapperCallback<CoreUtilityDomainNetwork, UtilityDomainNetwork>() {

    @Override
    public UtilityDomainNetwork wrap(CoreUtilityDomainNetwork n) {

      return new UtilityDomainNetwork(n);
    }
  };
  private static final
  WrapperCache<CoreUtilityDomainNetwork, UtilityDomainNetwork> WRAPPER_CACHE
      = new WrapperCache<>(WRAPPER_CALLBACK);
  private final CoreUtilityDomainNetwork mCoreUtilityDomainNetwork;
  private List<UtilityNetworkSource> mUtilityNetworkSourceList;
  private List<UtilityTierGroup> mUtilityTierGroupList;
  private List<UtilityTier> mUtilityTierList;

  private UtilityDomainNetwork(CoreUtilityDomainNetwork coreUtilityDomainNetwork) {
    mCoreUtilityDomainNetwork = coreUtilityDomainNetwork;
  }

  /**
   * Creates a {@link UtilityDomainNetwork} instance from an internal {@link CoreUtilityDomainNetwork utility
   * domain network}.
   *
   * @param coreUtilityDomainNetwork core utility domain network to base the {@link UtilityDomainNetwork utility
   *                                 domain network} on
   * @return a new utility domain network else null if {@code coreUtilityDomainNetwork} is {@code null}
   * @exclude
   */
  public static UtilityDomainNetwork createFromInternal(
      CoreUtilityDomainNetwork coreUtilityDomainNetwork) {

    // Unlike the other wrappers here, repeated calls with the same core object return the same
    // instance through the cache.
    return coreUtilityDomainNetwork != null ? WRAPPER_CACHE
        .getOrCreate(coreUtilityDomainNetwork) : null;
  }

  /**
   * Gets the alias name of the domain network.
   */
  public String getAlias() {

    return mCoreUtilityDomainNetwork.getAlias();
  }

  /**
   * Gets the ID for the domain network.
   */
  public int getDomainNetworkId() {

    return mCoreUtilityDomainNetwork.getDomainNetworkId();
  }

  /**
   * Determines whether or not this domain network is a structure network.
   */
  public boolean isStructureNetwork() {

    return mCoreUtilityDomainNetwork.isStructureNetwork();
  }

  /**
   * Gets the name of the domain network.
   */
  public String getName() {

    return mCoreUtilityDomainNetwork.getName();
  }

  /**
   * Gets the network sources for the domain network.
   */
  public List<UtilityNetworkSource> getNetworkSources() {

    // The lists are built once and then returned as is; later changes in the core object are not
    // reflected.
    if (mUtilityNetworkSourceList == null) {
      mUtilityNetworkSourceList = EditResultConverter
          .toList(mCoreUtilityDomainNetwork.getNetworkSources());
    }

    return mUtilityNetworkSourceList;
  }

  /**
   * Gets the type of the subnetwork controller.
   */
  public UtilitySubnetworkControllerType getSubnetworkControllerType() {

    return TypeConverter.toUtilitySubnetworkControllerType(mCoreUtilityDomainNetwork.getSubnetworkControllerType());
  }

  /**
   * Gets the tier groups for the domain network.
   */
  public List<UtilityTierGroup> getTierGroups() {

    if (mUtilityTierGroupList == null) {
      mUtilityTierGroupList = EditResultConverter
          .toList(mCoreUtilityDomainNetwork.getTierGroups());
    }

    return mUtilityTierGroupList;
  }

  /**
   * Gets the tiers for the domain network.
   */
  public List<UtilityTier> getTiers() {

    if (mUtilityTierList == null) {
      mUtilityTierList = EditResultConverter
          .toList(mCoreUtilityDomainNetwork.getTiers());
    }

    return mUtilityTierList;
  }

  /**
   * Gets the tier type.
   */
  public UtilityTierType getTierType() {

    return TypeConverter.toUtilityTierType(mCoreUtilityDomainNetwork.getTierType());
  }

  /**
   * Gets a tier by its name.
   */
  public UtilityTier getTier(String tierName) {

    // A null name is rejected here; an unknown name yields whatever createFromInternal returns for
    // the core result, which is null for a null core object.
    Preconditions.checkNotNull(tierName, "tierName");

    // Not cached, so each lookup creates a new wrapper.
    return UtilityTier
        .createFromInternal(mCoreUtilityDomainNetwork.getTier(tierName));
  }

  /**
   * Gets the tier group by name.
   */
  public UtilityTierGroup getTierGroup(String tierGroupName) {

    Preconditions.checkNotNull(tierGroupName, "tierGroupName");

    return UtilityTierGroup
        .createFromInternal(mCoreUtilityDomainNetwork.getTierGroup(tierGroupName));
  }

  /**
   * Gets the internal core utility domain network.
   *
   * @return the core utility domain network
   * @exclude
   */
  public CoreUtilityDomainNetwork getInternal() {

    return mCoreUtilityDomainNetwork;
  }
}
