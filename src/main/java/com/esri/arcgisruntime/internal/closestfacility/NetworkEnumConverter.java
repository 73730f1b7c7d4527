/*
 * Translates values between the public network analysis enums and the core enums in the jni
 * package, with one static method per type and direction and no shared state, so the methods can
 * be called in any order. Each method maps constants one by one through a switch, so the result
 * depends on constant identity, not on ordinal or name. The methods above the start-time pair
 * check for null first and throw UnsupportedOperationException for any unlisted constant. The
 * later methods skip the null check and pass unlisted constants to EnumConversion helpers.
 * Location status, direction message type, attribute unit and maneuver type are only converted
 * from core to public here.
 */
package com.esri.arcgisruntime.internal.closestfacility;

import com.esri.arcgisruntime.internal.jni.CoreAttributeUnit;
import com.esri.arcgisruntime.internal.jni.CoreBarrierType;
import com.esri.arcgisruntime.internal.jni.CoreCurbApproach;
import com.esri.arcgisruntime.internal.jni.CoreDirectionManeuverType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionMessageType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionsStyle;
import com.esri.arcgisruntime.internal.jni.CoreLocationStatus;
import com.esri.arcgisruntime.internal.jni.CoreRouteShapeType;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonDetail;
import com.esri.arcgisruntime.internal.jni.CoreStartTimeUsage;
import com.esri.arcgisruntime.internal.jni.CoreStopType;
import com.esri.arcgisruntime.internal.jni.CoreTravelDirection;
import com.esri.arcgisruntime.internal.jni.CoreUTurnPolicy;
import com.esri.arcgisruntime.internal.util.EnumConversion;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeUnit;
import com.esri.arcgisruntime.tasks.networkanalysis.BarrierType;
import com.esri.arcgisruntime.tasks.networkanalysis.CurbApproach;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuverType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessageType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionsStyle;
import com.esri.arcgisruntime.tasks.networkanalysis.LocationStatus;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteShapeType;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonDetail;
import com.esri.arcgisruntime.tasks.networkanalysis.StartTimeUsage;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelDirection;
import com.esri.arcgisruntime.tasks.networkanalysis.UTurnPolicy;

/**
 * Converts between the public network analysis enums and their core counterparts.
 */
public final class NetworkEnumConverter {

