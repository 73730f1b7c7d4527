package com.esri.arcgisruntime.location;

import android.content.Context;

import com.esri.arcgisruntime.internal.jni.CoreRouteTrackerLocationDataSource;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.navigation.RouteTracker;

/**
 * A location data source that combines a {@link RouteTracker} with another {@link LocationDataSource}.
 *
 * @see RouteTracker
 */
public final class RouteTrackerLocationDataSource extends LocationDataSource {

    /**
     * Its own typed copy of the core object that is also handed to the base class.
     */
    private final CoreRouteTrackerLocationDataSource mCoreRouteTrackerLocationDataSource;

    /**
     * Stays null when built with createFromInternal; only the public constructors set it.
     */
    private LocationDataSource mLocationDataSource;

    private RouteTracker mRouteTracker;

    private RouteTrackerLocationDataSource(CoreRouteTrackerLocationDataSource coreRouteTrackerLocationDataSource) {

        super(coreRouteTrackerLocationDataSource);

        mCoreRouteTrackerLocationDataSource = coreRouteTrackerLocationDataSource;
    }

    /**
     * Creates a RouteTrackerLocationDataSource. Uses a new AndroidLocationDataSource with
     * the specified {@link Context}, and the specified {@link RouteTracker}.
     *
     * @param context running the application
     * @param routeTracker with the route to track along
     */
    public RouteTrackerLocationDataSource(Context context, RouteTracker routeTracker) {

        // Creates and owns a fresh Android location source, which is then wrapped by the route
        // tracker.
        this(routeTracker, new AndroidLocationDataSource(context));
    }

    /**
     * Creates a RouteTrackerLocationDataSource. Uses the specified {@link RouteTracker} and
     * {@link LocationDataSource}.
     *
     * @param routeTracker with the route to track along
     * @param locationDataSource used alongside the {@link RouteTracker}
     */
    public RouteTrackerLocationDataSource(RouteTracker routeTracker, LocationDataSource locationDataSource) {

        // Arguments are checked and the core source is built before the fields below are assigned.
        this(createCoreRouteTrackerSource(routeTracker, locationDataSource));

        // Holding these references keeps the wrapped tracker and source reachable while this
        // object lives.
        mRouteTracker = routeTracker;
        mLocationDataSource = locationDataSource;
    }

    /**
     * Creates the internal route tracker location data source.
     *
     * @param routeTracker with the route to track along
     * @param locationDataSource used alongside the {@link RouteTracker}
     */
    private static CoreRouteTrackerLocationDataSource createCoreRouteTrackerSource(RouteTracker routeTracker,
            LocationDataSource locationDataSource) {

        Preconditions.checkNotNull(routeTracker, "routeTracker");
        Preconditions.checkNotNull(locationDataSource, "locationDataSource");
        return new CoreRouteTrackerLocationDataSource(routeTracker.getInternal(), locationDataSource.getInternal());
    }

    public static RouteTrackerLocationDataSource createFromInternal(CoreRouteTrackerLocationDataSource coreRouteTrackerLocationDataSource) {
        return coreRouteTrackerLocationDataSource == null ? null
                : new RouteTrackerLocationDataSource(coreRouteTrackerLocationDataSource);
    }

    @Override protected void onStart() {
        // Start is reported done right away; delivering locations is left to the native layer.
        onStartCompleted(null);
    }

    @Override protected void onStop() {
        // do nothing
    }
}
