package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFunctionBarrier;
import com.esri.arcgisruntime.internal.util.Marshaller;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.TypeConverter;

/**
 * A utility trace function barrier.
 */
public final class UtilityTraceFunctionBarrier {

	/**
	 * The UtilityTraceFunction that is being compared.
	 */
	private UtilityTraceFunction mUtilityTraceFunction;

	/**
	 * The core trace function barrier.
	 */
	private final CoreUtilityTraceFunctionBarrier mCoreUtilityTraceFunctionBarrier;

	/**
	 * The value of the attribute comparison.
	 */
	private Object mValue;

	/**
	 * A null core barrier maps to null rather than an empty wrapper.
	 */
	public static UtilityTraceFunctionBarrier createFromInternal(CoreUtilityTraceFunctionBarrier coreUtilityTraceFunctionBarrier) {
		return coreUtilityTraceFunctionBarrier != null ? new UtilityTraceFunctionBarrier(coreUtilityTraceFunctionBarrier) : null;
	}

	/**
	 * Creates a new UtilityTraceFunctionBarrier object.
	 */
	private UtilityTraceFunctionBarrier(CoreUtilityTraceFunctionBarrier coreUtilityTraceFunctionBarrier) {
		mCoreUtilityTraceFunctionBarrier = coreUtilityTraceFunctionBarrier;
	}
	
	/**
	 * Creates a new UtilityTraceFunctionBarrier object.
	 */
	public UtilityTraceFunctionBarrier(UtilityTraceFunction traceFunction, UtilityAttributeComparisonOperator comparisonOperator, Object value) {
		// All three arguments are needed by the core constructor, so none may be null.
		Preconditions.checkNotNull(traceFunction, "traceFunction");
		Preconditions.checkNotNull(comparisonOperator, "comparisonOperator");
		Preconditions.checkNotNull(value, "value");

		// The value must be a type the marshaller can turn into a core element; other types are
		// rejected before marshalling.
		Preconditions.checkValueType(value, "value");

		mCoreUtilityTraceFunctionBarrier = new CoreUtilityTraceFunctionBarrier(traceFunction.getInternal(),
				TypeConverter.toCoreUtilityAttributeComparisonOperator(comparisonOperator), Marshaller.toCoreElement(value));
		// The caller's function and value are kept so the getters return them without a round trip
		// through the core.
		mUtilityTraceFunction = traceFunction;
		mValue = value;
	}

	/**
	 * Gets the UtilityTraceFunction that is being compared.
	 * 
	 * @return the UtilityTraceFunction that is being compared
	 */
	public UtilityTraceFunction getTraceFunction() {
		if (mUtilityTraceFunction == null) {
			mUtilityTraceFunction = UtilityTraceFunction.createFromInternal(mCoreUtilityTraceFunctionBarrier.getTraceFunction());
		}
		return mUtilityTraceFunction;
	}
	
	/**
	 * Gets the UtilityAttributeComparisonOperator.
	 * 
	 * @return the UtilityAttributeComparisonOperator
	 */
	public UtilityAttributeComparisonOperator getComparisonOperator() {
		return TypeConverter.toUtilityAttributeComparisonOperator(mCoreUtilityTraceFunctionBarrier.getComparisonOperator());
	}

	/**
	 * Gets the value of the attribute comparison.
	 * 
	 * @return the value of the attribute comparison
	 */
	public Object getValue() {
		// Only barriers wrapped from a core object reach this branch, since the public constructor
		// already stores the value.
		if (mValue == null) {
			CoreElement value = mCoreUtilityTraceFunctionBarrier.getValue();
			if (value != null) {
				mValue = Marshaller.fromCoreElement(value);
				// The temporary core element is disposed once converted; the Java copy is what
				// gets cached and returned.
				value.dispose();
			}
		}
		return mValue;
	}

	/**
	 * Returns the internal ArcGISRuntimeSDK core implementation.
	 * 
	 * @return the internal ArcGISRuntimeSDK core implementation
	 */
	public CoreUtilityTraceFunctionBarrier getInternal() {
		return mCoreUtilityTraceFunctionBarrier;
	}
}
