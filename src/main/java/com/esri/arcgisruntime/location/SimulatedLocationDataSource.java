package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.internal.jni.CoreSimulatedLocationDataSource;
import com.esri.arcgisruntime.internal.util.Marshaller;
import com.esri.arcgisruntime.internal.util.NativeListWrapper;
import com.esri.arcgisruntime.internal.util.Preconditions;

import java.util.Collections;
import java.util.List;

/**
 * Simulates location data from a list of locations or from a {@link Polyline}.
 */
public final class SimulatedLocationDataSource extends LocationDataSource {

    private final CoreSimulatedLocationDataSource mCoreSimulatedLocationDataSource;

    /**
     * Cached wrapper for getLocations; every setLocations resets it to null so the next read sees
     * the new list.
     */
    private List<Location> mLocationList;

    public SimulatedLocationDataSource() {

        this(new CoreSimulatedLocationDataSource());
    }

    private SimulatedLocationDataSource(CoreSimulatedLocationDataSource coreSimulatedLocationDataSource) {

        super(coreSimulatedLocationDataSource);

        mCoreSimulatedLocationDataSource = coreSimulatedLocationDataSource;
    }

    /**
     * Sets the list of {@link Location}s used for simulation.
     *
     * @param locations the location list
     */
    public void setLocations(Iterable<Location> locations) {

        Preconditions.checkNotNull(locations, "locations");

        // Cleared before the native call, so the cache can never outlive the list it came from.
        mLocationList = null;

        // Marshal the specified list of locations and tell the location data source to use them.
        mCoreSimulatedLocationDataSource.setLocations(Marshaller.marshal(locations, Location.class));
    }

    /**
     * Returns the list of locations used for simulation. Each call to this method will return
     * the same list of locations unless the locations are set again.
     *
     * @return an unmodifiable list of {@link Location}
     */
    public List<Location> getLocations() {

        if (mLocationList == null) {
            // Wraps the native list without copying, and is read-only, so callers cannot change
            // the simulation through it.
            mLocationList = Collections.unmodifiableList(new NativeListWrapper<>(
                    mCoreSimulatedLocationDataSource.getLocations()));
        }
        return mLocationList;
    }

    /**
     * Returns the index of the current location being used for the simulation.
     *
     * @return an integer representing the index of the current location
     */
    public int getCurrentLocationIndex() {

        return mCoreSimulatedLocationDataSource.getCurrentLocationIndex();
    }

    /**
     * Sets the location in the locations list where the simulation should start.
     *
     * @param index of the location list where the simulation should start
     */
    public void setCurrentLocationIndex(int index) {

        // Only negative values are rejected here; the native side decides what an index past the
        // list's end does.
        Preconditions.checkNotNegative(index, "index");
        mCoreSimulatedLocationDataSource.setCurrentLocationIndex(index);
    }

    /**
     * Returns the frequency at which the locations are iterated as events per second.
     *
     * @return the iteration rate, as events per second
     */
    public double getIterationRate() {

        return mCoreSimulatedLocationDataSource.getIterationRate();
    }

    /**
     * Sets the frequency at which the locations are iterated as events per second.
     *
     * @param iterationRate as events per second
     */
    public void setIterationRate(double iterationRate) {

        // The rate is checked with checkValue, not checkNotNegative as in the index setter.
        Preconditions.checkValue(iterationRate, "iterationRate");
        mCoreSimulatedLocationDataSource.setIterationRate(iterationRate);
    }

    /**
     * Sets the location simulation list based on a {@link Polyline}, using default simulation parameters.
     *
     * @param polyline in any spatial reference
     */
    public void setLocations(Polyline polyline) {

        // Null parameters select the native overload that takes no parameters, so default values
        // apply.
        setLocations(polyline, null);
    }

    /**
     * Sets the location simulation list based on a {@link Polyline} and some additional {@link SimulationParameters}.
     *
     * @param polyline in any spatial reference
     * @param simulationParameters an object defining various simulation parameters, or null
     */
    public void setLocations(Polyline polyline, SimulationParameters simulationParameters) {

        Preconditions.checkNotNull(polyline, "polyline");

        // The cache is cleared because the native side rebuilds its locations from the polyline.
        mLocationList = null;

        // Tell the location data source to use the specified polyline.
        if (simulationParameters == null) {
            mCoreSimulatedLocationDataSource.setLocationsWithPolyline(polyline.getInternal());
        } else {
            mCoreSimulatedLocationDataSource
                    .setLocationsWithPolyline(polyline.getInternal(), simulationParameters.getInternal());
        }
    }

    @Override protected void onStart() {

        // Start is reported done at once; the simulation needs nothing to be set up on the Java
        // side.
        onStartCompleted(null);
    }

    public static SimulatedLocationDataSource createFromInternal(
            CoreSimulatedLocationDataSource coreSimulatedLocationDataSource) {

        return coreSimulatedLocationDataSource == null ? null
                : new SimulatedLocationDataSource(coreSimulatedLocationDataSource);
    }

    @Override protected void onStop() {
        // do nothing
    }
}
