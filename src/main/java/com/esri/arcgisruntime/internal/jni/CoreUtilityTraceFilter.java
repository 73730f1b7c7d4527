/*
 * Wraps a native trace filter handle and passes each setting to a static native method: barriers,
 * a bitset attribute, a nearest-neighbour setting, function barriers and a scope. Object settings
 * cross as handles, with 0 for null, and the scope crosses as an int through the enum's getValue
 * and fromValue. The constructor creates a native object, wrapPointer swaps in an existing handle
 * instead, and finalize releases the handle once through dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTraceFilter
{
	static
	{
		ArcGISRuntimeEnvironment.initialize();
	}

    private final AtomicBoolean mDisposed = new AtomicBoolean(false);
	protected long handle;

    // Wraps an existing native handle, releasing the one created by the constructor.
    public static CoreUtilityTraceFilter wrapPointer(long handle)
    {
        CoreUtilityTraceFilter wrapped = null;
        if (handle != 0)
        {
            wrapped = new CoreUtilityTraceFilter();
            // The public constructor already made a native filter, which is freed here because the
            // wrapper adopts the given handle instead; for a nonzero h, wrapPointer(h) ends with
            // handle == h and one native filter freed.
            if (wrapped.handle != 0)
            {
                nativeDestroy(wrapped.handle);
            }
            wrapped.handle = handle;
        }
        return wrapped;
    }

    public CoreUtilityTraceFilter()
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
		return CoreUtilityTraceCondition.createFromHandle(nativeGetBarriers(getHandle()));
    }
	private static native long nativeGetBarriers(long handle);	
	public void setBarriers(CoreUtilityTraceCondition value)
	{
		nativeSetBarriers(getHandle(), value != null ? value.getHandle() : 0);
    }
	private static native void nativeSetBarriers(long handle, long valueHandle);

	public CoreUtilityNetworkAttribute getBitsetNetworkAttribute()
	{
		return CoreUtilityNetworkAttribute.wrapPointer(nativeGetBitsetNetworkAttribute(getHandle()));
    }
	private static native long nativeGetBitsetNetworkAttribute(long handle);	
	public void setBitsetNetworkAttribute(CoreUtilityNetworkAttribute value)
	{
		nativeSetBitsetNetworkAttribute(getHandle(), value != null ? value.getHandle() : 0);
    }
	private static native void nativeSetBitsetNetworkAttribute(long handle, long valueHandle);

	/**
	 * Function barriers can only be read: no setter exists, and each call returns a new CoreVector
	 * wrapper.
	 */
	public CoreVector getFunctionBarriers()
	{
		return CoreVector.wrapPointer(nativeGetFunctionBarriers(getHandle()));
    }
	private static native long nativeGetFunctionBarriers(long handle);	

	public CoreUtilityNearestNeighbor getNearestNeighbor()
	{
		return CoreUtilityNearestNeighbor.wrapPointer(nativeGetNearestNeighbor(getHandle()));
    }
	private static native long nativeGetNearestNeighbor(long handle);	
	public void setNearestNeighbor(CoreUtilityNearestNeighbor value)
	{
		nativeSetNearestNeighbor(getHandle(), value != null ? value.getHandle() : 0);
    }
	private static native void nativeSetNearestNeighbor(long handle, long valueHandle);

	public CoreUtilityTraversabilityScope getScope()
	{
		return CoreUtilityTraversabilityScope.fromValue(nativeGetScope(getHandle()));
	}
	private static native int nativeGetScope(long handle);	
	public void setScope(CoreUtilityTraversabilityScope value)
	{
		// Unlike the object setters, this one does not map null to 0: value.getValue() throws
		// NullPointerException for a null scope.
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
            System.err.println("Error - exception thrown in finalizer of CoreUtilityTraceFilter.\n" + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            super.finalize();
        }
    }

    private void dispose() {
        // The flag lets the release happen at most once; the handle is zeroed even when it was
        // already 0.
        if (mDisposed.compareAndSet(false, true)) {
            if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
            handle = 0;
        }
    }

}
