/*
 * Wraps a native feature layer created from an ArcGIS feature table and divided into sublayers by
 * subtype, which can be read as a whole vector or looked up by subtype code or subtype name.
 * Handle storage and disposal are inherited from CoreFeatureLayer, and fromHandle adopts an
 * existing native layer.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreSubtypeFeatureLayer extends CoreFeatureLayer {

  /**
   * Used only by fromHandle, which sets the handle itself afterwards.
   */
  private CoreSubtypeFeatureLayer() {
  }

  private static native long nativeCreateWithFeatureTable(long iFeatureTable);

  public CoreSubtypeFeatureLayer(CoreArcGISFeatureTable featureTable) {
    // A null table is sent as the zero handle.
    this.handle = nativeCreateWithFeatureTable((featureTable != null) ? featureTable.getHandle() : 0);
  }

  private static native long nativeGetSubtypeSublayers(long instance);

  public CoreVector getSubtypeSublayers() {
    return CoreVector.fromHandle(nativeGetSubtypeSublayers(getHandle()));
  }

  private static native long nativeGetSublayerWithSubtypeCode(long instance, long code);

  public CoreSubtypeSublayer getSublayerWithSubtypeCode(CoreElement code) {
    // A null code is sent as zero, and the lookup result goes through
    // CoreSubtypeSublayer.fromHandle, which returns null for a zero handle.
    return CoreSubtypeSublayer
        .fromHandle(nativeGetSublayerWithSubtypeCode(getHandle(), (code != null) ? code.getHandle() : 0));
  }

  private static native long nativeGetSublayerWithSubtypeName(long instance, String name);

  public CoreSubtypeSublayer getSublayerWithSubtypeName(String name) {
    return CoreSubtypeSublayer.fromHandle(nativeGetSublayerWithSubtypeName(getHandle(), name));
  }

  public static CoreSubtypeFeatureLayer fromHandle(long handle) {
    CoreSubtypeFeatureLayer nativeInstance = null;
    // A zero handle yields null rather than a wrapper.
    if (handle != 0) {
      nativeInstance = new CoreSubtypeFeatureLayer();
      // If the superclass constructor left a native object, it is destroyed before being
      // overwritten so it is not leaked.
      if (nativeInstance.handle != 0) {
        nativeDestroy(nativeInstance.handle);
      }
      nativeInstance.handle = handle;
    }
    return nativeInstance;
  }

}
