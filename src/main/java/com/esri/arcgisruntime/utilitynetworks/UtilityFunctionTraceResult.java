package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityFunctionTraceResult;
import com.esri.arcgisruntime.internal.util.EditResultConverter;

import java.util.List;

/**
 * Returns the results of a utility network function trace.
 */
public final class UtilityFunctionTraceResult extends UtilityTraceResult {

  /**
   * The function outputs are converted once and the same list is returned on later calls.
   */
  private final CoreUtilityFunctionTraceResult mCoreUtilityFunctionTraceResult;

  private List<UtilityTraceFunctionOutput> mFunctionOutputs;

  private UtilityFunctionTraceResult(CoreUtilityFunctionTraceResult coreUtilityFunctionTraceResult) {
    super(coreUtilityFunctionTraceResult);

    mCoreUtilityFunctionTraceResult = coreUtilityFunctionTraceResult;
  }

  /**
   * Gets the utility function trace outputs created as a result of the function traces, as
   * {@link UtilityTraceFunctionOutput} objects.
   *
   * @return traced function outputs
   */
  public List<UtilityTraceFunctionOutput> getFunctionOutputs() {

    if (mFunctionOutputs == null) {

      mFunctionOutputs = EditResultConverter.toList(mCoreUtilityFunctionTraceResult.getFunctionOutputs());
    }

    return mFunctionOutputs;
  }

  @Override
  public CoreUtilityFunctionTraceResult getInternal() {

    return mCoreUtilityFunctionTraceResult;
  }

  /**
   * Creates a {@link UtilityFunctionTraceResult} instance from a {@link CoreUtilityFunctionTraceResult}.
   *
   * @param coreUtilityFunctionTraceResult core function trace result to base the result on
   * @return a new {@link UtilityFunctionTraceResult} else {@code null} if {@code coreUtilityFunctionTraceResult} is
   * {@code null}
   * @exclude
   */
  public static UtilityFunctionTraceResult createFromInternal(
      CoreUtilityFunctionTraceResult coreUtilityFunctionTraceResult) {

    // Null in, null out, matching the other createFromInternal methods.
    return coreUtilityFunctionTraceResult == null ? null :
        new UtilityFunctionTraceResult(coreUtilityFunctionTraceResult);
  }
}
