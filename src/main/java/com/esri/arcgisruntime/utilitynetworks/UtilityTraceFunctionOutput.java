package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFunctionOutput;
import com.esri.arcgisruntime.internal.util.Marshaller;

/**
 * A utility trace function output.
 */
public final class UtilityTraceFunctionOutput {

	/**
	 * The UtilityTraceFunction.
	 */
	private UtilityTraceFunction mFunction;

	/**
	 * The core UtilityTraceFunctionOutput.
	 */
	private final CoreUtilityTraceFunctionOutput mCoreUtilityTraceFunctionOutput;
	
	/**
	 * The value of the output
	 */
	private Object mResult;

	/**
	 * Creates a new UtilityTraceFunctionOutput object.
	 */
	private UtilityTraceFunctionOutput(CoreUtilityTraceFunctionOutput coreUtilityTraceFunctionOutput) {
		// Only reachable through createFromInternal; outputs are never built directly by callers.
		mCoreUtilityTraceFunctionOutput = coreUtilityTraceFunctionOutput;
	}

	/**
	 * Gets the UtilityTraceFunction of this output.
	 * 
	 * @return the UtilityTraceFunction of this output
	 */
	public UtilityTraceFunction getFunction() {
		// Cached after the first call; a null function from the core is re-queried on later calls.
		if (mFunction == null) {
			mFunction = UtilityTraceFunction.createFromInternal(mCoreUtilityTraceFunctionOutput.getFunction());
		}
		return mFunction;
	}
	
	/**
	 * Gets the value of the output.
	 * 
	 * @return the value of the output
	 */
	public Object getResult() {
		// The result is converted once and cached; a null core result leaves the field null.
		if (mResult == null) {
			CoreElement result = mCoreUtilityTraceFunctionOutput.getResult();
			if (result != null) {
				mResult = Marshaller.fromCoreElement(result);
				// The core element is released right after conversion so it is not held for the
				// life of this output.
				result.dispose();
			}
		}
		return mResult;
	}

	/**
	 * Returns the internal ArcGISRuntimeSDK core implementation.
	 * 
	 * @return the internal ArcGISRuntimeSDK core implementation
	 */
	public CoreUtilityTraceFunctionOutput getInternal() {
		return mCoreUtilityTraceFunctionOutput;
	}
	
	/**
	 * Null in gives null out, matching the other wrappers' factories.
	 */
	public static UtilityTraceFunctionOutput createFromInternal(CoreUtilityTraceFunctionOutput coreUtilityTraceFunctionOutput) {
		return coreUtilityTraceFunctionOutput == null ? null : new UtilityTraceFunctionOutput(coreUtilityTraceFunctionOutput);
	}
}
