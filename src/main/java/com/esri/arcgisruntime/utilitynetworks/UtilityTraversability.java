package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraversability;
import com.esri.arcgisruntime.internal.util.CoreListWrapper;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.TypeConverter;

import java.util.List;

/**
 * Specifies the traversability of a utility network element.
 */
public final class UtilityTraversability {

	/**
	 * The utility trace condition specifying the barriers.
	 */
	private UtilityTraceCondition mUtilityTraceCondition;
	
	/**
	 * The collection of utility trace function barriers.
	 */
	private List<UtilityTraceFunctionBarrier> mFunctionBarriers;

	/**
	 * The core traversability.
	 */
	private final CoreUtilityTraversability mCoreUtilityTraversability;

	/**
	 * Null core input gives null so absent traversability passes through unchanged.
	 */
	public static UtilityTraversability createFromInternal(CoreUtilityTraversability coreUtilityTraversability) {
		return coreUtilityTraversability != null ? new UtilityTraversability(coreUtilityTraversability) : null;
	}

	/**
	 * Creates a new UtilityTraversability object.
	 */
	private UtilityTraversability(CoreUtilityTraversability coreUtilityTraversability) {
		mCoreUtilityTraversability = coreUtilityTraversability;
	}
	
	/**
	 * Creates a new UtilityTraversability object.
	 */
	public UtilityTraversability() {
		// Creates and owns a new core traversability for its whole life.
		this(new CoreUtilityTraversability());
	}

	/**
	 * Gets the scope of the traversability.
	 * 
	 * @return the scope of the traversability
	 */
	public UtilityTraversabilityScope getScope() {
		return TypeConverter.toUtilityTraversabilityScope(mCoreUtilityTraversability.getScope());
	}

	/**
	 * Sets the scope of the traversability.
	 * 
	 * @param utilityTraversabilityScope
	 *            the scope of the traversability
	 */
	public void setScope(UtilityTraversabilityScope utilityTraversabilityScope) {
		// Scope has no null meaning, so null is refused before conversion.
		Preconditions.checkNotNull(utilityTraversabilityScope, "utilityTraversabilityScope");

		mCoreUtilityTraversability.setScope(TypeConverter.toCoreUtilityTraversabilityScope(utilityTraversabilityScope));
	}

	/**
	 * Gets the utility trace condition specifying the barriers.
	 * 
	 * @return the utility trace condition specifying the barriers
	 */
	public UtilityTraceCondition getBarriers() {
		// Cached after the first conversion; a null core condition is looked up again on later
		// calls.
		if (mUtilityTraceCondition == null) {
			mUtilityTraceCondition = TypeConverter.toUtilityTraceCondition(mCoreUtilityTraversability.getBarriers());
		}
		return mUtilityTraceCondition;
	}

	/**
	 * Sets the utility trace condition specifying the barriers.
	 * 
	 * @param barriers
	 *            the utility trace condition specifying the barriers
	 */
	public void setBarriers(UtilityTraceCondition barriers) {
		// Cache then core; null clears the barriers in both places.
		mUtilityTraceCondition = barriers;
		mCoreUtilityTraversability.setBarriers(barriers != null ? barriers.getInternal() : null);
	}

	/**
	 * Gets the collection of utility trace function barriers.
	 * 
	 * @return the collection of utility trace function barriers
	 */
	public List<UtilityTraceFunctionBarrier> getFunctionBarriers() {
		if (mFunctionBarriers == null) {
			// Built once; edits through the returned list go straight to the core collection.
			mFunctionBarriers = new CoreListWrapper<>(mCoreUtilityTraversability.getFunctionBarriers());
		}
		return mFunctionBarriers;
	}
	
	/**
	 * Returns the internal ArcGISRuntimeSDK core implementation.
	 * 
	 * @return the internal ArcGISRuntimeSDK core implementation
	 */
	public CoreUtilityTraversability getInternal() {
		return mCoreUtilityTraversability;
	}
}
