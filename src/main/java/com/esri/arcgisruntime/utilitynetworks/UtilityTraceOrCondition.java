package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceOrCondition;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.TypeConverter;

/**
 * A Trace Condition with the Or boolean operator.
 */
public final class UtilityTraceOrCondition extends UtilityTraceConditionalExpression {

	/**
	 * The core condition.
	 */
	private final CoreUtilityTraceOrCondition mCoreUtilityTraceOrCondition;

	/**
	 * The conditional expression to the left of the condition.
	 */
	private UtilityTraceConditionalExpression mLeftExpression;

	/**
	 * The conditional expression to the right of the condition.
	 */
	private UtilityTraceConditionalExpression mRightExpression;

	/**
	 * The core condition is built first through a static helper because the call to this() must
	 * come first; the given expressions are then cached so the getters return the caller's own
	 * objects.
	 */
	public UtilityTraceOrCondition(UtilityTraceConditionalExpression leftExpression, UtilityTraceConditionalExpression rightExpression) {
		this(createCoreOrCondition(leftExpression, rightExpression));
		mLeftExpression = leftExpression;
		mRightExpression = rightExpression;
	}

	/**
	 * Creates the internal utility trace condition.
	 * 
	 * @param leftExpression
	 *            the left conditional expression
	 * @param rightExpression
	 *            the right conditional expression
	 * @return the internal utility trace condition
	 */
	private static CoreUtilityTraceOrCondition createCoreOrCondition(UtilityTraceConditionalExpression leftExpression,
			UtilityTraceConditionalExpression rightExpression) {
		// Both sides are required; the null checks run inside the helper so they happen before the
		// super constructor receives a core object.
		Preconditions.checkNotNull(leftExpression, "leftExpression");
		Preconditions.checkNotNull(rightExpression, "rightExpression");

		return new CoreUtilityTraceOrCondition(leftExpression.getInternal(), rightExpression.getInternal());
	}

	/**
	 * Shared by the public constructor and createFromInternal; the expression caches start empty
	 * and fill lazily.
	 */
	private UtilityTraceOrCondition(CoreUtilityTraceOrCondition coreUtilityTraceOrCondition) {
		super(coreUtilityTraceOrCondition);
		mCoreUtilityTraceOrCondition = coreUtilityTraceOrCondition;
	}

	/**
	 * Gets the UtilityTraceConditionalExpression to the left of the condition.
	 * 
	 * @return left conditional expression or null when there is no left expression
	 */
	public UtilityTraceConditionalExpression getLeftExpression() {
		if (mLeftExpression == null) {
			// The cast assumes the core hands back a conditional expression; the result is cached,
			// and null is re-queried each call.
			mLeftExpression = (UtilityTraceConditionalExpression) TypeConverter.toUtilityTraceCondition(mCoreUtilityTraceOrCondition.getLeftExpression());
		}
		return mLeftExpression;
	}

	/**
	 * Gets the UtilityTraceConditionalExpression to the right of the condition.
	 * 
	 * @return right conditional expression or null when there is no right expression
	 */
	public UtilityTraceConditionalExpression getRightExpression() {
		if (mRightExpression == null) {
			// Same lazy cast-and-cache as the left side.
			mRightExpression = (UtilityTraceConditionalExpression) TypeConverter.toUtilityTraceCondition(mCoreUtilityTraceOrCondition.getRightExpression());
		}
		return mRightExpression;
	}

	public static UtilityTraceOrCondition createFromInternal(CoreUtilityTraceOrCondition coreUtilityTraceOrCondition) {
		return coreUtilityTraceOrCondition != null ? new UtilityTraceOrCondition(coreUtilityTraceOrCondition) : null;
	}

}
