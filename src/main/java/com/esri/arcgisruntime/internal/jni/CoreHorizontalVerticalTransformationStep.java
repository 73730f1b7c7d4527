/*
 * Wraps a native transformation step created from a well-known ID or text, and reads its
 * properties back through static native calls keyed by the handle. getInverse and
 * getProjectionEngineFilenames wrap the native results in new Java objects. getWKText decodes
 * native UTF-8 bytes into a String. An atomic flag guards a single nativeDestroy, which here runs
 * only from the finalizer.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreHorizontalVerticalTransformationStep {

  protected long handle;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected CoreHorizontalVerticalTransformationStep() { }

  public CoreHorizontalVerticalTransformationStep(int wkid) {
    handle = nativeCreateWithWKID(wkid);
  }

  public CoreHorizontalVerticalTransformationStep(String wkText) {
    handle = nativeCreateWithWKText(wkText);
  }

  /**
   * Zero maps to null, so getInverse returns null when native gives back 0; any other handle is
   * owned by the new wrapper.
   */
  public static CoreHorizontalVerticalTransformationStep fromHandle(long jniHandle) {
    if (jniHandle != 0) {
      CoreHorizontalVerticalTransformationStep coreHorizontalVerticalTransformationStep = new CoreHorizontalVerticalTransformationStep();
      if (coreHorizontalVerticalTransformationStep.handle != 0) {
        nativeDestroy(coreHorizontalVerticalTransformationStep.handle);
      }
      coreHorizontalVerticalTransformationStep.handle = jniHandle;
      return coreHorizontalVerticalTransformationStep;
    } else {
      return null;
    }
  }

  public long getHandle() {
    return handle;
  }

  public int getWKID() {
    return nativeGetWKID(getHandle());
  }

  public String getWKText() {
    // Null bytes from native give a null String.
    byte[] wkTextUtf8 = nativeGetWKText(getHandle());
    String wkText = null;
    if (wkTextUtf8 != null) {
      try {
        wkText = new java.lang.String(wkTextUtf8, "UTF-8");
      }
      catch (java.io.UnsupportedEncodingException ex) {
        // UTF-8 is a charset every Java platform must support, so this branch exists to satisfy
        // the checked exception. If it is reached, it is rethrown unchecked with the
        // user-defined-failure code and the original cause.
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, ex);
      }
    }
    return wkText;
  }

  public boolean isInverse() {
    return nativeGetIsInverse(getHandle());
  }

  public boolean isMissingProjectionEngineFiles() {
    return nativeGetIsMissingProjectionEngineFiles(getHandle());
  }

  public CoreArray getProjectionEngineFilenames() {
    return CoreArray.fromHandle(nativeGetProjectionEngineFilenames(getHandle()));
  }

  /**
   * A null argument is compared as handle 0, and equality is decided natively rather than by Java
   * identity.
   */
  public boolean isEqualTo(CoreHorizontalVerticalTransformationStep transformStep) {
    return nativeEquals(getHandle(), transformStep != null ? transformStep.getHandle() : 0);
  }

  /**
   * This native hash is not tied to hashCode, which this class does not override, so Java
   * collections still use identity.
   */
  public long getHash() {
    return nativeGetHash(getHandle());
  }

  public CoreHorizontalVerticalTransformationStep getInverse() {
    return fromHandle(nativeGetInverse(getHandle()));
  }

  //region Finalizer
  @Override
  protected void finalize() throws Throwable {
    try {
      releaseHandle();
    }
    catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreHorizontalVerticalTransformationStep.\n"
          + e.getMessage());
      e.printStackTrace();
    }
    finally {
      super.finalize();
    }
  }

  private void releaseHandle() {
    // compareAndSet lets only the first call destroy the native object; the handle is then zeroed.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() !=0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  static {
    // Runs once when the class is initialized, before any constructor or static native method here
    // is used.
    ArcGISRuntimeEnvironment.initialize();
  }

  protected static native void nativeDestroy(long jniHandle);
  private static native long nativeCreateWithWKID(int wkid);
  private static native long nativeCreateWithWKText(String wkText);
  private static native int nativeGetWKID(long jniHandle);
  private static native byte[] nativeGetWKText(long jniHandle);
  private static native boolean nativeGetIsInverse(long jniHandle);
  private static native long nativeGetInverse(long jniHandle);
  private static native boolean nativeGetIsMissingProjectionEngineFiles(long jniHandle);
  private static native long nativeGetProjectionEngineFilenames(long jniHandle);
  private static native boolean nativeEquals(long jniHandle, long otherHandle);
  private static native long nativeGetHash(long jniHandle);
}
