package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.TraceCondition;

/**
 * Base class for trace conditional expressions.
 */
public abstract class UtilityTraceConditionalExpression extends UtilityTraceCondition {

  private final TraceCondition mCoreUtilityTraceConditionalExpression;

  /**
   * Subclasses pass their core object once. getInternal returns it unchanged.
   */
  protected UtilityTraceConditionalExpression(TraceCondition coreUtilityTraceConditionalExpression) {
    super(coreUtilityTraceConditionalExpression);
    mCoreUtilityTraceConditionalExpression = coreUtilityTraceConditionalExpression;
  }
  /**
   * Gets the internal native TraceCondition object.
   *
   * @return internal TraceCondition
   */
  @Override
  public TraceCondition getInternal() {
    return mCoreUtilityTraceConditionalExpression;
  }
}
