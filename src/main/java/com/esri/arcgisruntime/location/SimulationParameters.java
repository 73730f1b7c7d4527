package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreSimulationParameters;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.TypeConverter;

import java.util.Calendar;

/**
 * Defines parameters for the simulation.
 */
public final class SimulationParameters {

    private final CoreSimulationParameters mCoreSimulationParameters;
    /**
     * Holds the Calendar the caller gave, so getStartTime returns that same object, not a fresh
     * conversion.
     */
    private Calendar mStartTime;

    /**
     * Creates a new instance of SimulationParameters using default values.
     */
    public SimulationParameters() {

        mCoreSimulationParameters = new CoreSimulationParameters();
    }

    /**
     * Creates a new instance of SimulationParameters with given values.
     *
     * @param startTime the start time's date and time, or null
     * @param velocity an initial velocity
     * @param horizontalAccuracy horizontal accuracy
     * @param verticalAccuracy vertical accuracy
     */
    public SimulationParameters(Calendar startTime, double velocity, double horizontalAccuracy,
            double verticalAccuracy) {

        // Velocity only goes through checkValue, while both accuracies must not be negative.
        Preconditions.checkValue(velocity, "velocity");
        Preconditions.checkNotNegative(horizontalAccuracy, "horizontalAccuracy");
        Preconditions.checkNotNegative(verticalAccuracy, "verticalAccuracy");

        // A null start time is stored as null, so getStartTime will later read the value back from
        // the core object.
        mStartTime = startTime;

        // A null start time is passed down as timestamp 0.
        mCoreSimulationParameters = new CoreSimulationParameters(
                startTime == null ? CoreDateTime.fromTimestamp(0L) : TypeConverter.toCoreDateTime(startTime),
                velocity, horizontalAccuracy, verticalAccuracy);
    }

    /**
     * Creates a new instance of the SimulationParameters object.
     */
    private SimulationParameters(CoreSimulationParameters coreSimulationParameters) {

        // With this constructor mStartTime starts out null and is filled in lazily from the core
        // object.
        mCoreSimulationParameters = coreSimulationParameters;
    }

    /**
     * Gets the start time's date and time.
     *
     * @return the start time's date and time
     */
    public Calendar getStartTime() {

        // When null is set, this returns the converted timestamp-0 value from the core object, not
        // null.
        if (mStartTime == null) {
            mStartTime = TypeConverter.toCalendar(mCoreSimulationParameters.getStartTime());
        }
        return mStartTime;
    }

    /**
     * Sets the start time's date and time.
     *
     * @param startTime the start time's date and time, or null
     */
    public void setStartTime(Calendar startTime) {
        // Both the cached Calendar and the core value must be updated together, or the getter
        // would return a stale time.
        mStartTime = startTime;
        mCoreSimulationParameters.setStartTime(startTime == null ? CoreDateTime.fromTimestamp(0L) : TypeConverter.toCoreDateTime(startTime));
    }

    /**
     * Sets the value of initial velocity.
     *
     * @param velocity an initial velocity
     */
    public void setVelocity(double velocity) {

        Preconditions.checkValue(velocity, "velocity");
        mCoreSimulationParameters.setVelocity(velocity);
    }

    /**
     * Gets the value of initial velocity.
     *
     * @return an initial velocity
     */
    public double getVelocity() {

        return mCoreSimulationParameters.getVelocity();
    }

    /**
     * Sets the horizontal accuracy parameter.
     *
     * @param horizontalAccuracy horizontal accuracy
     */
    public void setHorizontalAccuracy(double horizontalAccuracy) {

        Preconditions.checkNotNegative(horizontalAccuracy, "horizontalAccuracy");
        mCoreSimulationParameters.setHorizontalAccuracy(horizontalAccuracy);
    }

    /**
     * Gets the horizontal accuracy parameter.
     *
     * @return horizontal accuracy
     */
    public double getHorizontalAccuracy() {

        return mCoreSimulationParameters.getHorizontalAccuracy();
    }

    /**
     * Sets the vertical accuracy parameter.
     *
     * @param verticalAccuracy vertical accuracy
     */
    public void setVerticalAccuracy(double verticalAccuracy) {

        Preconditions.checkNotNegative(verticalAccuracy, "verticalAccuracy");
        mCoreSimulationParameters.setVerticalAccuracy(verticalAccuracy);
    }

    /**
     * Gets the vertical accuracy parameter.
     *
     * @return vertical accuracy
     */
    public double getVerticalAccuracy() {

        return mCoreSimulationParameters.getVerticalAccuracy();
    }

    /**
     * Gets an internal representation of this object, for use in JNI calls.
     * <p>
     * This method is internal and should not be called directly from user code.
     *
     * @return object's proxy
     * @exclude
     */
    public CoreSimulationParameters getInternal() {
        return mCoreSimulationParameters;
    }

    /**
     * Converts a CoreSimulationParameters to a SimulationParameters.
     * <p>
     * This method is internal and should not be called directly from user code.
     *
     * @param coreSimulationParameters the CoreSimulationParameters to convert
     * @return a SimulationParameters representation of the input CoreSimulationParameters
     * @exclude
     */
    public static SimulationParameters createFromInternal(
            CoreSimulationParameters coreSimulationParameters) {

        return coreSimulationParameters == null
                ? null
                : new SimulationParameters(coreSimulationParameters);
    }
}
