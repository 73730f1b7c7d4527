/*
 * Read-only wrapper over a native trace function output, which pairs a function with its result
 * value. Instances come only from wrapPointer, because the only constructor is protected and
 * creates no native object.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTraceFunctionOutput
{
	static
	{
		ArcGISRuntimeEnvironment.initialize();
	}

    private final AtomicBoolean mDisposed = new AtomicBoolean(false);
	protected long handle;

    public static CoreUtilityTraceFunctionOutput wrapPointer(long handle)
    {
        CoreUtilityTraceFunctionOutput wrapped = null;
        if (handle != 0)
        {
            wrapped = new CoreUtilityTraceFunctionOutput();
            // Always false here, because the protected constructor never sets handle, so nothing
            // is destroyed before the given handle is adopted.
            if (wrapped.handle != 0)
            {
                nativeDestroy(wrapped.handle);
            }
            wrapped.handle = handle;
        }
        return wrapped;
    }

    protected CoreUtilityTraceFunctionOutput()
	{
	}

	public long getHandle()
	{
		return handle;
	}

	public CoreUtilityTraceFunction getFunction()
	{
		// A 0 handle gives null; any other handle gives a new wrapper that releases it when
		// finalized.
		return CoreUtilityTraceFunction.wrapPointer(nativeGetFunction(getHandle()));
    }
	private static native long nativeGetFunction(long handle);	

	public CoreElement getResult()
	{
		return CoreElement.wrapPointer(nativeGetResult(getHandle()));
    }
	private static native long nativeGetResult(long handle);	

	protected static native void nativeDestroy(long handle);

    @Override
    protected void finalize() throws Throwable
    {
        try
        {
            // A failure is printed to standard error rather than thrown, and super.finalize still
            // runs.
            dispose();
        }
        catch (Exception e)
        {
            System.err.println("Error - exception thrown in finalizer of CoreUtilityTraceFunctionOutput.\n" + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            super.finalize();
        }
    }

    private void dispose() {
        if (mDisposed.compareAndSet(false, true)) {
            if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
            handle = 0;
        }
    }

}
