/*
 * Wraps a native AND condition that joins two conditional expressions. The public constructor
 * checks both sides, combines their native handles into a new native condition and keeps the
 * caller's objects. createFromInternal instead wraps an existing native condition, and the getters
 * convert each side lazily on first call and cache it.
 */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.TypeConverter;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceAndCondition;

/**
 * Trace conditional expression that combines a left and a right expression with AND.
 */
public final class UtilityTraceAndCondition extends UtilityTraceConditionalExpression {

  private final CoreUtilityTraceAndCondition mCoreUtilityTraceAndCondition;

  private UtilityTraceConditionalExpression mLeftExpression;
  private UtilityTraceConditionalExpression mRightExpression;

  public UtilityTraceAndCondition(UtilityTraceConditionalExpression leftExpression, UtilityTraceConditionalExpression rightExpression) {
    // A this(...) call must be the first statement, so the checks and the native construction live
    // in a static helper. The caller's expressions are then stored so the getters return those
    // same instances.
    this(createCoreAndCondition(leftExpression, rightExpression));
    mLeftExpression = leftExpression;
    mRightExpression = rightExpression;
  }

  private static CoreUtilityTraceAndCondition createCoreAndCondition(UtilityTraceConditionalExpression leftExpression,
      UtilityTraceConditionalExpression rightExpression) {
    Preconditions.checkNotNull(leftExpression, "leftExpression");
    Preconditions.checkNotNull(rightExpression, "rightExpression");
    // Both null checks run before getInternal, so a null side is rejected by checkNotNull instead
    // of failing when it is dereferenced.
    return new CoreUtilityTraceAndCondition(leftExpression.getInternal(),
        rightExpression.getInternal());
  }

  private UtilityTraceAndCondition(CoreUtilityTraceAndCondition coreUtilityTraceAndCondition) {
    // The base class receives the same handle. This field keeps it with its AND-specific type so
    // the getters can reach the left and right accessors.
    super(coreUtilityTraceAndCondition);
    mCoreUtilityTraceAndCondition = coreUtilityTraceAndCondition;

  }

  /**
   * Gets the expression on the left of the AND operator.
   *
   * @return UtilityTraceConditionalExpression
   */
  public UtilityTraceConditionalExpression getLeftExpression() {
    if(mLeftExpression == null){
      // If the conversion yields null, the field stays null and the conversion runs again on the
      // next call.
      mLeftExpression = (UtilityTraceConditionalExpression) TypeConverter.convertUtilityTraceCondition(
          mCoreUtilityTraceAndCondition.getLeftExpression());
    }
    return mLeftExpression;
  }

  /**
   * Gets the expression on the right of the AND operator.
   *
   * @return UtilityTraceConditionalExpression
   */
  public UtilityTraceConditionalExpression getRightExpression() {
    if(mRightExpression == null){
      mRightExpression = (UtilityTraceConditionalExpression) TypeConverter.convertUtilityTraceCondition(
          mCoreUtilityTraceAndCondition.getRightExpression());
    }
    return mRightExpression;
  }

  public static UtilityTraceAndCondition createFromInternal(CoreUtilityTraceAndCondition coreUtilityTraceAndCondition) {
    // Each call makes a new wrapper, so wrapping one native object twice gives two distinct
    // instances.
    return coreUtilityTraceAndCondition != null
        ? new UtilityTraceAndCondition(coreUtilityTraceAndCondition)
        : null;
  }
}
