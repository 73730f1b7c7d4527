/*
 * Wraps a read-only native domain network of a utility network. It exposes the alias, name,
 * numeric id, the structure-network flag, network sources, tiers, tier groups, and the subnetwork
 * controller and tier types. Every getter passes the handle to a static native method: strings
 * come back as UTF-8 bytes, collections as CoreArray wrappers, and single tiers or tier groups are
 * looked up by alias. It also supplies a cached instance id for InstanceIdProvider. Instances come
 * from fromHandle and release the native object once, from the finalizer.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityDomainNetwork implements InstanceIdProvider {

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  /**
   * Cache for getInstanceId; volatile so a value written by one thread is seen by others.
   */
  private volatile Long mInstanceId;

  protected CoreUtilityDomainNetwork() {
  }

  public long getHandle() {
    return handle;
  }

  private static native byte[] nativeGetAlias(long self);

  public String getAlias() {
    String result = null;
    // A null byte array gives a null alias rather than an empty string.
    byte[] bytes = nativeGetAlias(getHandle());
    if (null != bytes) {
      try {
        result = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        // UTF-8 must be supported by every Java platform, so this wrap into the runtime's
        // exception is not expected to run.
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
          ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return result;
  }

  private static native int nativeGetDomainNetworkId(long self);

  public int getDomainNetworkId() {
    return nativeGetDomainNetworkId(getHandle());
  }

  private static native long nativeGetInstanceId(long self);

  @Override
  public Long getInstanceId() {
    // The first call asks native code and caches the answer; later calls return that same Long
    // with no native call.
    if (mInstanceId == null) {
      mInstanceId = new Long(nativeGetInstanceId(getHandle()));
    }
    return mInstanceId;
  }

  private static native boolean nativeGetIsStructureNetwork(long self);

  public boolean isStructureNetwork() {
    return nativeGetIsStructureNetwork(getHandle());
  }

  private static native byte[] nativeGetName(long self);

  public String getName() {
    String result = null;
    byte[] bytes = nativeGetName(getHandle());
    if (null != bytes) {
      try {
        result = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
          ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return result;
  }

  private static native long nativeGetNetworkSources(long self);

  public CoreArray getNetworkSources() {
    // Returned as a CoreArray wrapping the native collection handle.
    return CoreArray.fromHandle(nativeGetNetworkSources(getHandle()));
  }

  private static native int nativeGetSubnetworkControllerType(long self);

  public CoreUtilitySubnetworkControllerType getSubnetworkControllerType() {
    // The native int is mapped to the enum by fromValue.
    return CoreUtilitySubnetworkControllerType.fromValue(nativeGetSubnetworkControllerType(getHandle()));
  }

  private static native long nativeGetTierGroups(long self);

  public CoreArray getTierGroups() {
    return CoreArray.fromHandle(nativeGetTierGroups(getHandle()));
  }

  private static native int nativeGetTierType(long self);

  public CoreUtilityTierType getTierType() {
    return CoreUtilityTierType.fromValue(nativeGetTierType(getHandle()));
  }

  private static native long nativeGetTiers(long self);

  public CoreArray getTiers() {
    return CoreArray.fromHandle(nativeGetTiers(getHandle()));
  }

  private static native long nativeGetTier(long self, String alias);

  public CoreUtilityTier getTier(String alias) {
    // The alias string goes straight to native code, and a zero result becomes null through
    // CoreUtilityTier.fromHandle.
    return CoreUtilityTier.fromHandle(nativeGetTier(getHandle(), alias));
  }

  private static native long nativeGetTierGroup(long self, String alias);

  public CoreUtilityTierGroup getTierGroup(String alias) {
    return CoreUtilityTierGroup.fromHandle(nativeGetTierGroup(getHandle(), alias));
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println(
          "Error - exception thrown in finalizer of CoreUtilityDomainNetwork.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  private void dispose() {
    // Only the first call frees the native object; the flag stops a second nativeDestroy.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      this.handle = 0;
    }
  }

  protected static native void nativeDestroy(long nativeHandle);

  public static CoreUtilityDomainNetwork fromHandle(long handle) {
    CoreUtilityDomainNetwork c = null;
    // Zero gives null instead of a wrapper with no native object.
    if (handle != 0) {
      c = new CoreUtilityDomainNetwork();
      if (c.getHandle() != 0) {
        nativeDestroy(c.getHandle());
      }
      // The wrapper takes over this handle and frees it when finalized.
      c.handle = handle;
    }
    return c;
  }
}
