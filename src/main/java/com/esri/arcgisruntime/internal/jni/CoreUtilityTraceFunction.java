/*
 * Wraps a native trace function built from a function type, a network attribute and an optional
 * condition. The condition can be changed later, while the type and the attribute are only read
 * back. The type crosses as an int through getValue and fromValue; the attribute and the condition
 * cross as handles, with 0 for null. The native object is released once, from finalize through
 * dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTraceFunction
{
	static
	{
		ArcGISRuntimeEnvironment.initialize();
	}

    private final AtomicBoolean mDisposed = new AtomicBoolean(false);
	protected long handle;

    public static CoreUtilityTraceFunction wrapPointer(long handle)
    {
        CoreUtilityTraceFunction wrapped = null;
        if (handle != 0)
        {
            wrapped = new CoreUtilityTraceFunction();
            // Through the protected constructor the handle stays 0, so this check is false when
            // wrapPointer builds the instance, and no native object is destroyed.
            if (wrapped.handle != 0)
            {
                nativeDestroy(wrapped.handle);
            }
            wrapped.handle = handle;
        }
        return wrapped;
    }

    /**
     * Creates no native object; wrapPointer uses this constructor and then assigns the handle
     * itself.
     */
    protected CoreUtilityTraceFunction()
	{
	}

	public CoreUtilityTraceFunction(CoreUtilityTraceFunctionType functionType, CoreUtilityNetworkAttribute attribute)
	{
		// functionType must not be null, because getValue is called on it directly; a null
		// attribute is sent as 0.
		handle = nativeCreateWithAttribute(functionType.getValue(), attribute != null ? attribute.getHandle() : 0);
	}

	public CoreUtilityTraceFunction(CoreUtilityTraceFunctionType functionType, CoreUtilityNetworkAttribute attribute, CoreUtilityTraceCondition condition)
	{
		// Same as the two-argument form, except that a condition is also sent, with null passed as
		// handle 0.
		handle = nativeCreateWithAttributeAndCondition(functionType.getValue(), attribute != null ? attribute.getHandle() : 0, condition != null ? condition.getHandle() : 0);
	}

	private static native long nativeCreateWithAttribute(int functionType, long attributeHandle);
	private static native long nativeCreateWithAttributeAndCondition(int functionType, long attributeHandle, long conditionHandle);

	public long getHandle()
	{
		return handle;
	}

	public CoreUtilityTraceCondition getCondition()
	{
		return CoreUtilityTraceCondition.createFromHandle(nativeGetCondition(getHandle()));
    }
	private static native long nativeGetCondition(long handle);	
	public void setCondition(CoreUtilityTraceCondition value)
	{
		nativeSetCondition(getHandle(), value != null ? value.getHandle() : 0);
    }
	private static native void nativeSetCondition(long handle, long valueHandle);

	public CoreUtilityTraceFunctionType getFunctionType()
	{
		return CoreUtilityTraceFunctionType.fromValue(nativeGetFunctionType(getHandle()));
	}
	private static native int nativeGetFunctionType(long handle);	

	public CoreUtilityNetworkAttribute getNetworkAttribute()
	{
		// No setter exists, so this class offers no way to change the attribute after
		// construction.
		return CoreUtilityNetworkAttribute.wrapPointer(nativeGetNetworkAttribute(getHandle()));
    }
	private static native long nativeGetNetworkAttribute(long handle);	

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
            System.err.println("Error - exception thrown in finalizer of CoreUtilityTraceFunction.\n" + e.getMessage());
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
