/*
 * Creates a native location data source from a route tracker and another location data source and
 * stores the returned handle in the handle field inherited from CoreLocationDataSource.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreRouteTrackerLocationDataSource
  extends CoreLocationDataSource {

  private CoreRouteTrackerLocationDataSource() {
  }


  public CoreRouteTrackerLocationDataSource(CoreRouteTracker tracker, CoreLocationDataSource locationDataSource) {
    // Null arguments are sent as handle 0, and the native result is stored without checks.
    this.handle = nativeCreateWithRouteTracker(
        tracker != null ? tracker.getHandle() : 0,
        locationDataSource != null ? locationDataSource.getHandle() : 0);
  }

  private static native long nativeCreateWithRouteTracker(long tracker, long locationDataSource);

}
