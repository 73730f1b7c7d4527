package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFilter;
import com.esri.arcgisruntime.internal.util.CoreListWrapper;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.TypeConverter;

import java.util.List;

/**
 * The filter settings for a trace.
 */
public final class UtilityTraceFilter {

	/**
	 * The condition used to discriminate between barriers and non-barriers.
	 */
	private UtilityTraceCondition mBarriers;

	/**
	 * The bitset network attribute used for filtering network features during traces.
	 */
	private UtilityNetworkAttribute mBitsetNetworkAttribute;

	/**
	 * The collection of utility trace function barriers.
	 */
	private List<UtilityTraceFunctionBarrier> mFunctionBarriers;
	
	/**
	 * The nearest neighbor settings.
	 */
	private UtilityNearestNeighbor mNearestNeighbor;
	
	/**
	 * The core trace filter.
	 */
	private final CoreUtilityTraceFilter mCoreUtilityTraceFilter;

	/**
	 * Wraps an existing core filter rather than creating one; a null core filter yields null
	 * instead of a wrapper around nothing.
	 */
	public static UtilityTraceFilter createFromInternal(CoreUtilityTraceFilter coreUtilityTraceFilter) {
		return coreUtilityTraceFilter != null ? new UtilityTraceFilter(coreUtilityTraceFilter) : null;
	}
	
	/**
	 * Creates a new UtilityTraceFilter object.
	 */
	private UtilityTraceFilter(CoreUtilityTraceFilter coreUtilityTraceFilter) {
		mCoreUtilityTraceFilter = coreUtilityTraceFilter;
	}

	/**
	 * Creates a new UtilityTraceFilter object.
	 */
	public UtilityTraceFilter() {
		// The public constructor creates a fresh core filter, so every wrapper owns exactly one
		// core object, held for its whole life.
		this(new CoreUtilityTraceFilter());
	}
	
	/**
	 * Gets the condition used to discriminate between barriers and non-barriers.
	 * 
	 * @return the condition used to discriminate between barriers and non-barriers
	 */
	public UtilityTraceCondition getBarriers() {
		// The converted condition is cached on first read so repeated calls return the same Java
		// object; a null result is not cached and is re-fetched on the next call.
		if (mBarriers == null) {
			mBarriers = TypeConverter.toUtilityTraceCondition(mCoreUtilityTraceFilter.getBarriers());
		}
		return mBarriers;
	}

	/**
	 * Sets the condition used to discriminate between barriers and non-barriers.
	 * 
	 * @param barriers
	 *            the condition used to discriminate between barriers and non-barriers
	 */
	public void setBarriers(UtilityTraceCondition barriers) {
		// The core is updated before the cache so both always hold the same condition; passing
		// null clears the barriers in the core as well as locally.
		mCoreUtilityTraceFilter.setBarriers(barriers != null ? barriers.getInternal() : null);
		mBarriers = barriers;
	}

	/**
	 * Gets the bitset network attribute used for filtering network features during traces.
	 * 
	 * @return the bitset network attribute used for filtering network features during traces
	 */
	public UtilityNetworkAttribute getBitsetNetworkAttribute() {
		// Cached after the first read; if the core has no attribute the field stays null and the
		// core is asked again next time.
		if (mBitsetNetworkAttribute == null) {
			mBitsetNetworkAttribute = UtilityNetworkAttribute.createFromInternal(mCoreUtilityTraceFilter.getBitsetNetworkAttribute());
		}
		return mBitsetNetworkAttribute;
	}

	/**
	 * Sets the bitset network attribute used for filtering network features during traces.
	 * 
	 * @param bitsetNetworkAttribute
	 *            the bitset network attribute used for filtering network features during traces
	 */
	public void setBitsetNetworkAttribute(UtilityNetworkAttribute bitsetNetworkAttribute) {
		// Null is forwarded to the core to clear the attribute, keeping the core and the cached
		// field in step.
		mCoreUtilityTraceFilter
				.setBitsetNetworkAttribute(bitsetNetworkAttribute == null ? null : bitsetNetworkAttribute.getInternal());
		mBitsetNetworkAttribute = bitsetNetworkAttribute;
	}

	/**
	 * Gets the collection of utility trace function barriers.
	 * 
	 * @return the collection of utility trace function barriers
	 */
	public List<UtilityTraceFunctionBarrier> getFunctionBarriers() {
		// The list wrapper is built once and reused, so changes made through the returned list go
		// to the core filter's own collection.
		if (mFunctionBarriers == null) {
			mFunctionBarriers = new CoreListWrapper<>(mCoreUtilityTraceFilter.getFunctionBarriers());
		}
		return mFunctionBarriers;
	}
	
	/**
	 * Gets the nearest neighbor settings.
	 * 
	 * @return the nearest neighbor settings
	 */
	public UtilityNearestNeighbor getNearestNeighbor() {
		// Lazily wrapped and cached like the other getters; a null core value is looked up again
		// on each call.
		if (mNearestNeighbor == null) {
			mNearestNeighbor = UtilityNearestNeighbor.createFromInternal(mCoreUtilityTraceFilter.getNearestNeighbor());
		}
		return mNearestNeighbor;
	}

	/**
	 * Sets the nearest neighbor settings.
	 * 
	 * @param nearestNeighbor
	 *            the nearest neighbor settings
	 */
	public void setNearestNeighbor(UtilityNearestNeighbor nearestNeighbor) {
		// Writes the core first and then the cache, so a later getter returns this exact object
		// instead of a new wrapper.
		mCoreUtilityTraceFilter.setNearestNeighbor(nearestNeighbor != null ? nearestNeighbor.getInternal() : null);
		mNearestNeighbor = nearestNeighbor;
	}

	/**
	 * Gets the traversability scope of junctions encountered during the trace.
	 * 
	 * @return the traversability scope of junctions encountered during the trace
	 */
	public UtilityTraversabilityScope getScope() {
		// Not cached: each call converts the core's current scope afresh.
		return TypeConverter.toUtilityTraversabilityScope(mCoreUtilityTraceFilter.getScope());
	}

	/**
	 * Sets the traversability scope of junctions encountered during the trace.
	 * 
	 * @param scope
	 *            the traversability scope of junctions encountered during the trace
	 */
	public void setScope(UtilityTraversabilityScope scope) {
		// Scope is an enum with no null meaning, so null is rejected before conversion.
		Preconditions.checkNotNull(scope, "scope");

		mCoreUtilityTraceFilter.setScope(TypeConverter.toCoreUtilityTraversabilityScope(scope));
	}
	
	/**
	 * Retrieves the internal ArcGISRuntimeSDK core implementation.
	 * 
	 * @return the internal ArcGISRuntimeSDK core implementation
	 */
	public CoreUtilityTraceFilter getInternal() {
		return mCoreUtilityTraceFilter;
	}
}