  /**
   * Public names use underscores and core names drop them, so STRAIGHT_LINE becomes STRAIGHTLINE
   * and TRUE_SHAPE_WITH_MEASURES becomes TRUESHAPEWITHMEASURES. The null check must come before
   * the switch, because switching on a null enum reference throws NullPointerException. Any
   * constant not listed reaches the default branch and throws, so a value returned from here is
   * never null.
   */
  public static CoreRouteShapeType toCoreRouteShapeType(RouteShapeType routeShapeType) {
    Preconditions.checkNotNull(routeShapeType, "routeShapeType");
    // The local is assigned in every branch that does not throw, which satisfies definite
    // assignment for the return below.
    CoreRouteShapeType coreRouteShapeType;
    switch (routeShapeType) {
      case NONE:
        coreRouteShapeType = CoreRouteShapeType.NONE;
        break;
      case STRAIGHT_LINE:
        coreRouteShapeType = CoreRouteShapeType.STRAIGHTLINE;
        break;
      case TRUE_SHAPE_WITH_MEASURES:
        coreRouteShapeType = CoreRouteShapeType.TRUESHAPEWITHMEASURES;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from RouteShapeType" +
            routeShapeType + " to CoreRouteShapeType is not supported.");
    }
    return coreRouteShapeType;
  }

  /**
   * This is the inverse of toCoreRouteShapeType. A round trip such as STRAIGHT_LINE to
   * STRAIGHTLINE and back gives the starting constant for all three listed values. A new constant
   * on either side needs a case in both methods, or one direction will throw.
   */
  public static RouteShapeType toRouteShapeType(CoreRouteShapeType coreRouteShapeType) {
    Preconditions.checkNotNull(coreRouteShapeType, "coreRouteShapeType");
    RouteShapeType routeShapeType;
    switch (coreRouteShapeType) {
      case NONE:
        routeShapeType = RouteShapeType.NONE;
        break;
      case STRAIGHTLINE:
        routeShapeType = RouteShapeType.STRAIGHT_LINE;
        break;
      case TRUESHAPEWITHMEASURES:
        routeShapeType = RouteShapeType.TRUE_SHAPE_WITH_MEASURES;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreRouteShapeType" +
            coreRouteShapeType + " to RouteShapeType is not supported.");
    }
    return routeShapeType;
  }

  /**
   * Only the core-to-public direction exists here, for four statuses. Multiword core names gain
   * underscores, so ONCLOSESTNOTRESTRICTED becomes ON_CLOSEST_NOT_RESTRICTED. A core status with
   * no case here throws rather than falling back to a default status.
   */
  public static LocationStatus toLocationStatus(CoreLocationStatus coreLocationStatus) {
    Preconditions.checkNotNull(coreLocationStatus, "coreLocationStatus");
    LocationStatus locationStatus;
    switch (coreLocationStatus) {
      case NOTLOCATED:
        locationStatus = LocationStatus.NOT_LOCATED;
        break;
      case ONCLOSEST:
        locationStatus = LocationStatus.ON_CLOSEST;
        break;
      case ONCLOSESTNOTRESTRICTED:
        locationStatus = LocationStatus.ON_CLOSEST_NOT_RESTRICTED;
        break;
      case NOTREACHED:
        locationStatus = LocationStatus.NOT_REACHED;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLocationStatus" +
            coreLocationStatus + " to LocationStatus is not supported.");
    }
    return locationStatus;
  }

  /**
   * This one-way mapping covers length and time messages, arrival and window times, and street and
   * exit naming messages. Most core names only gain underscores, for example ESTIMATEDARRIVALTIME
   * becomes ESTIMATED_ARRIVAL_TIME. LENGTH, TIME, SUMMARY, BRANCH, TOWARD and EXIT keep their
   * spelling.
   */
  public static DirectionMessageType toDirectionMessageType(CoreDirectionMessageType coreDirectionStringType) {
    Preconditions.checkNotNull(coreDirectionStringType, "CoreDirectionMessageType");
    DirectionMessageType dstype;
    switch (coreDirectionStringType) {
      case LENGTH:
        dstype = DirectionMessageType.LENGTH;
        break;
      case TIME:
        dstype = DirectionMessageType.TIME;
        break;
      case SUMMARY:
        dstype = DirectionMessageType.SUMMARY;
        break;
      case TIMEWINDOW:
        dstype = DirectionMessageType.TIME_WINDOW;
        break;
      case VIOLATIONTIME:
        dstype = DirectionMessageType.VIOLATION_TIME;
        break;
      case WAITTIME:
        dstype = DirectionMessageType.WAIT_TIME;
        break;
      case SERVICETIME:
        dstype = DirectionMessageType.SERVICE_TIME;
        break;
      case ESTIMATEDARRIVALTIME:
        dstype = DirectionMessageType.ESTIMATED_ARRIVAL_TIME;
        break;
      case CUMULATIVELENGTH:
        dstype = DirectionMessageType.CUMULATIVE_LENGTH;
        break;
      case STREETNAME:
        dstype = DirectionMessageType.STREET_NAME;
        break;
      case ALTERNATIVENAME:
        dstype = DirectionMessageType.ALTERNATIVE_NAME;
        break;
      case BRANCH:
        dstype = DirectionMessageType.BRANCH;
        break;
      case TOWARD:
        dstype = DirectionMessageType.TOWARD;
        break;
      case CROSSSTREET:
        dstype = DirectionMessageType.CROSS_STREET;
        break;
      case EXIT:
        dstype = DirectionMessageType.EXIT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDirectionMessageType" +
            coreDirectionStringType + " to DirectionStringType is not supported.");
    }
    return dstype;
  }

  /**
   * There are two barrier kinds, and COST_ADJUSTMENT becomes COSTADJUSTMENT. Any other public
   * constant throws instead of being given a core barrier kind.
   */
  public static CoreBarrierType toCoreBarrierType(BarrierType barrierType) {
    Preconditions.checkNotNull(barrierType, "barrierType");
    CoreBarrierType coreBarrierType;
    switch (barrierType) {
      case RESTRICTION:
        coreBarrierType = CoreBarrierType.RESTRICTION;
        break;
      case COST_ADJUSTMENT:
        coreBarrierType = CoreBarrierType.COSTADJUSTMENT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from BarrierType" +
            barrierType + " to CoreBarrierType is not supported.");
    }
    return coreBarrierType;
  }

  /**
   * This is the inverse of toCoreBarrierType, so the two-constant round trip returns the value it
   * started with.
   */
  public static BarrierType toBarrierType(CoreBarrierType coreBarrierType) {
    Preconditions.checkNotNull(coreBarrierType, "coreBarrierType");
    BarrierType barrierType;
    switch (coreBarrierType) {
      case RESTRICTION:
        barrierType = BarrierType.RESTRICTION;
        break;
      case COSTADJUSTMENT:
        barrierType = BarrierType.COST_ADJUSTMENT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreBarrierType" +
            coreBarrierType + " to BarrierType is not supported.");
    }
    return barrierType;
  }

  /**
   * The longest name shows the rule: ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS becomes
   * ALLOWEDATDEADENDSANDINTERSECTIONS. The combined policy is a constant of its own, not a
   * combination of the dead-end and intersection constants.
   */
  public static CoreUTurnPolicy toCoreUTurnPolicy(UTurnPolicy uTurnPolicy) {
    Preconditions.checkNotNull(uTurnPolicy, "uturnPolicy");
    CoreUTurnPolicy coreUTurnPolicy;
    switch (uTurnPolicy) {
      case NOT_ALLOWED:
        coreUTurnPolicy = CoreUTurnPolicy.NOTALLOWED;
        break;
      case ALLOWED_AT_DEAD_ENDS:
        coreUTurnPolicy = CoreUTurnPolicy.ALLOWEDATDEADENDS;
        break;
      case ALLOWED_AT_INTERSECTIONS:
        coreUTurnPolicy = CoreUTurnPolicy.ALLOWEDATINTERSECTIONS;
        break;
      case ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS:
        coreUTurnPolicy = CoreUTurnPolicy.ALLOWEDATDEADENDSANDINTERSECTIONS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from UturnPolicy" +
            uTurnPolicy + " to CoreUTurnPolicy is not supported.");
    }
    return coreUTurnPolicy;
  }

  /**
   * This mirrors toCoreUTurnPolicy case for case, so each of the four policies survives a round
   * trip unchanged.
   */
  public static UTurnPolicy toUTurnPolicy(CoreUTurnPolicy coreUTurnPolicy) {
    Preconditions.checkNotNull(coreUTurnPolicy, "CoreUTurnPolicy");
    UTurnPolicy uturnPolicy;
    switch (coreUTurnPolicy) {
      case NOTALLOWED:
        uturnPolicy = UTurnPolicy.NOT_ALLOWED;
        break;
      case ALLOWEDATDEADENDS:
        uturnPolicy = UTurnPolicy.ALLOWED_AT_DEAD_ENDS;
        break;
      case ALLOWEDATINTERSECTIONS:
        uturnPolicy = UTurnPolicy.ALLOWED_AT_INTERSECTIONS;
        break;
      case ALLOWEDATDEADENDSANDINTERSECTIONS:
        uturnPolicy = UTurnPolicy.ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUTurnPolicy" +
            coreUTurnPolicy + " to UturnPolicy is not supported.");
    }
    return uturnPolicy;
  }

  /**
   * The constant names are the same on both sides, but each one is still listed in its own case.
   * The mapping therefore does not depend on the two enums keeping the same order or the same set
   * of constants.
   */
  public static CoreDirectionsStyle toCoreDirectionsStyle(DirectionsStyle directionsStyle) {
    Preconditions.checkNotNull(directionsStyle, "directionsStyle");
    CoreDirectionsStyle coreDirectionsStyle;
    switch (directionsStyle) {
      case DESKTOP:
        coreDirectionsStyle = CoreDirectionsStyle.DESKTOP;
        break;
      case NAVIGATION:
        coreDirectionsStyle = CoreDirectionsStyle.NAVIGATION;
        break;
      case CAMPUS:
        coreDirectionsStyle = CoreDirectionsStyle.CAMPUS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from DirectionsStyle" +
            directionsStyle + " to CoreDirectionsStyle is not supported.");
    }
    return coreDirectionsStyle;
  }

  /**
   * This is the inverse of toCoreDirectionsStyle. A core style added without a case here reaches
   * the default branch and throws.
   */
  public static DirectionsStyle toDirectionsStyle(CoreDirectionsStyle coreDirectionsStyle) {
    Preconditions.checkNotNull(coreDirectionsStyle, "coreDirectionsStyle");
    DirectionsStyle directionsStyle;
    switch (coreDirectionsStyle) {
      case DESKTOP:
        directionsStyle = DirectionsStyle.DESKTOP;
        break;
      case NAVIGATION:
        directionsStyle = DirectionsStyle.NAVIGATION;
        break;
      case CAMPUS:
        directionsStyle = DirectionsStyle.CAMPUS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDirectionsStyle" +
            coreDirectionsStyle + " to DirectionsStyle is not supported.");
    }
    return directionsStyle;
  }

  /**
   * UNKNOWN is passed through as an ordinary value, not treated as an error, so only constants
   * missing from this switch throw. NO_UTURN becomes NOUTURN, with the underscore inside the
   * U-turn part removed as well.
   */
  public static CoreCurbApproach toCoreCurbApproach(CurbApproach curbApproach) {
    Preconditions.checkNotNull(curbApproach, "curbApproach");
    CoreCurbApproach coreCurbApproach;
    switch (curbApproach) {
      case EITHER_SIDE:
        coreCurbApproach = CoreCurbApproach.EITHERSIDE;
        break;
      case LEFT_SIDE:
        coreCurbApproach = CoreCurbApproach.LEFTSIDE;
        break;
      case RIGHT_SIDE:
        coreCurbApproach = CoreCurbApproach.RIGHTSIDE;
        break;
      case NO_UTURN:
        coreCurbApproach = CoreCurbApproach.NOUTURN;
        break;
      case UNKNOWN:
        coreCurbApproach = CoreCurbApproach.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CurbApproach" +
            curbApproach + " to CoreCurbApproach is not supported.");
    }
    return coreCurbApproach;
  }

  /**
   * This is the inverse of toCoreCurbApproach across all five constants, UNKNOWN included.
   */
  public static CurbApproach toCurbApproach(CoreCurbApproach coreCurbApproach) {
    Preconditions.checkNotNull(coreCurbApproach, "coreCurbApproach");
    CurbApproach curbApproach;
    switch (coreCurbApproach) {
      case EITHERSIDE:
        curbApproach = CurbApproach.EITHER_SIDE;
        break;
      case LEFTSIDE:
        curbApproach = CurbApproach.LEFT_SIDE;
        break;
      case RIGHTSIDE:
        curbApproach = CurbApproach.RIGHT_SIDE;
        break;
      case NOUTURN:
        curbApproach = CurbApproach.NO_UTURN;
        break;
      case UNKNOWN:
        curbApproach = CurbApproach.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreCurbApproach" +
            coreCurbApproach + " to CurbApproach is not supported.");
    }
    return curbApproach;
  }

  /**
   * The core units cover distance (FEET through NAUTICALMILES), angle (DECIMALDEGREES) and time
   * (MINUTES, HOURS). The public constant carries no conversion factor. NAUTICALMILES becomes
   * NAUTICAL_MILES and DECIMALDEGREES becomes DECIMAL_DEGREES, and UNKNOWN maps to UNKNOWN rather
   * than throwing.
   */
  public static AttributeUnit toAttributeUnit(CoreAttributeUnit coreAttributeUnit) {
    Preconditions.checkNotNull(coreAttributeUnit, "coreAttributeUnit");
    AttributeUnit unit;
    switch (coreAttributeUnit) {
      case FEET:
        unit = AttributeUnit.FEET;
        break;
      case MILES:
        unit = AttributeUnit.MILES;
        break;
      case METERS:
        unit = AttributeUnit.METERS;
        break;
      case KILOMETERS:
        unit = AttributeUnit.KILOMETERS;
        break;
      case NAUTICALMILES:
        unit = AttributeUnit.NAUTICAL_MILES;
        break;
      case DECIMALDEGREES:
        unit = AttributeUnit.DECIMAL_DEGREES;
        break;
      case MINUTES:
        unit = AttributeUnit.MINUTES;
        break;
      case HOURS:
        unit = AttributeUnit.HOURS;
        break;
      case UNKNOWN:
        unit = AttributeUnit.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreAttributeUnit" +
            coreAttributeUnit + " to AttributeUnit is not supported.");
    }
    return unit;
  }

  /**
   * This is the largest mapping, and it runs only from core to public. Take care with the paired
   * turns: TURNLEFTRIGHT goes to TURN_LEFT_RIGHT and TURNRIGHTLEFT to TURN_RIGHT_LEFT, and
   * swapping them would go unnoticed by the compiler. Here UTURN becomes U_TURN, while curb
   * approach uses NOUTURN and NO_UTURN.
   */
  public static DirectionManeuverType toDirectionManeuverType(CoreDirectionManeuverType coreDirectionManeuverType){
    Preconditions.checkNotNull(coreDirectionManeuverType, "coreDirectionManeuverType");
    DirectionManeuverType directionManeuverType;
    switch (coreDirectionManeuverType) {
      case STOP:
        directionManeuverType = DirectionManeuverType.STOP;
        break;
      case STRAIGHT:
        directionManeuverType = DirectionManeuverType.STRAIGHT;
        break;
      case BEARLEFT:
        directionManeuverType = DirectionManeuverType.BEAR_LEFT;
        break;
      case BEARRIGHT:
        directionManeuverType = DirectionManeuverType.BEAR_RIGHT;
        break;
      case TURNLEFT:
        directionManeuverType = DirectionManeuverType.TURN_LEFT;
        break;
      case TURNRIGHT:
        directionManeuverType = DirectionManeuverType.TURN_RIGHT;
        break;
      case SHARPLEFT:
        directionManeuverType = DirectionManeuverType.SHARP_LEFT;
        break;
      case SHARPRIGHT:
        directionManeuverType = DirectionManeuverType.SHARP_RIGHT;
        break;
      case UTURN:
        directionManeuverType = DirectionManeuverType.U_TURN;
        break;
      case FERRY:
        directionManeuverType = DirectionManeuverType.FERRY;
        break;
      case ROUNDABOUT:
        directionManeuverType = DirectionManeuverType.ROUNDABOUT;
        break;
      case HIGHWAYMERGE:
        directionManeuverType = DirectionManeuverType.HIGHWAY_MERGE;
        break;
      case HIGHWAYEXIT:
        directionManeuverType = DirectionManeuverType.HIGHWAY_EXIT;
        break;
      case HIGHWAYCHANGE:
        directionManeuverType = DirectionManeuverType.HIGHWAY_CHANGE;
        break;
      case FORKCENTER:
        directionManeuverType = DirectionManeuverType.FORK_CENTER;
        break;
      case FORKLEFT:
        directionManeuverType = DirectionManeuverType.FORK_LEFT;
        break;
      case FORKRIGHT:
        directionManeuverType = DirectionManeuverType.FORK_RIGHT;
        break;
      case DEPART:
        directionManeuverType = DirectionManeuverType.DEPART;
        break;
      case TRIPITEM:
        directionManeuverType = DirectionManeuverType.TRIP_ITEM;
        break;
      case ENDOFFERRY:
        directionManeuverType = DirectionManeuverType.END_OF_FERRY;
        break;
      case RAMPRIGHT:
        directionManeuverType = DirectionManeuverType.RAMP_RIGHT;
        break;
      case RAMPLEFT:
        directionManeuverType = DirectionManeuverType.RAMP_LEFT;
        break;
      case TURNLEFTRIGHT:
        directionManeuverType = DirectionManeuverType.TURN_LEFT_RIGHT;
        break;
      case TURNRIGHTLEFT:
        directionManeuverType = DirectionManeuverType.TURN_RIGHT_LEFT;
        break;
      case TURNRIGHTRIGHT:
        directionManeuverType = DirectionManeuverType.TURN_RIGHT_RIGHT;
        break;
      case TURNLEFTLEFT:
        directionManeuverType = DirectionManeuverType.TURN_LEFT_LEFT;
        break;
      case PEDESTRIANRAMP:
        directionManeuverType = DirectionManeuverType.PEDESTRIAN_RAMP;
        break;
      case ELEVATOR:
        directionManeuverType = DirectionManeuverType.ELEVATOR;
        break;
      case ESCALATOR:
        directionManeuverType = DirectionManeuverType.ESCALATOR;
        break;
      case STAIRS:
        directionManeuverType = DirectionManeuverType.STAIRS;
        break;
      case DOORPASSAGE:
        directionManeuverType = DirectionManeuverType.DOOR_PASSAGE;
        break;
      case UNKNOWN:
        directionManeuverType = DirectionManeuverType.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDirectionManeuverType" +
            coreDirectionManeuverType + " to DirectionManeuverType is not supported.");
    }
    return directionManeuverType;
  }

  /**
   * From here on the methods use a second style with no null check. A null argument makes the
   * switch itself throw NullPointerException. Unlisted constants go to
   * EnumConversion.unsupportedValue along with the public enum class. Because every path must
   * return a value, null follows that call, and a caller sees null only if the helper returns
   * normally.
   */
  public static CoreStartTimeUsage toCoreStartTimeUsage(StartTimeUsage startTimeUsage) {
    switch(startTimeUsage) {
      case DEPARTURE_TIME:
        return CoreStartTimeUsage.DEPARTURETIME;
      case ARRIVAL_TIME:
        return CoreStartTimeUsage.ARRIVALTIME;
      default:
        EnumConversion.unsupportedValue(StartTimeUsage.class, startTimeUsage);
        return null;
    }
  }

  /**
   * This is the inverse of toCoreStartTimeUsage. The unsupported-core helper is given the public
   * StartTimeUsage class, not the core class, which is the same pattern used by the other
   * core-to-public methods below.
   */
  public static StartTimeUsage toStartTimeUsage(CoreStartTimeUsage coreStartTimeUsage) {
    switch(coreStartTimeUsage) {
      case DEPARTURETIME:
        return StartTimeUsage.DEPARTURE_TIME;
      case ARRIVALTIME:
        return StartTimeUsage.ARRIVAL_TIME;
      default:
        EnumConversion.unsupportedCoreValue(StartTimeUsage.class, coreStartTimeUsage);
        return null;
    }
  }

  /**
   * FROM_FACILITY becomes FROMFACILITY and TO_FACILITY becomes TOFACILITY. A null travel direction
   * fails inside the switch, because there is no earlier check.
   */
  public static CoreTravelDirection toCoreTravelDirection(TravelDirection travelDirection) {
    switch (travelDirection) {
      case FROM_FACILITY:
        return CoreTravelDirection.FROMFACILITY;
      case TO_FACILITY:
        return CoreTravelDirection.TOFACILITY;
      default:
        EnumConversion.unsupportedValue(TravelDirection.class, travelDirection);
        return null;
    }
  }

  /**
   * This mirrors toCoreTravelDirection, so both directions keep their meaning through a round
   * trip.
   */
  public static TravelDirection toTravelDirection(CoreTravelDirection coreTravelDirection) {
    switch (coreTravelDirection) {
      case FROMFACILITY:
        return TravelDirection.FROM_FACILITY;
      case TOFACILITY:
        return TravelDirection.TO_FACILITY;
      default:
        EnumConversion.unsupportedCoreValue(TravelDirection.class, coreTravelDirection);
        return null;
    }
  }

  /**
   * Stop.Type is an enum nested in Stop. REST_BREAK becomes RESTBREAK, and STOP and WAYPOINT keep
   * their names.
   */
  public static CoreStopType toCoreStopType(Stop.Type type) {
    switch (type) {
      case STOP:
        return CoreStopType.STOP;
      case WAYPOINT:
        return CoreStopType.WAYPOINT;
      case REST_BREAK:
        return CoreStopType.RESTBREAK;
      default:
        EnumConversion.unsupportedValue(Stop.Type.class, type);
        return null;
    }
  }

  /**
   * This is the inverse of toCoreStopType, and the helper on the default branch is named with the
   * nested Stop.Type class.
   */
  public static Stop.Type toStopType(CoreStopType coreType) {
    switch (coreType) {
      case STOP:
        return Stop.Type.STOP;
      case WAYPOINT:
        return Stop.Type.WAYPOINT;
      case RESTBREAK:
        return Stop.Type.REST_BREAK;
      default:
        EnumConversion.unsupportedCoreValue(Stop.Type.class, coreType);
        return null;
    }
  }

  /**
   * The three detail levels have identical names on both sides. This pair puts the core-to-public
   * method first, the reverse of the order used above.
   */
  public static ServiceAreaPolygonDetail toServiceAreaPolygonDetail(CoreServiceAreaPolygonDetail coreDetail) {
    switch (coreDetail) {
      case GENERALIZED:
        return ServiceAreaPolygonDetail.GENERALIZED;
      case STANDARD:
        return ServiceAreaPolygonDetail.STANDARD;
      case HIGH:
        return ServiceAreaPolygonDetail.HIGH;
      default:
        EnumConversion.unsupportedCoreValue(ServiceAreaPolygonDetail.class, coreDetail);
        return null;
    }
  }

  /**
   * This is the inverse of toServiceAreaPolygonDetail. Each of the three levels returns its core
   * constant, and anything else goes to the unsupported-value helper.
   */
  public static CoreServiceAreaPolygonDetail toCoreServiceAreaPolygonDetail(ServiceAreaPolygonDetail detail) {
    switch (detail) {
      case GENERALIZED:
        return CoreServiceAreaPolygonDetail.GENERALIZED;
      case STANDARD:
        return CoreServiceAreaPolygonDetail.STANDARD;
      case HIGH:
        return CoreServiceAreaPolygonDetail.HIGH;
      default:
        EnumConversion.unsupportedValue(ServiceAreaPolygonDetail.class, detail);
        return null;
    }
  }

  /**
   * OVERLAP, DISSOLVE and SPLIT map to the public constants of the same name. A core value outside
   * these three reaches unsupportedCoreValue and then the null return.
   */
  public static ServiceAreaOverlapGeometry toServiceAreaOverlapGeometry(CoreServiceAreaOverlapGeometry coreGeometry) {
    switch (coreGeometry) {
      case OVERLAP:
        return ServiceAreaOverlapGeometry.OVERLAP;
      case DISSOLVE:
        return ServiceAreaOverlapGeometry.DISSOLVE;
      case SPLIT:
        return ServiceAreaOverlapGeometry.SPLIT;
      default:
        EnumConversion.unsupportedCoreValue(ServiceAreaOverlapGeometry.class, coreGeometry);
        return null;
    }
  }

  /**
   * This is the inverse of toServiceAreaOverlapGeometry, so all three constants round-trip
   * unchanged.
   */
  public static CoreServiceAreaOverlapGeometry toCoreServiceAreaOverlapGeometry(ServiceAreaOverlapGeometry geometry) {
    switch (geometry) {
      case OVERLAP:
        return CoreServiceAreaOverlapGeometry.OVERLAP;
      case DISSOLVE:
        return CoreServiceAreaOverlapGeometry.DISSOLVE;
      case SPLIT:
        return CoreServiceAreaOverlapGeometry.SPLIT;
      default:
        EnumConversion.unsupportedValue(ServiceAreaOverlapGeometry.class, geometry);
        return null;
    }
  }

  /**
   * There are two cutoff shapes, RINGS and DISKS, mapped by name. Any other core value goes to the
   * unsupported-core helper.
   */
  public static ServiceAreaPolygonCutoffGeometry toServiceAreaPolygonCutoffGeometry(CoreServiceAreaPolygonCutoffGeometry coreGeometry) {
    switch (coreGeometry) {
      case RINGS:
        return ServiceAreaPolygonCutoffGeometry.RINGS;
      case DISKS:
        return ServiceAreaPolygonCutoffGeometry.DISKS;
      default:
        EnumConversion.unsupportedCoreValue(ServiceAreaPolygonCutoffGeometry.class, coreGeometry);
        return null;
    }
  }

  /**
   * This is the inverse of toServiceAreaPolygonCutoffGeometry and the last conversion in the
   * class. A null argument throws from the switch rather than from a precondition.
   */
  public static CoreServiceAreaPolygonCutoffGeometry toCoreServiceAreaPolygonCutoffGeometry(ServiceAreaPolygonCutoffGeometry geometry) {
    switch (geometry) {
      case RINGS:
        return CoreServiceAreaPolygonCutoffGeometry.RINGS;
      case DISKS:
        return CoreServiceAreaPolygonCutoffGeometry.DISKS;
      default:
        EnumConversion.unsupportedValue(ServiceAreaPolygonCutoffGeometry.class, geometry);
        return null;
    }
  }
}
