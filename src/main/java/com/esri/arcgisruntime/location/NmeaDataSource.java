package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.event.listener.ListenerWrapper;
import com.esri.arcgisruntime.internal.jni.CoreLocation;
import com.esri.arcgisruntime.internal.jni.CoreNMEADataSource;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocation;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocationChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreNMEASatelliteInfo;
import com.esri.arcgisruntime.internal.jni.CoreNMEASatelliteSystem;
import com.esri.arcgisruntime.internal.util.ArrayConverter;
import com.esri.arcgisruntime.internal.util.EnumConverter;
import com.esri.arcgisruntime.internal.util.ListUtils;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.TypeConverter;

import java.util.Calendar;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Parses NMEA data and notifies listeners when the location changes.
 * <p>
 * The expected input for this data source is a stream of NMEA sentences.
 */
public final class NmeaDataSource {

    /**
     * Kept in a field so the callback object stays reachable for as long as the native data source
     * holds it.
     */
    private final CoreNMEALocationChangedCallbackListener mCoreLocationChangedCallbackListener;
    private final CoreNMEADataSource mCoreNmeaDataSource;
    /**
     * Copy-on-write so listeners can be added or removed from any thread, even while a location
     * event is being dispatched, without locking.
     */
    private final List<ListenerWrapper<LocationChangedListener, LocationChangedEvent>> mLocationChangedListeners =
            new CopyOnWriteArrayList<>();

    /**
     * Creates an NmeaDataSource.
     */
    public NmeaDataSource() {

        this(new CoreNMEADataSource());
    }

    private NmeaDataSource(CoreNMEADataSource coreNmeaDataSource) {

        mCoreNmeaDataSource = coreNmeaDataSource;
        // create callback from internal layer for location changed
        mCoreLocationChangedCallbackListener = new CoreNMEALocationChangedCallbackListener() {
            // Called from the native layer whenever a parsed sentence yields a new location;
            // listeners run on that calling thread.
            @Override public void locationChanged(CoreNMEALocation newLocation) {

                // return if there aren't any location changed listeners
                if (mLocationChangedListeners.isEmpty()) {
                    // Skips building the wrapper Location and event when no one would receive
                    // them.
                    return;
                }
                // One event instance is shared by every listener for this update.
                LocationChangedEvent locationChangedEvent =
                        new LocationChangedEvent(NmeaDataSource.this, Location.createFromInternal(newLocation));
                // Iterates a snapshot, so a listener that removes itself here does not disturb the
                // loop.
                for (ListenerWrapper<LocationChangedListener, LocationChangedEvent> listenerWrapper
                        : mLocationChangedListeners) {
                    listenerWrapper.dispatch(locationChangedEvent);
                }
            }
        };
        // Registered last, once the listener list exists, so no callback can see a half-built
        // instance.
        mCoreNmeaDataSource.setLocationChangedCallbackListener(mCoreLocationChangedCallbackListener);
    }

    /**
     * Add a listener to be notified when the location changes.
     *
     * @param locationChangedListener the listener to notify
     */
    public void addLocationChangedListener(final LocationChangedListener locationChangedListener) {

        // Null is rejected up front, so dispatch never has to check for it.
        Preconditions.checkNotNull(locationChangedListener, "locationChangedListener");
        // Each add makes a new wrapper, so adding the same listener twice gives two notifications
        // per update.
        mLocationChangedListeners.add(
                new ListenerWrapper<LocationChangedListener, LocationChangedEvent>(locationChangedListener) {
                    @Override protected void notifyListener(LocationChangedEvent locationChangedEvent) {

                        locationChangedListener.onLocationChanged(locationChangedEvent);
                    }
                });
    }

    /**
     * Remove a listener from the location changed listeners.
     *
     * @param locationChangedListener the listener to be removed
     * @return {@code true} if the listener was removed, {@code false} otherwise
     */
    public boolean removeLocationChangedListener(LocationChangedListener locationChangedListener) {

        // Matches by the wrapped listener, because the list holds wrappers, not the listeners
        // themselves.
        return ListenerWrapper.remove(mLocationChangedListeners, locationChangedListener);
    }

    /**
     * Parse raw data as if it had been given by the GPS directly.
     *
     * @param bytes that represent characters encoding
     */
    public void parseData(byte[] bytes) {

        // Bytes go straight to the native parser; any location changes it finds are reported
        // through the callback above.
        mCoreNmeaDataSource.parseData(bytes);
    }

    public CoreNMEADataSource getInternal() {

        return mCoreNmeaDataSource;
    }

    public static NmeaDataSource createFromInternal(CoreNMEADataSource coreNMEADataSource) {

        // A null internal object gives null, not a wrapper around null.
        return coreNMEADataSource != null ? new NmeaDataSource(coreNMEADataSource) : null;
    }

    /**
     * A location based on NMEA data.
     *
     * @see LocationChangedEvent
     * @see LocationChangedListener
     */
    public static final class Location extends LocationDataSource.Location {

