/*
 * Builds a logical OR of two trace conditional expressions on the native side and reads each
 * operand back. The handle field and nativeDestroy are inherited, so this class adds only
 * construction and the two operand getters.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityTraceOrCondition extends CoreUtilityTraceConditionalExpression
{
	public static CoreUtilityTraceOrCondition wrapPointer(long handle)
	{
		CoreUtilityTraceOrCondition wrapped = null;
		if (handle != 0)
		{
			wrapped = new CoreUtilityTraceOrCondition();
			if (wrapped.handle != 0)
			{
                nativeDestroy(wrapped.handle);
			}
			wrapped.handle = handle;
		}
		return wrapped;
	}

    private CoreUtilityTraceOrCondition() {
	}

	public CoreUtilityTraceOrCondition(CoreUtilityTraceConditionalExpression leftExpression, CoreUtilityTraceConditionalExpression rightExpression)
	{
		// Either operand may be null, in which case it is sent as handle 0.
		handle = nativeCreateWithTraceConditions(leftExpression != null ? leftExpression.getHandle() : 0, rightExpression != null ? rightExpression.getHandle() : 0);
	}

	private static native long nativeCreateWithTraceConditions(long leftExpressionHandle, long rightExpressionHandle);

	public CoreUtilityTraceConditionalExpression getLeftExpression()
	{
		// The factory's result is cast to the expression type, so a returned object of any other
		// type fails with a ClassCastException.
		return (CoreUtilityTraceConditionalExpression) CoreUtilityTraceConditionalExpression.createFromHandle(nativeGetLeftExpression(getHandle()));
	}
	private static native long nativeGetLeftExpression(long handle);

	public CoreUtilityTraceConditionalExpression getRightExpression()
	{
		return (CoreUtilityTraceConditionalExpression) CoreUtilityTraceConditionalExpression.createFromHandle(nativeGetRightExpression(getHandle()));
	}
	private static native long nativeGetRightExpression(long handle);

}
