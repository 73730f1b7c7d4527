/*
 * Wraps a native sublayer for one feature subtype, with its own label definitions, label switch,
 * scale range, opacity and renderer. Each getter and setter passes the handle to a static native
 * method, and several getters override CoreArcGISSublayer, so callers holding the base type read
 * this sublayer's native values. Instances come only from fromHandle, which adopts an existing
 * native pointer.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreSubtypeSublayer extends CoreArcGISSublayer {

  /**
   * Private, so fromHandle is the only way to build an instance.
   */
  private CoreSubtypeSublayer() {
  }

  private static native long nativeGetLabelDefinitions(long instance);

  public CoreVector getLabelDefinitions() {
    // The label definitions come back as a native vector wrapped by CoreVector.fromHandle.
    return CoreVector.fromHandle(nativeGetLabelDefinitions(getHandle()));
  }

  private static native boolean nativeGetLabelsEnabled(long instance);

  @Override
  public boolean isLabelsEnabled() {
    return nativeGetLabelsEnabled(getHandle());
  }

  private static native void nativeSetLabelsEnabled(long instance, boolean enabled);

  public void setLabelsEnabled(boolean enabled) {
    nativeSetLabelsEnabled(getHandle(), enabled);
  }

  private static native double nativeGetMaxScale(long instance);

  @Override
  public double getMaxScale() {
    return nativeGetMaxScale(getHandle());
  }

  private static native void nativeSetMaxScale(long instance, double maxScale);

  public void setMaxScale(double maxScale) {
    nativeSetMaxScale(getHandle(), maxScale);
  }

  private static native double nativeGetMinScale(long instance);

  @Override
  public double getMinScale() {
    return nativeGetMinScale(getHandle());
  }

  private static native void nativeSetMinScale(long instance, double minScale);

  public void setMinScale(double minScale) {
    nativeSetMinScale(getHandle(), minScale);
  }

  private static native float nativeGetOpacity(long instance);

  @Override
  public float getOpacity() {
    return nativeGetOpacity(getHandle());
  }

  private static native void nativeSetOpacity(long instance, float opacity);

  public void setOpacity(float opacity) {
    nativeSetOpacity(getHandle(), opacity);
  }

  private static native long nativeGetRenderer(long instance);

  @Override
  public CoreRenderer getRenderer() {
    // The native renderer handle is wrapped through CoreRenderer.createFromHandle.
    return CoreRenderer.createFromHandle(nativeGetRenderer(getHandle()));
  }

  private static native void nativeSetRenderer(long instance, long renderer);

  public void setRenderer(CoreRenderer renderer) {
    // Passing null sends the zero handle to native code.
    nativeSetRenderer(getHandle(), (renderer != null) ? renderer.getHandle() : 0);
  }

  private static native long nativeGetSubtype(long instance);

  public CoreFeatureSubtype getSubtype() {
    // The subtype can only be read here; no setter is offered for it.
    return CoreFeatureSubtype.fromHandle(nativeGetSubtype(getHandle()));
  }

  public static CoreSubtypeSublayer fromHandle(long handle) {
    CoreSubtypeSublayer nativeInstance = null;
    // A zero handle gives null, so callers must check the result.
    if (handle != 0) {
      nativeInstance = new CoreSubtypeSublayer();
      // Any native object made by the superclass constructor is destroyed before the given handle
      // replaces it.
      if (nativeInstance.handle != 0) {
        nativeDestroy(nativeInstance.handle);
      }
      nativeInstance.handle = handle;
    }
    return nativeInstance;
  }

}