        private final CoreNMEALocation mCoreNmeaLocation;

        /**
         * Filled on first call to getSatellites and reused, because the location is not changed
         * after it is built.
         */
        private List<SatelliteInfo> mSatellites;

        /**
         * The type of fix.
         */
        public enum FixType {
            INVALID,
            STANDARD,
            DGPS,
            PPS,
            RTK,
            FRTK,
            ESTIMATED,
            MANUAL,
            SIMULATION
        }

        /**
         * The type of accuracy returned.
         */
        public enum AccuracyType {
            /** Accuracy is based on GST NMEA sentence. */
            GST,
            /** Accuracy is based on GSA NMEA sentence. */
            GSA,
            /** Accuracy is based on GGA NMEA sentence. */
            GGA
        }

        /**
         * Gets the position dilution of precision value.
         *
         * @return PDOP value
         */
        public double getPdop() {

            return mCoreNmeaLocation.getPdop();
        }

        /**
         * Gets the horizontal dilution of precision value.
         *
         * @return HDOP value
         */
        public double getHdop() {

            return mCoreNmeaLocation.getHdop();
        }

        /**
         * Gets the vertical dilution of precision value.
         *
         * @return VDOP value
         */
        public double getVdop() {

            return mCoreNmeaLocation.getVdop();
        }

        /**
         * Gets the age of differential correction value.
         *
         * @return DGPS age value
         */
        public double getDgpsAge() {

            return mCoreNmeaLocation.getDgpsAge();
        }

        /**
         * ID of the reference station transmitting data.
         *
         * @return reference station ID
         */
        public int getReferenceStationId() {

            return mCoreNmeaLocation.getReferenceStationId();
        }

        /**
         * Gets the fix type.
         *
         * @return the {@link FixType} for this location.
         */
        public FixType getFixType() {

            // Maps the native fix type by enum; the FixType constant order must stay in step with
            // that mapping.
            return EnumConverter.convert(mCoreNmeaLocation.getFixType());
        }

        /**
         * List of satellites of this location.
         *
         * @return List of {@link SatelliteInfo}
         */
        public List<SatelliteInfo> getSatellites() {

            // Converted once per Location; later calls return the same list instance.
            if (mSatellites == null) {
                mSatellites = ListUtils.fromCoreArray(mCoreNmeaLocation.getSatellites());
            }
            return mSatellites;
        }

        /**
         * Gets the accuracy type.
         * <p>
         * This value indicates what information was used to calculate the accuracy.
         *
         * @return An {@link AccuracyType}
         */
        public AccuracyType getAccuracyType() {

            // Maps the native accuracy type the same way as getFixType.
            return EnumConverter.convert(mCoreNmeaLocation.getAccuracyType());
        }

        /**
         * Gets the geoidal separation value.
         *
         * @return geoidal separation value
         */
        public double getGeoidSeparation() {

            return mCoreNmeaLocation.getGeoidSeparation();
        }

        @Override
        public CoreLocation getInternal() {

            return mCoreNmeaLocation;
        }

        /**
         * Keeps the NMEA-typed reference so NMEA-only getters avoid a cast of the base class's
         * core object.
         */
        private Location(CoreNMEALocation coreNmeaLocation) {

            super(coreNmeaLocation);

            mCoreNmeaLocation = coreNmeaLocation;

        }

        /**
         * Creates a Location from NMEA values.
         */
        public Location(Calendar timestamp, Point position,
                double course, double speed, double magneticVariation, double altitude, boolean horizontalAccuracyValid,
                double positionDilutionOfPrecision, double horizontalDilutionOfPrecision,
                double verticalDilutionOfPrecision, double differentialGPSAge, int referenceStationId,
                FixType fixType, Iterable<SatelliteInfo> satellites, AccuracyType accuracyType,
                double geoidSeparation) {

            // The core object has to exist before the chained constructor runs, so building and
            // validating it is done in a static helper.
            this(createCoreLocation(timestamp, position, course, speed, magneticVariation, altitude,
                    horizontalAccuracyValid, positionDilutionOfPrecision, horizontalDilutionOfPrecision,
                    verticalDilutionOfPrecision, differentialGPSAge, referenceStationId, fixType, satellites,
                    accuracyType, geoidSeparation));
        }

