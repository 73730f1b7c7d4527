/*
 * Wraps a native traversability object that holds barriers, function barriers and a scope. It
 * follows the same lifecycle as the other wrappers: construct a handle or adopt one, pass each
 * property to a static native method, and release once in finalize. CoreUtilityTraceConfiguration
 * returns these from getTraversability and takes them in setTraversability.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTraversability
{
	static
	{
		ArcGISRuntimeEnvironment.initialize();
	}

    private final AtomicBoolean mDisposed = new AtomicBoolean(false);
	protected long handle;

    // Wraps an existing native handle, releasing the one created by the constructor.
    public static CoreUtilityTraversability wrapPointer(long handle)
    {
        CoreUtilityTraversability wrapped = null;
        if (handle != 0)
        {
            wrapped = new CoreUtilityTraversability();
            // The public constructor already created a native object, so that object is freed here
            // before the given handle replaces it.
            if (wrapped.handle != 0)
            {
                nativeDestroy(wrapped.handle);
            }
            wrapped.handle = handle;
        }
        return wrapped;
    }

    public CoreUtilityTraversability()
	{
		handle = nativeCreate();
	}

	private static native long nativeCreate();

	public long getHandle()
	{
		return handle;
	}

	public CoreUtilityTraceCondition getBarriers()
	{
		// Barriers come back through CoreUtilityTraceCondition.createFromHandle, and setBarriers
		// sends a null argument as 0.
		return CoreUtilityTraceCondition.createFromHandle(nativeGetBarriers(getHandle()));
    }
	private static native long nativeGetBarriers(long handle);	
	public void setBarriers(CoreUtilityTraceCondition value)
	{
		nativeSetBarriers(getHandle(), value != null ? value.getHandle() : 0);
    }
	private static native void nativeSetBarriers(long handle, long valueHandle);

	public CoreVector getFunctionBarriers()
	{
		return CoreVector.wrapPointer(nativeGetFunctionBarriers(getHandle()));
    }
	private static native long nativeGetFunctionBarriers(long handle);	

	public CoreUtilityTraversabilityScope getScope()
	{
		return CoreUtilityTraversabilityScope.fromValue(nativeGetScope(getHandle()));
	}
	private static native int nativeGetScope(long handle);	
	public void setScope(CoreUtilityTraversabilityScope value)
	{
		// A null scope throws NullPointerException at getValue instead of being sent as 0.
		nativeSetScope(getHandle(), value.getValue());
	}
	private static native void nativeSetScope(long handle, int value);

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
            System.err.println("Error - exception thrown in finalizer of CoreUtilityTraversability.\n" + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            super.finalize();
        }
    }

    private void dispose() {
        // Only the first call gets past compareAndSet, so the native object is destroyed once; the
        // handle is then left at 0.
        if (mDisposed.compareAndSet(false, true)) {
            if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
            handle = 0;
        }
    }

}
