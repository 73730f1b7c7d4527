/*
 * Wraps a native barrier that compares a trace function's result with a value, using a comparison
 * operator. All three parts are fixed at construction and can only be read back afterwards. The
 * operator crosses as an int; the function and the value cross as handles. The native object is
 * released once, when the wrapper is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTraceFunctionBarrier
{
	static
	{
		ArcGISRuntimeEnvironment.initialize();
	}

    private final AtomicBoolean mDisposed = new AtomicBoolean(false);
	protected long handle;

    public static CoreUtilityTraceFunctionBarrier wrapPointer(long handle)
    {
        CoreUtilityTraceFunctionBarrier wrapped = null;
        if (handle != 0)
        {
            wrapped = new CoreUtilityTraceFunctionBarrier();
            // The protected constructor leaves handle at 0, so wrapPointer adopts the given handle
            // without destroying anything.
            if (wrapped.handle != 0)
            {
                nativeDestroy(wrapped.handle);
            }
            wrapped.handle = handle;
        }
        return wrapped;
    }

    protected CoreUtilityTraceFunctionBarrier()
	{
	}

	public CoreUtilityTraceFunctionBarrier(CoreUtilityTraceFunction traceFunction, CoreUtilityComparisonOperator comparisonOperator, CoreElement value)
	{
		// comparisonOperator is dereferenced directly and must not be null; a null traceFunction
		// or value is sent as 0.
		handle = nativeCreateWithTraceFunction(traceFunction != null ? traceFunction.getHandle() : 0, comparisonOperator.getValue(), value != null ? value.getHandle() : 0);
	}

	private static native long nativeCreateWithTraceFunction(long traceFunctionHandle, int comparisonOperator, long valueHandle);

	public long getHandle()
	{
		return handle;
	}

	public CoreUtilityComparisonOperator getComparisonOperator()
	{
		return CoreUtilityComparisonOperator.fromValue(nativeGetComparisonOperator(getHandle()));
	}
	private static native int nativeGetComparisonOperator(long handle);	

	public CoreUtilityTraceFunction getTraceFunction()
	{
		// Returns null for a 0 handle; otherwise it returns a new CoreUtilityTraceFunction
		// wrapper, which destroys the returned handle when finalized.
		return CoreUtilityTraceFunction.wrapPointer(nativeGetTraceFunction(getHandle()));
    }
	private static native long nativeGetTraceFunction(long handle);	

	public CoreElement getValue()
	{
		return CoreElement.wrapPointer(nativeGetValue(getHandle()));
    }
	private static native long nativeGetValue(long handle);	

	protected static native void nativeDestroy(long handle);

    @Override
    protected void finalize() throws Throwable
    {
        try
        {
            dispose();
        }
        catch (Exception e)
        {
            System.err.println("Error - exception thrown in finalizer of CoreUtilityTraceFunctionBarrier.\n" + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            super.finalize();
        }
    }

    private void dispose() {
        // Only the first call gets through to nativeDestroy.
        if (mDisposed.compareAndSet(false, true)) {
            if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
            handle = 0;
        }
    }

}
