package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFunction;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.TypeConverter;

/**
 * A function used in utility network traces.
 */
public final class UtilityTraceFunction {

	/**
	 * The UtilityNetworkAttribute on which the utility trace function operates.
	 */
	private UtilityNetworkAttribute mUtilityNetworkAttribute;

	/**
	 * A condition to limit the features returned by the function.
	 */
	private UtilityTraceCondition mCondition;

	/**
	 * The core trace function.
	 */
	private final CoreUtilityTraceFunction mCoreUtilityTraceFunction;

	/**
	 * Returns null for a null core function so callers can pass through absent values unchanged.
	 */
	public static UtilityTraceFunction createFromInternal(CoreUtilityTraceFunction coreUtilityTraceFunction) {
		return coreUtilityTraceFunction != null ? new UtilityTraceFunction(coreUtilityTraceFunction) : null;
	}

	/**
	 * Creates a new UtilityTraceFunction object.
	 */
	private UtilityTraceFunction(CoreUtilityTraceFunction coreUtilityTraceFunction) {
		mCoreUtilityTraceFunction = coreUtilityTraceFunction;
	}

	/**
	 * Creates a new UtilityTraceFunction object.
	 */
	public UtilityTraceFunction(UtilityTraceFunctionType functionType, UtilityNetworkAttribute networkAttribute) {

		// Both arguments are dereferenced or converted below, so null fails here with a named
		// argument instead of deeper in the core.
		Preconditions.checkNotNull(functionType, "functionType");
		Preconditions.checkNotNull(networkAttribute, "networkAttribute");

		// The network attribute wrapper is not cached here; the getter will build its own wrapper
		// from the core on first use.
		mCoreUtilityTraceFunction = new CoreUtilityTraceFunction(TypeConverter.toCoreUtilityTraceFunctionType(functionType), networkAttribute.getInternal());
	}

	/**
	 * Creates a new UtilityTraceFunction object.
	 */
	public UtilityTraceFunction(UtilityTraceFunctionType functionType, UtilityNetworkAttribute networkAttribute, UtilityTraceCondition condition) {

		// In this overload the condition is required too; use the two-argument constructor for a
		// function without a condition.
		Preconditions.checkNotNull(functionType, "functionType");
		Preconditions.checkNotNull(networkAttribute, "networkAttribute");
		Preconditions.checkNotNull(condition, "condition");

		mCoreUtilityTraceFunction = new CoreUtilityTraceFunction(TypeConverter.toCoreUtilityTraceFunctionType(functionType), networkAttribute.getInternal(),
				condition.getInternal());
	}

	/**
	 * Gets the trace function type.
	 * 
	 * @return the trace function type
	 */
	public UtilityTraceFunctionType getFunctionType() {
		// Converted on every call rather than cached, since the type is read straight from the
		// core.
		return TypeConverter.toUtilityTraceFunctionType(mCoreUtilityTraceFunction.getFunctionType());
	}

	/**
	 * Gets the UtilityNetworkAttribute on which the utility trace function operates.
	 * 
	 * @return the UtilityNetworkAttribute on which the utility trace function operates
	 */
	public UtilityNetworkAttribute getNetworkAttribute() {
		// Cached after the first lookup so callers get a stable object; null from the core is not
		// cached.
		if (mUtilityNetworkAttribute == null) {
			mUtilityNetworkAttribute = UtilityNetworkAttribute.createFromInternal(mCoreUtilityTraceFunction.getNetworkAttribute());
		}
		return mUtilityNetworkAttribute;
	}

	/**
	 * Gets a condition to limit the features returned by the function.
	 * 
	 * @return a condition to limit the features returned by the function
	 */
	public UtilityTraceCondition getCondition() {
		// Cached after the first conversion; stays null, and is re-queried, while the core has no
		// condition.
		if (mCondition == null) {
			mCondition = TypeConverter.toUtilityTraceCondition(mCoreUtilityTraceFunction.getCondition());
		}
		return mCondition;
	}

	/**
	 * Sets a condition to limit the features returned by the function
	 * 
	 * @param condition
	 *            a condition to limit the features returned by the function
	 */
	public void setCondition(UtilityTraceCondition condition) {
		// Unlike the filter setters, the cache is set before the core; null clears the condition
		// in both.
		mCondition = condition;
		mCoreUtilityTraceFunction.setCondition(condition != null ? condition.getInternal() : null);
	}

	/**
	 * Retrieves the internal ArcGISRuntimeSDK core implementation.
	 * 
	 * @return the internal ArcGISRuntimeSDK core implementation
	 */
	public CoreUtilityTraceFunction getInternal() {
		return mCoreUtilityTraceFunction;
	}
}
