package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.convert.NativeList;
import com.esri.arcgisruntime.internal.convert.TypeConverter;
import com.esri.arcgisruntime.internal.jni.CoreUtilityDomainNetwork;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttribute;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTier;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceConfiguration;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFilter;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraversability;

import java.util.List;

/**
 * Represents the configuration parameters of a trace.
 */
public final class UtilityTraceConfiguration {

  private final CoreUtilityTraceConfiguration mCoreUtilityTraceConfiguration;

  /**
   * Cached wrappers. Each setter writes both the cache and the core object, so a getter returns
   * exactly the object last set. A null cache means the next getter reads the core again.
   */
  private UtilityDomainNetwork mUtilityDomainNetwork;
  private UtilityTraceFilter mUtilityTraceFilter;
  private List<UtilityTraceFunction> mFunctions;
  private UtilityTier mSourceUtilityTier;
  private UtilityTier mTargetUtilityTier;
  private UtilityTraversability mUtilityTraversability;
  private List<UtilityPropagator> mUtilityPropagatorList;
  private List<UtilityAssetType> mOutputAssetTypes;
  private UtilityTraceCondition mOutputCondition;
  private UtilityNetworkAttribute mShortestPathNetworkAttribute;

  public static UtilityTraceConfiguration createFromInternal(CoreUtilityTraceConfiguration coreUtilityTraceConfiguration) {
    return coreUtilityTraceConfiguration != null ? new UtilityTraceConfiguration(coreUtilityTraceConfiguration) : null;
  }

  /**
   * Wraps an existing core configuration. The public constructor below creates a new, empty one
   * instead.
   */
  private UtilityTraceConfiguration(CoreUtilityTraceConfiguration coreUtilityTraceConfiguration) {
    mCoreUtilityTraceConfiguration = coreUtilityTraceConfiguration;
  }

  public UtilityTraceConfiguration(){
    mCoreUtilityTraceConfiguration = new CoreUtilityTraceConfiguration();
  }

  /**
   * Gets or sets the domain network the trace will run on.
   *
   * @return UtilityDomainNetwork
   */
  public UtilityDomainNetwork getDomainNetwork() {
    if(mUtilityDomainNetwork == null){
      mUtilityDomainNetwork = UtilityDomainNetwork.createFromInternal(mCoreUtilityTraceConfiguration.getDomainNetwork());
    }
    return mUtilityDomainNetwork;
  }

  /**
   * Gets or sets the domain network the trace will run on.
   *
   * @param utilityDomainNetwork UtilityDomainNetwork
   */
  public void setDomainNetwork(UtilityDomainNetwork utilityDomainNetwork) {
    // The cache is updated before the core call. Passing null clears it, so the next get re-reads
    // the core.
    mUtilityDomainNetwork = utilityDomainNetwork;
    CoreUtilityDomainNetwork coreUtilityDomainNetwork = utilityDomainNetwork == null
        ? null
        : utilityDomainNetwork.getInternal();

    mCoreUtilityTraceConfiguration.setDomainNetwork(coreUtilityDomainNetwork);
  }

  /**
   * Gets or sets the utility trace filter.
   *
   * @return UtilityTraceFilter
   */
  public UtilityTraceFilter getFilter() {
    if(mUtilityTraceFilter == null){
      mUtilityTraceFilter = UtilityTraceFilter.createFromInternal(mCoreUtilityTraceConfiguration.getFilter());
    }
    return mUtilityTraceFilter;
  }

  /**
   * Gets or sets the utility trace filter.
   *
   * @param utilityTraceFilter UtilityTraceFilter
   */
  public void setFilter(UtilityTraceFilter utilityTraceFilter) {
    mUtilityTraceFilter = utilityTraceFilter;
    CoreUtilityTraceFilter coreUtilityTraceFilter = utilityTraceFilter == null ? null : utilityTraceFilter.getInternal();
    mCoreUtilityTraceConfiguration.setFilter(coreUtilityTraceFilter);
  }

  /**
   * Gets or sets the trace functions to perform at each trace location.
   *
   * @return list of utility trace functions
   */
  public List<UtilityTraceFunction> getFunctions() {
    if(mFunctions == null){
      // There is no setFunctions. Callers change the functions by editing this list, and the same
      // instance is returned on every call.
      mFunctions = new NativeList<>(mCoreUtilityTraceConfiguration.getFunctions());
    }
    return mFunctions;
  }

  /**
   * Defines whether to ignore barriers at starting points of the trace or not.
   *
   * @return whether barriers at the starting points are ignored
   */
  public boolean isIgnoreBarriersAtStartingPoints() {
    // The boolean flags are not cached. Each getter and setter goes straight to the core
    // configuration.
    return mCoreUtilityTraceConfiguration.getIgnoreBarriersAtStartingPoints();
  }

