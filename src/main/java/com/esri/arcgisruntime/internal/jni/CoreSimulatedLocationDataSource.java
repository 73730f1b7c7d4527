/*
 * Wraps a native simulated location source whose positions can be set from a vector of locations,
 * from a polyline, or from a polyline plus simulation parameters, with playback read and set
 * through a current index and an iteration rate. Each accessor passes the handle stored by the
 * constructor to a static native method, while handle storage and disposal come from
 * CoreLocationDataSource.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreSimulatedLocationDataSource extends CoreLocationDataSource {

  public CoreSimulatedLocationDataSource() {
    // Assigned after the implicit superclass constructor has run, so the new native object
    // replaces whatever handle that constructor left.
    this.handle = nativeCreate();
  }

  private static native long nativeCreate();

  private static native int nativeGetCurrentLocationIndex(long ihandle);

  public int getCurrentLocationIndex() {
    return nativeGetCurrentLocationIndex(getHandle());
  }

  private static native void nativeSetCurrentLocationIndex(long ihandle, int currentLocationIndex);

  public void setCurrentLocationIndex(int currentLocationIndex) {
    nativeSetCurrentLocationIndex(getHandle(), currentLocationIndex);
  }

  private static native double nativeGetIterationRate(long ihandle);

  public double getIterationRate() {
    return nativeGetIterationRate(getHandle());
  }

  private static native void nativeSetIterationRate(long ihandle, double iterationRate);

  public void setIterationRate(double iterationRate) {
    nativeSetIterationRate(getHandle(), iterationRate);
  }

  private static native long nativeGetLocations(long ihandle);

  public CoreVector getLocations() {
    // The result is the native vector wrapped by CoreVector.fromHandle.
    return CoreVector.fromHandle(nativeGetLocations(getHandle()));
  }

  private static native void nativeSetLocations(long ihandle, long locations);

  public void setLocations(CoreVector locations) {
    // A null vector is sent to native code as the zero handle.
    nativeSetLocations(getHandle(), (locations != null) ? locations.getHandle() : 0);
  }

  private static native void nativeSetLocationsWithPolyline(long ihandle, long polyline);

  public void setLocationsWithPolyline(CorePolyline polyline) {
    nativeSetLocationsWithPolyline(getHandle(), (polyline != null) ? polyline.getHandle() : 0);
  }

  private static native void nativeSetLocationsWithPolylineAndParameters(long ihandle, long polyline,
      long simulationParameters);

  public void setLocationsWithPolylineAndParameters(CorePolyline polyline,
      CoreSimulationParameters simulationParameters) {
    // Each argument is checked for null on its own and sent as zero if absent, so a polyline can
    // be passed without parameters and the other way round.
    nativeSetLocationsWithPolylineAndParameters(getHandle(), (polyline != null) ? polyline.getHandle() : 0,
        (simulationParameters != null) ? simulationParameters.getHandle() : 0);
  }

}