        private static CoreNMEALocation createCoreLocation(Calendar timestamp, Point position,
                double course, double speed, double magneticVariation, double altitude, boolean horizontalAccuracyValid,
                double positionDilutionOfPrecision, double horizontalDilutionOfPrecision,
                double verticalDilutionOfPrecision, double differentialGPSAge, int referenceStationId,
                FixType fixType, Iterable<SatelliteInfo> satellites, AccuracyType accuracyType,
                double geoidSeparation) {

            // The object arguments are null-checked before any conversion; the double and int
            // values go through unchecked.
            Preconditions.checkNotNull(timestamp, "timeStamp");
            // The Object cast makes this call pick the plain null-check overload.
            Preconditions.checkNotNull((Object) position, "position");
            Preconditions.checkNotNull(fixType, "fixType");
            // An empty satellites iterable is allowed and gives an empty array.
            Preconditions.checkNotNull((Object) satellites, "satelliteInfoList");
            Preconditions.checkNotNull(accuracyType, "accuracyType");
            return new CoreNMEALocation(TypeConverter.toCoreDateTime(timestamp),
                    position.getInternal(),
                    course, speed, magneticVariation, altitude,
                    horizontalAccuracyValid,
                    positionDilutionOfPrecision,
                    horizontalDilutionOfPrecision, verticalDilutionOfPrecision,
                    differentialGPSAge,
                    referenceStationId, EnumConverter.convert(fixType),
                    ArrayConverter.toArray(satellites, SatelliteInfo.class),
                    EnumConverter.convert(accuracyType), geoidSeparation);
        }

        /**
         * Describes satellite information.
         */
        public static final class SatelliteInfo {
            private final CoreNMEASatelliteInfo mCoreNmeaSatelliteInfo;

            public static SatelliteInfo createFromInternal(CoreNMEASatelliteInfo coreSatelliteInfo) {

                return coreSatelliteInfo != null ? new SatelliteInfo(coreSatelliteInfo) : null;
            }

            private SatelliteInfo(CoreNMEASatelliteInfo coreNmeaSatelliteInfo) {
                mCoreNmeaSatelliteInfo = coreNmeaSatelliteInfo;
            }

            /**
             * Create a SatelliteInfo.
             *
             * @param id the satellite ID
             * @param elevation elevation of satellite
             * @param azimuth azimuth of satellite
             * @param inUse whether the satellite was used in the calculation of location
             */
            public SatelliteInfo(int id, double elevation,
                    double azimuth, boolean inUse) {
                this(createCoreSatelliteInfo(id, elevation, azimuth, inUse));
            }

            private static CoreNMEASatelliteInfo createCoreSatelliteInfo(int id, double elevation,
                    double azimuth, boolean inUse) {
                // Satellites built from Java have no satellite-system value, so UNKNOWN is always
                // passed.
                return new CoreNMEASatelliteInfo(id, elevation, azimuth,
                        inUse, CoreNMEASatelliteSystem.UNKNOWN);
            }

            /**
             * Gets the ID number of the satellite.
             *
             * @return satellite ID
             */
            public int getId() {
                return mCoreNmeaSatelliteInfo.getId();
            }

            /**
             * Gets the elevation of the satellite.
             *
             * @return elevation
             */
            public double getElevation() {
                return mCoreNmeaSatelliteInfo.getElevation();
            }

            /**
             * Gets the azimuth the satellite is at.
             *
             * @return azimuth of satellite
             */
            public double getAzimuth() {
                return mCoreNmeaSatelliteInfo.getAzimuth();
            }

            /**
             * Whether this satellite is currently used to create a location.
             *
             * @return true if satellite is used
             */
            public boolean isInUse() {
                return mCoreNmeaSatelliteInfo.isInUse();
            }

            public CoreNMEASatelliteInfo getInternal() {
                return mCoreNmeaSatelliteInfo;
            }
        }

        public static Location createFromInternal(CoreNMEALocation internalLatLongLocation) {

            // A null internal location maps to null.
            return (internalLatLongLocation == null) ? null : new Location(internalLatLongLocation);
        }
    }

    /**
     * A listener that will be notified when the location changes.
     */
    public interface LocationChangedListener {

        /**
         * Called by {@link NmeaDataSource} when location changes.
         *
         * @param locationChangedEvent with information about the updated location
         */
        void onLocationChanged(LocationChangedEvent locationChangedEvent);
    }

    /**
     * An event that is triggered when the NmeaDataSource's location has changed.
     */
    public static final class LocationChangedEvent extends EventObject {

        private static final long serialVersionUID = 1L;

        private final NmeaDataSource mNmeaDataSource;
        private final Location mLocation;

        /**
         * Creates a LocationChangedEvent.
         *
         * @param nmeaDataSource which triggered the event
         * @param newLocation the new location
         */
        public LocationChangedEvent(NmeaDataSource nmeaDataSource, Location newLocation) {
            // The base-class source and mNmeaDataSource hold the same object; getSource returns it
            // already typed.
            super(nmeaDataSource);
            mNmeaDataSource = nmeaDataSource;
            mLocation = newLocation;
        }

        /**
         * Gets the NmeaDataSource that triggered this event.
         *
         * @return the data source
         */
        @Override public NmeaDataSource getSource() {
            return mNmeaDataSource;
        }

        /**
         * Gets the location that this event was triggered by.
         *
         * @return the latest location
         */
        public Location getLocation() {
            return mLocation;
        }
    }
}