  /**
   * Defines whether to ignore barriers at starting points of the trace or not.
   *
   * @param ignoreBarriersAtStartingPoints whether barriers at the starting points are ignored
   */
  public void setIgnoreBarriersAtStartingPoints(boolean ignoreBarriersAtStartingPoints) {
    mCoreUtilityTraceConfiguration.setIgnoreBarriersAtStartingPoints(ignoreBarriersAtStartingPoints);
  }

  /**
   * Gets or sets whether to include barriers in the output.
   *
   * @return whether barriers should be included in the output
   */
  public boolean isIncludeBarriers() {
    return mCoreUtilityTraceConfiguration.getIncludeBarriers();
  }

  /**
   * Sets whether to include barriers in the output.
   *
   * @param includeBarriers whether barriers should be included in the output
   */
  public void setIncludeBarriers(boolean includeBarriers) {
    mCoreUtilityTraceConfiguration.setIncludeBarriers(includeBarriers);
  }

  /**
   * Gets or sets whether to include containers in the output.
   *
   * @return whether containers should be included in the output
   */
  public boolean isIncludeContainers() {
    return mCoreUtilityTraceConfiguration.getIncludeContainers();
  }

  /**
   * Gets or sets whether to include containers in the output.
   *
   * @param includeContainers whether containers should be included in the output
   */
  public void setIncludeContainers(boolean includeContainers) {
    mCoreUtilityTraceConfiguration.setIncludeContainers(includeContainers);
  }

  /**
   * Gets or sets whether to include content in the output.
   *
   * @return whether content should be included in the output
   */
  public boolean isIncludeContent() {
    return mCoreUtilityTraceConfiguration.getIncludeContent();
  }

  /**
   * Gets or sets whether to include content in the output.
   *
   * @param includeContent whether content should be included in the output
   */
  public void setIncludeContent(boolean includeContent) {
    mCoreUtilityTraceConfiguration.setIncludeContent(includeContent);
  }

  /**
   * Gets or sets whether to include isolated features in the output.
   *
   * @return whether isolated features should be included in the output
   */
  public boolean isIncludeIsolatedFeatures() {
    return mCoreUtilityTraceConfiguration.getIncludeIsolatedFeatures();
  }

  /**
   * Gets or sets whether to include isolated features in the output.
   *
   * @param includeIsolatedFeatures whether isolated features should be included in the output
   */
  public void setIncludeIsolatedFeatures(boolean includeIsolatedFeatures) {
    mCoreUtilityTraceConfiguration.setIncludeIsolatedFeatures(includeIsolatedFeatures);
  }

  /**
   * Gets or sets whether to include structures in the output.
   *
   * @return whether structures should be included in the output
   */
  public boolean isIncludeStructures() {
    return mCoreUtilityTraceConfiguration.getIncludeStructures();
  }

  /**
   * Gets or sets whether to include structures in the output.
   *
   * @param includeStructures whether structures should be included in the output
   */
  public void setIncludeStructures(boolean includeStructures) {
    mCoreUtilityTraceConfiguration.setIncludeStructures(includeStructures);
  }

  /**
   * Defines whether the consistency of the starting locations' terminal configurations is validated.
   *
   * @return whether the consistency of starting location terminal configurations should be enforced
   */
  public boolean isValidateConsistency() {
    return mCoreUtilityTraceConfiguration.getValidateConsistency();
  }

  /**
   * Defines whether the consistency of the starting locations' terminal configurations is validated.
   *
   * @param validateConsistency whether the consistency of starting location terminal configurations should be enforced
   */
  public void setValidateConsistency(boolean validateConsistency) {
    mCoreUtilityTraceConfiguration.setValidateConsistency(validateConsistency);
  }

  /**
   * Gets or sets the source of the tier scope.
   *
   * @return source tier of the tier scope
   */
  public UtilityTier getSourceTier() {
    if(mSourceUtilityTier == null){
      mSourceUtilityTier = UtilityTier.createFromInternal(mCoreUtilityTraceConfiguration.getSourceTier());
    }
    return mSourceUtilityTier;
  }

  /**
   * Gets or sets the source of the tier scope.
   *
   * @param utilityTier source tier of the tier scope
   */
  public void setSourceTier(UtilityTier utilityTier) {
    // Source and target tiers are separate settings. Setting one does not touch the other's cache.
    mSourceUtilityTier = utilityTier;
    CoreUtilityTier coreUtilityTier = utilityTier == null
        ? null
        : utilityTier.getInternal();
    mCoreUtilityTraceConfiguration.setSourceTier(coreUtilityTier);
  }

  /**
   * Gets or sets the target of the tier scope.
   *
   * @return target tier of the tier scope
   */
  public UtilityTier getTargetTier() {
    if(mTargetUtilityTier == null){
      mTargetUtilityTier = UtilityTier.createFromInternal(mCoreUtilityTraceConfiguration.getTargetTier());
    }
    return mTargetUtilityTier;
  }

