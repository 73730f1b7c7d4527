package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.convert.Marshaller;
import com.esri.arcgisruntime.internal.jni.CorePopupExpressionEvaluation;

/**
 * The results of evaluating a {@link PopupExpression}.
 */
public final class PopupExpressionEvaluation {
    /**
     * Every getter reads from this core object. Each converted value is cached in a field below on
     * its first non-null read.
     */
    private final CorePopupExpressionEvaluation mCorePopupExpressionEvaluation;

    private PopupExpression mPopupExpression;
    private Object mResult;
    private ArcGISRuntimeException mError;

    /**
     * Creates a {@link PopupExpressionEvaluation} using a core {@link CorePopupExpressionEvaluation} object. A popup
     * expression result is the outcome of evaluating a {@link PopupExpression} object.
     *
     * @param coreEvaluation the internal core popup expression evaluation object
     */
    private PopupExpressionEvaluation(CorePopupExpressionEvaluation coreEvaluation) {

        mCorePopupExpressionEvaluation = coreEvaluation;
    }

    /**
     * The {@link PopupExpression} which was evaluated.
     */
    public PopupExpression getPopupExpression() {

        // Null is not cached, so a null core expression is queried again on the next call.
        if (mPopupExpression == null) {
            mPopupExpression =
                    PopupExpression.createFromInternal(mCorePopupExpressionEvaluation.getPopupExpression());
        }

        return mPopupExpression;
    }

    /**
     * The result of the {@link PopupExpression}.
     */
    public Object getResult() {

        // If the marshalled result is null, the next call converts it again rather than reusing a
        // cached value.
        if (mResult == null) {
            mResult = Marshaller.toJavaObject(mCorePopupExpressionEvaluation.getResult());
        }

        return mResult;
    }

    /**
     * The error that occurred evaluating the expression, as an {@link ArcGISRuntimeException}.
     */
    public ArcGISRuntimeException getError() {

        // Same lazy caching as the other getters; a null core error is looked up again on every
        // call.
        if (mError == null) {
            mError = ArcGISRuntimeException.createFromInternal(mCorePopupExpressionEvaluation.getError());
        }

        return mError;
    }

    /**
     * Get an instance of this class from an internal {@link CorePopupExpressionEvaluation} object.
     */
    public static PopupExpressionEvaluation createFromInternal(CorePopupExpressionEvaluation corePopupExpressionEvaluation) {

        // A null core object gives a null result, not a wrapper around nothing.
        return (corePopupExpressionEvaluation != null) ? new PopupExpressionEvaluation(corePopupExpressionEvaluation)
                                                       : null;
    }

    /**
     * Get the {@link CorePopupExpressionEvaluation} from this instance of {@link PopupExpressionEvaluation}.
     */
    public CorePopupExpressionEvaluation getInternal() {

        return mCorePopupExpressionEvaluation;
    }
}
