/*
 * Holds a native trace configuration behind a long handle and exposes its settings as getters and
 * setters, each of which passes the handle to a static native method. Object-valued settings cross
 * as handles: setters send the argument's handle, or 0 for null, and getters turn the returned
 * handle into a new wrapper through the target type's factory. Boolean settings pass straight
 * through. The native object is released once, from finalize through dispose, which also zeroes
 * the handle.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTraceConfiguration
{
	/**
	 * Runs once when the class is initialized, so the runtime environment is set up before any
	 * constructor or native method of this class is reached.
	 */
	static
	{
		ArcGISRuntimeEnvironment.initialize();
	}

    /**
     * Guards dispose so that nativeDestroy runs at most once per instance, even if dispose is
     * reached from more than one thread.
     */
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);
	/**
	 * Address of the native object, where 0 means none; wrapPointer overwrites it directly, and
	 * dispose resets it to 0 after release.
	 */
	protected long handle;

    // Wraps an existing native handle, releasing the one created by the constructor.
    public static CoreUtilityTraceConfiguration wrapPointer(long handle)
    {
        CoreUtilityTraceConfiguration wrapped = null;
        // A zero handle yields null instead of a wrapper around nothing: wrapPointer(0) returns
        // null without creating a native object.
        if (handle != 0)
        {
            wrapped = new CoreUtilityTraceConfiguration();
            // The public constructor has already made a fresh native configuration, and nothing
            // else refers to it, so it is destroyed before the given handle is adopted.
            if (wrapped.handle != 0)
            {
                nativeDestroy(wrapped.handle);
            }
            wrapped.handle = handle;
        }
        return wrapped;
    }

    public CoreUtilityTraceConfiguration()
	{
		handle = nativeCreate();
	}

	private static native long nativeCreate();

	public long getHandle()
	{
		return handle;
	}

	public CoreUtilityDomainNetwork getDomainNetwork()
	{
		// Each call builds a separate wrapper around the handle that the native side returns; what
		// a returned 0 becomes is decided by the wrapper type.
		return CoreUtilityDomainNetwork.wrapPointer(nativeGetDomainNetwork(getHandle()));
    }
	private static native long nativeGetDomainNetwork(long handle);	
	public void setDomainNetwork(CoreUtilityDomainNetwork value)
	{
		// A null argument is sent as handle 0; only the handle crosses the boundary, and this
		// object keeps no Java reference to the argument.
		nativeSetDomainNetwork(getHandle(), value != null ? value.getHandle() : 0);
    }
	private static native void nativeSetDomainNetwork(long handle, long valueHandle);

	public CoreUtilityTraceFilter getFilter()
	{
		// CoreUtilityTraceFilter.wrapPointer returns null when the native getter returns 0;
		// otherwise it returns a new wrapper that destroys the returned handle when finalized.
		return CoreUtilityTraceFilter.wrapPointer(nativeGetFilter(getHandle()));
    }
	private static native long nativeGetFilter(long handle);	
	public void setFilter(CoreUtilityTraceFilter value)
	{
		nativeSetFilter(getHandle(), value != null ? value.getHandle() : 0);
    }
	private static native void nativeSetFilter(long handle, long valueHandle);

	/**
	 * No setter exists for functions, output asset types or propagators; these three collections
	 * are only read back, as CoreVector wrappers.
	 */
	public CoreVector getFunctions()
	{
		return CoreVector.wrapPointer(nativeGetFunctions(getHandle()));
    }
	private static native long nativeGetFunctions(long handle);	

	/**
	 * This and the other boolean settings are neither converted nor cached, so each get reflects
	 * the native state at the moment of the call.
	 */
	public boolean getIgnoreBarriersAtStartingPoints()
	{
		return nativeGetIgnoreBarriersAtStartingPoints(getHandle());
	}
	private static native boolean nativeGetIgnoreBarriersAtStartingPoints(long handle);	
	public void setIgnoreBarriersAtStartingPoints(boolean value)
	{
		nativeSetIgnoreBarriersAtStartingPoints(getHandle(), value);
	}
	private static native void nativeSetIgnoreBarriersAtStartingPoints(long handle, boolean value);

	public boolean getIncludeBarriers()
	{
		return nativeGetIncludeBarriers(getHandle());
	}
	private static native boolean nativeGetIncludeBarriers(long handle);	
	public void setIncludeBarriers(boolean value)
	{
		nativeSetIncludeBarriers(getHandle(), value);
	}
	private static native void nativeSetIncludeBarriers(long handle, boolean value);

	public boolean getIncludeContainers()
	{
		return nativeGetIncludeContainers(getHandle());
	}
	private static native boolean nativeGetIncludeContainers(long handle);	
	public void setIncludeContainers(boolean value)
	{
		nativeSetIncludeContainers(getHandle(), value);
	}
	private static native void nativeSetIncludeContainers(long handle, boolean value);

	public boolean getIncludeContent()
	{
		return nativeGetIncludeContent(getHandle());
	}
	private static native boolean nativeGetIncludeContent(long handle);	
	public void setIncludeContent(boolean value)
	{
		nativeSetIncludeContent(getHandle(), value);
	}
	private static native void nativeSetIncludeContent(long handle, boolean value);

	public boolean getIncludeIsolatedFeatures()
	{
		return nativeGetIncludeIsolatedFeatures(getHandle());
	}
	private static native boolean nativeGetIncludeIsolatedFeatures(long handle);	
	public void setIncludeIsolatedFeatures(boolean value)
	{
		nativeSetIncludeIsolatedFeatures(getHandle(), value);
	}
	private static native void nativeSetIncludeIsolatedFeatures(long handle, boolean value);

	public boolean getIncludeStructures()
	{
		return nativeGetIncludeStructures(getHandle());
	}
	private static native boolean nativeGetIncludeStructures(long handle);	
	public void setIncludeStructures(boolean value)
	{
		nativeSetIncludeStructures(getHandle(), value);
	}
	private static native void nativeSetIncludeStructures(long handle, boolean value);

	public CoreVector getOutputAssetTypes()
	{
		return CoreVector.wrapPointer(nativeGetOutputAssetTypes(getHandle()));
    }
	private static native long nativeGetOutputAssetTypes(long handle);	

	public CoreUtilityTraceCondition getOutputCondition()
	{
        // Conditions are built through CoreUtilityTraceCondition.createFromHandle, not through a
        // wrapPointer as the other object-valued getters here are.
        return CoreUtilityTraceCondition.createFromHandle(nativeGetOutputCondition(getHandle()));
    }
	private static native long nativeGetOutputCondition(long handle);	
	public void setOutputCondition(CoreUtilityTraceCondition value)
	{
		nativeSetOutputCondition(getHandle(), value != null ? value.getHandle() : 0);
    }
	private static native void nativeSetOutputCondition(long handle, long valueHandle);

	public CoreVector getPropagators()
	{
		return CoreVector.wrapPointer(nativeGetPropagators(getHandle()));
    }
	private static native long nativeGetPropagators(long handle);	

	public CoreUtilityNetworkAttribute getShortestPathNetworkAttribute()
	{
		return CoreUtilityNetworkAttribute.wrapPointer(nativeGetShortestPathNetworkAttribute(getHandle()));
    }
	private static native long nativeGetShortestPathNetworkAttribute(long handle);	
	public void setShortestPathNetworkAttribute(CoreUtilityNetworkAttribute value)
	{
		nativeSetShortestPathNetworkAttribute(getHandle(), value != null ? value.getHandle() : 0);
    }
	private static native void nativeSetShortestPathNetworkAttribute(long handle, long valueHandle);

	public CoreUtilityTier getSourceTier()
	{
		return CoreUtilityTier.wrapPointer(nativeGetSourceTier(getHandle()));
    }
	private static native long nativeGetSourceTier(long handle);	
	public void setSourceTier(CoreUtilityTier value)
	{
		nativeSetSourceTier(getHandle(), value != null ? value.getHandle() : 0);
    }
	private static native void nativeSetSourceTier(long handle, long valueHandle);

	public CoreUtilityTier getTargetTier()
	{
		return CoreUtilityTier.wrapPointer(nativeGetTargetTier(getHandle()));
    }
	private static native long nativeGetTargetTier(long handle);	
	public void setTargetTier(CoreUtilityTier value)
	{
		nativeSetTargetTier(getHandle(), value != null ? value.getHandle() : 0);
    }
	private static native void nativeSetTargetTier(long handle, long valueHandle);

	public CoreUtilityTraversability getTraversability()
	{
		// A 0 handle gives null; any other handle gives a new wrapper that owns that handle and
		// destroys it when finalized.
		return CoreUtilityTraversability.wrapPointer(nativeGetTraversability(getHandle()));
    }
	private static native long nativeGetTraversability(long handle);	
	public void setTraversability(CoreUtilityTraversability value)
	{
		nativeSetTraversability(getHandle(), value != null ? value.getHandle() : 0);
    }
	private static native void nativeSetTraversability(long handle, long valueHandle);

	public boolean getValidateConsistency()
	{
		return nativeGetValidateConsistency(getHandle());
	}
	private static native boolean nativeGetValidateConsistency(long handle);	
	public void setValidateConsistency(boolean value)
	{
		nativeSetValidateConsistency(getHandle(), value);
	}
	private static native void nativeSetValidateConsistency(long handle, boolean value);

	/**
	 * Called from wrapPointer to drop the constructor's unused native object, and from dispose to
	 * release the owned one.
	 */
	protected static native void nativeDestroy(long handle);

    @Override
    protected void finalize() throws Throwable
    {
        // An exception from dispose is printed to standard error instead of propagating, and the
        // finally block still runs the superclass finalizer.
        try
        {
            dispose();
        }
        catch (Exception e)
        {
            System.err.println("Error - exception thrown in finalizer of CoreUtilityTraceConfiguration.\n" + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            super.finalize();
        }
    }

    private void dispose() {
        // compareAndSet succeeds only on the first call, so a later dispose skips nativeDestroy.
        // Zeroing the handle afterwards makes getHandle report 0 for a released object.
        if (mDisposed.compareAndSet(false, true)) {
            if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
            handle = 0;
        }
    }

}