  /**
   * Gets or sets the target of the tier scope.
   *
   * @param utilityTier target tier of the tier scope
   */
  public void setTargetTier(UtilityTier utilityTier) {
    mTargetUtilityTier = utilityTier;
    CoreUtilityTier coreUtilityTier = utilityTier == null
        ? null
        : utilityTier.getInternal();

    mCoreUtilityTraceConfiguration.setTargetTier(coreUtilityTier);
  }

  /**
   * Gets or sets the traversability of the trace.
   *
   * @return utility traversability of the trace
   */
  public UtilityTraversability getTraversability() {
    if(mUtilityTraversability == null){
      mUtilityTraversability = UtilityTraversability.createFromInternal(mCoreUtilityTraceConfiguration.getTraversability());
    }
    return mUtilityTraversability;
  }

  /**
   * Gets or sets the traversability of the trace.
   *
   * @param utilityTraversability utility traversability of the trace
   */
  public void setTraversability(UtilityTraversability utilityTraversability) {
    mUtilityTraversability = utilityTraversability;
    // Null is passed to the core as null, which clears the traversability there as well as in the
    // cache.
    CoreUtilityTraversability coreUtilityTraversability = utilityTraversability == null
        ? null :
        utilityTraversability.getInternal();
    mCoreUtilityTraceConfiguration.setTraversability(coreUtilityTraversability);
  }

  /**
   * Gets or sets the list of utility propagators that will be passed during the trace.
   *
   * @return list of utility propagators
   */
  public List<UtilityPropagator> getPropagators() {
    if(mUtilityPropagatorList == null){
      // There is no setter for propagators. Add or remove entries on this list, which is the same
      // instance on every call.
      mUtilityPropagatorList = new NativeList<>(mCoreUtilityTraceConfiguration.getPropagators());
    }
    return mUtilityPropagatorList;
  }

  /**
   * Gets or sets the output asset types for the trace.
   *
   * @return utility asset types that should be returned as output of the trace
   */
  public List<UtilityAssetType> getOutputAssetTypes() {
    if(mOutputAssetTypes == null){
      // As with propagators, the asset types are edited in place through this list.
      mOutputAssetTypes = new NativeList<>(mCoreUtilityTraceConfiguration.getOutputAssetTypes());
    }
    return mOutputAssetTypes;
  }

  /**
   * Gets or sets a trace condition that will filter the trace results.
   *
   * @return UtilityTraceCondition
   */
  public UtilityTraceCondition getOutputCondition() {
    if(mOutputCondition == null){
      // The converted condition is cached only when non-null.
      mOutputCondition = TypeConverter.convertUtilityTraceCondition(mCoreUtilityTraceConfiguration.getOutputCondition());
    }
    return mOutputCondition;
  }

  /**
   * Gets or sets a trace condition that will filter the trace results.
   *
   * @param outputCondition UtilityTraceCondition
   */
  public void setOutputCondition(UtilityTraceCondition outputCondition) {
    // Here the core is updated before the cache. If the core call throws, the cached condition
    // keeps its earlier value. setDomainNetwork does these steps in the opposite order.
    CoreUtilityTraceCondition coreUtilityTraceCondition = outputCondition == null
        ? null : outputCondition.getInternal();
    mCoreUtilityTraceConfiguration.setOutputCondition(coreUtilityTraceCondition);
    mOutputCondition = outputCondition;
  }

  /**
   * Gets or defines the utility network attribute for shortest path results.
   *
   * @return network attribute
   */
  public UtilityNetworkAttribute getShortestPathNetworkAttribute() {
    if(mShortestPathNetworkAttribute == null){
      mShortestPathNetworkAttribute = UtilityNetworkAttribute.createFromInternal(mCoreUtilityTraceConfiguration.getShortestPathNetworkAttribute());
    }
    return mShortestPathNetworkAttribute;
  }

  /**
   * Gets or defines the utility network attribute for shortest path results.
   *
   * @param shortestPathNetworkAttribute network attribute
   */
  public void setShortestPathNetworkAttribute(UtilityNetworkAttribute shortestPathNetworkAttribute) {
    // Same order as setOutputCondition: the core first, then the cache.
    CoreUtilityNetworkAttribute coreUtilityNetworkAttribute = shortestPathNetworkAttribute == null
        ? null : shortestPathNetworkAttribute.getInternal();
    mCoreUtilityTraceConfiguration.setShortestPathNetworkAttribute(coreUtilityNetworkAttribute);
    mShortestPathNetworkAttribute = shortestPathNetworkAttribute;
  }

  /**
   * Returns the core configuration that all getters and setters read and write.
   */
  public CoreUtilityTraceConfiguration getInternal() {
    return mCoreUtilityTraceConfiguration;
  }
}
