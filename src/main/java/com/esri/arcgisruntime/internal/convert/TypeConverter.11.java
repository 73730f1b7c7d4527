/*
 * Translates enum constants between the core enums in the internal.jni package and the public API
 * enums for tile image formats, service time, USNG grid labels, UTM conversion modes, unit
 * systems, unit types and utility network values. Every method is static and keeps no state, so
 * the methods can be called in any order and depend on nothing but their argument. Each method
 * passes its argument to Preconditions.checkNotNull, switches on it, and returns the constant with
 * the matching meaning in the other enum. Constant names often differ only by underscores, such as
 * NOTEQUAL and NOT_EQUAL. Any constant that has no case reaches a default branch, which throws
 * UnsupportedOperationException naming the value and both enum types.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.arcgisservices.ServiceTimeInfo;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.arcgisservices.TimeUnit;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.UnitType;
import com.esri.arcgisruntime.internal.jni.ComparisonOperator;
import com.esri.arcgisruntime.internal.jni.CoreTileImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreTimeRelation;
import com.esri.arcgisruntime.internal.jni.CoreTimeUnit;
import com.esri.arcgisruntime.internal.jni.CoreUSNGGridLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreUtmConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreUnitSystem;
import com.esri.arcgisruntime.internal.jni.CoreUnitType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationRole;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparisonOperator;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeDataType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSourceType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSourceUsageType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityPropagatorFunctionType;
import com.esri.arcgisruntime.internal.jni.CoreUtilitySubnetworkControllerType;
import com.esri.arcgisruntime.mapping.view.UsngGrid;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationRole;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationType;
import com.esri.arcgisruntime.utilitynetworks.UtilityAttributeComparisonOperator;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategoryComparisonOperator;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagatorFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilitySubnetworkControllerType;

/**
 * Contains static methods to perform conversion between the public API types and core types.
 */
public final class TypeConverter {

  /**
   * Maps a core tile image format to TileInfo.ImageFormat by name. All eight cases map to the
   * constant of the same name, so UNKNOWN is returned as an ordinary value rather than rejected.
   */
  public static TileInfo.ImageFormat toImageFormat(CoreTileImageFormat coreImageFormat) {
    // The null check has to run before the switch, because a Java switch on a null enum reference
    // throws NullPointerException from the switch itself. The string passed here is the argument
    // name given to Preconditions.checkNotNull.
    Preconditions.checkNotNull(coreImageFormat, "coreTileImageFormat");
    switch (coreImageFormat) {
      case PNG:
        return TileInfo.ImageFormat.PNG;
      case PNG8:
        return TileInfo.ImageFormat.PNG8;
      case PNG24:
        return TileInfo.ImageFormat.PNG24;
      case PNG32:
        return TileInfo.ImageFormat.PNG32;
      case JPG:
        return TileInfo.ImageFormat.JPG;
      case MIXED:
        return TileInfo.ImageFormat.MIXED;
      case LERC:
        return TileInfo.ImageFormat.LERC;
      case UNKNOWN:
        return TileInfo.ImageFormat.UNKNOWN;
      // Reached by any CoreTileImageFormat constant not listed above. The value is concatenated
      // into the message, so the exception text shows which constant had no mapping.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreTileImageFormat " + coreImageFormat + " to TileInfo.ImageFormat not supported.");
    }
  }

  /**
   * Inverse of toImageFormat over the same eight constants, so a round trip returns the start
   * value: JPG becomes CoreTileImageFormat.JPG, and toImageFormat turns that back into JPG. It
   * converts tile image formats only, whatever its name says.
   */
  public static CoreTileImageFormat toCoreMapServiceImageFormat(TileInfo.ImageFormat imageFormat) {
    Preconditions.checkNotNull(imageFormat, "imageFormat");
    switch (imageFormat) {
      case PNG:
        return CoreTileImageFormat.PNG;
      case PNG8:
        return CoreTileImageFormat.PNG8;
      case PNG24:
        return CoreTileImageFormat.PNG24;
      case PNG32:
        return CoreTileImageFormat.PNG32;
      case JPG:
        return CoreTileImageFormat.JPG;
      case MIXED:
        return CoreTileImageFormat.MIXED;
      case LERC:
        return CoreTileImageFormat.LERC;
      case UNKNOWN:
        return CoreTileImageFormat.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from TileInfo.ImageFormat " + imageFormat + " to CoreTileInfo.ImageFormat not supported.");
    }
  }

  /**
   * Converts a core time relation to ServiceTimeInfo.TimeRelation. The core names run the words
   * together, so AFTERSTARTOVERLAPSEND maps to AFTER_START_OVERLAPS_END and OVERLAPSSTARTWITHINEND
   * maps to OVERLAPS_START_WITHIN_END. UNKNOWN and OVERLAPS keep their names.
   */
  public static ServiceTimeInfo.TimeRelation toTimeRelation(CoreTimeRelation coreTimeRelation) {
    Preconditions.checkNotNull(coreTimeRelation, "coreTimeRelation");
    switch (coreTimeRelation) {
      case UNKNOWN:
        return ServiceTimeInfo.TimeRelation.UNKNOWN;
      case OVERLAPS:
        return ServiceTimeInfo.TimeRelation.OVERLAPS;
      case AFTERSTARTOVERLAPSEND:
        return ServiceTimeInfo.TimeRelation.AFTER_START_OVERLAPS_END;
      case OVERLAPSSTARTWITHINEND:
        return ServiceTimeInfo.TimeRelation.OVERLAPS_START_WITHIN_END;
      // Any CoreTimeRelation constant outside the four cases above ends here and throws, rather
      // than being reported as UNKNOWN.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreTimeRelation " + coreTimeRelation + " to ServiceTimeInfo.TimeRelation not supported.");
    }
  }

  /**
   * Maps each of the eleven core time units, UNKNOWN included, to the TimeUnit constant of the
   * same name. Only the identity of the unit crosses over; no amount is scaled, so DAYS stays DAYS
   * and is never turned into HOURS.
   */
  public static TimeUnit toTimeUnit(CoreTimeUnit coreTimeUnit) {
    Preconditions.checkNotNull(coreTimeUnit, "coreTimeUnit");
    switch (coreTimeUnit) {
      case UNKNOWN:
        return TimeUnit.UNKNOWN;
      case CENTURIES:
        return TimeUnit.CENTURIES;
      case DAYS:
        return TimeUnit.DAYS;
      case DECADES:
        return TimeUnit.DECADES;
      case HOURS:
        return TimeUnit.HOURS;
      case MILLISECONDS:
        return TimeUnit.MILLISECONDS;
      case MINUTES:
        return TimeUnit.MINUTES;
      case MONTHS:
        return TimeUnit.MONTHS;
      case SECONDS:
        return TimeUnit.SECONDS;
      case WEEKS:
        return TimeUnit.WEEKS;
      case YEARS:
        return TimeUnit.YEARS;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreTimeUnit " + coreTimeUnit + " to TimeUnit not supported.");
    }
  }

  /**
   * Reverse of toTimeUnit with the same eleven cases. Converting to core and back returns the
   * original constant, for example WEEKS to CoreTimeUnit.WEEKS and back to WEEKS. A case added to
   * one of these two switches needs a matching case in the other, or the round trip breaks at the
   * default branch.
   */
  public static CoreTimeUnit toCoreTimeUnit(TimeUnit timeUnit) {
    Preconditions.checkNotNull(timeUnit, "timeUnit");
    switch (timeUnit) {
      case UNKNOWN:
        return CoreTimeUnit.UNKNOWN;
      case CENTURIES:
        return CoreTimeUnit.CENTURIES;
      case DAYS:
        return CoreTimeUnit.DAYS;
      case DECADES:
        return CoreTimeUnit.DECADES;
      case HOURS:
        return CoreTimeUnit.HOURS;
      case MILLISECONDS:
        return CoreTimeUnit.MILLISECONDS;
      case MINUTES:
        return CoreTimeUnit.MINUTES;
      case MONTHS:
        return CoreTimeUnit.MONTHS;
      case SECONDS:
        return CoreTimeUnit.SECONDS;
      case WEEKS:
        return CoreTimeUnit.WEEKS;
      case YEARS:
        return CoreTimeUnit.YEARS;
      default:
        throw new UnsupportedOperationException(
            "Conversion from TimeUnit " + timeUnit + " to CoreTimeUnit not supported.");
    }
  }

  /**
   * Converts the core USNG grid label unit to UsngGrid.LabelUnit. KILOMETERSMETERS becomes
   * KILOMETERS_METERS and METERS stays METERS; these are the only two cases handled.
   */
  public static UsngGrid.LabelUnit toUsngGridLabelUnit(CoreUSNGGridLabelUnit coreLabelUnit) {
    Preconditions.checkNotNull(coreLabelUnit, "coreUSNGGridLabelUnit");
    switch (coreLabelUnit) {
      case KILOMETERSMETERS:
        return UsngGrid.LabelUnit.KILOMETERS_METERS;
      case METERS:
        return UsngGrid.LabelUnit.METERS;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUSNGGridLabelUnit " + coreLabelUnit + " to UsngGrid.LabelUnit not supported.");
    }
  }

  /**
   * Maps a UsngGrid.LabelUnit to CoreUSNGGridLabelUnit, case for case the inverse of
   * toUsngGridLabelUnit. KILOMETERS_METERS becomes KILOMETERSMETERS and METERS stays METERS.
   */
  public static CoreUSNGGridLabelUnit toCoreMgrsGridLabelUnit(UsngGrid.LabelUnit labelUnit) {
    Preconditions.checkNotNull(labelUnit, "labelUnit");
    switch (labelUnit) {
      case KILOMETERS_METERS:
        return CoreUSNGGridLabelUnit.KILOMETERSMETERS;
      case METERS:
        return CoreUSNGGridLabelUnit.METERS;
      default:
        throw new UnsupportedOperationException("Conversion from UsngGrid.LabelUnit " + labelUnit
            + " to CoreUsngGrid.LabelUnit not supported.");
    }
  }

  /**
   * Maps the UTM conversion mode used by CoordinateFormatter to the core mode by dropping the
   * underscores. LATITUDE_BAND_INDICATORS becomes LATITUDEBANDINDICATORS and
   * NORTH_SOUTH_INDICATORS becomes NORTHSOUTHINDICATORS.
   */
  public static CoreUtmConversionMode toCoreUtmConversionMode(CoordinateFormatter.UtmConversionMode utmConversionMode) {
    Preconditions.checkNotNull(utmConversionMode, "utmConversionMode");
    switch (utmConversionMode) {
      case LATITUDE_BAND_INDICATORS:
        return CoreUtmConversionMode.LATITUDEBANDINDICATORS;
      case NORTH_SOUTH_INDICATORS:
        return CoreUtmConversionMode.NORTHSOUTHINDICATORS;
      // Any other UtmConversionMode constant throws here, so the core never receives a mode
      // without a mapping.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoordinateFormatter.UtmConversionMode " + utmConversionMode
                + " to CoreCoordinateFormatter.UtmConversionMode not supported.");
    }
  }

  /**
   * Converts the core unit system to UnitSystem. IMPERIAL and METRIC are the only cases, and each
   * keeps its name.
   */
  public static UnitSystem toUnitSystem(CoreUnitSystem coreUnitSystem) {
    Preconditions.checkNotNull(coreUnitSystem, "coreUnitSystem");
    switch (coreUnitSystem) {
      case IMPERIAL:
        return UnitSystem.IMPERIAL;
      case METRIC:
        return UnitSystem.METRIC;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUnitSystem " + coreUnitSystem + " to UnitSystem not supported.");
    }
  }

  /**
   * Inverse of toUnitSystem. METRIC maps to CoreUnitSystem.METRIC and back, and any further
   * UnitSystem constant throws at the default branch.
   */
  public static CoreUnitSystem toCoreUnitSystem(UnitSystem unitSystem) {
    Preconditions.checkNotNull(unitSystem, "unitSystem");
    switch (unitSystem) {
      case IMPERIAL:
        return CoreUnitSystem.IMPERIAL;
      case METRIC:
        return CoreUnitSystem.METRIC;
      default:
        throw new UnsupportedOperationException(
            "Conversion from UnitSystem " + unitSystem + " to CoreUnitSystem not supported.");
    }
  }

  /**
   * Converts a core unit type to UnitType. The core names join the words, so LINEARUNIT becomes
   * LINEAR_UNIT, ANGULARUNIT becomes ANGULAR_UNIT and AREAUNIT becomes AREA_UNIT. UNKNOWN maps to
   * UnitType.UNKNOWN instead of throwing.
   */
  public static UnitType toUnitType(CoreUnitType coreUnitType) {
    Preconditions.checkNotNull(coreUnitType, "coreUnitType");
    switch (coreUnitType) {
      case LINEARUNIT:
        return UnitType.LINEAR_UNIT;
      case ANGULARUNIT:
        return UnitType.ANGULAR_UNIT;
      case AREAUNIT:
        return UnitType.AREA_UNIT;
      case UNKNOWN:
        return UnitType.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUnitType " + coreUnitType + " to UnitType not supported.");
    }
  }

  /**
   * Maps a core association role to UtilityAssociationRole. NONE is handled as a regular value and
   * returned as UtilityAssociationRole.NONE; only constants other than NONE, CONTAINER and
   * STRUCTURE reach the exception.
   */
  public static UtilityAssociationRole toUtilityAssociationRole(CoreUtilityAssociationRole coreAssociationRole) {
    Preconditions.checkNotNull(coreAssociationRole, "coreUtilityAssociationRole");
    switch (coreAssociationRole) {
      case NONE:
        return UtilityAssociationRole.NONE;
      case CONTAINER:
        return UtilityAssociationRole.CONTAINER;
      case STRUCTURE:
        return UtilityAssociationRole.STRUCTURE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityAssociationRole " + coreAssociationRole
            + " to UtilityAssociationRole not supported.");
    }
  }

  /**
   * Converts a core association type to UtilityAssociationType over three cases: CONNECTIVITY,
   * CONTAINMENT and ATTACHMENT, each keeping its name.
   */
  public static UtilityAssociationType toUtilityAssociationType(CoreUtilityAssociationType coreAssociationType) {
    Preconditions.checkNotNull(coreAssociationType, "coreUtilityAssociationType");
    switch (coreAssociationType) {
      case CONNECTIVITY:
        return UtilityAssociationType.CONNECTIVITY;
      case CONTAINMENT:
        return UtilityAssociationType.CONTAINMENT;
      case ATTACHMENT:
        return UtilityAssociationType.ATTACHMENT;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityAssociationType " + coreAssociationType
            + " to UtilityAssociationType not supported.");
    }
  }

  /**
   * Inverse of toUtilityAssociationType with the same three cases, so for example CONTAINMENT goes
   * to CoreUtilityAssociationType.CONTAINMENT and back unchanged.
   */
  public static CoreUtilityAssociationType toCoreUtilityAssociationType(UtilityAssociationType utilityAssociationType) {
    Preconditions.checkNotNull(utilityAssociationType, "utilityAssociationType");
    switch (utilityAssociationType) {
      case CONNECTIVITY:
        return CoreUtilityAssociationType.CONNECTIVITY;
      case CONTAINMENT:
        return CoreUtilityAssociationType.CONTAINMENT;
      case ATTACHMENT:
        return CoreUtilityAssociationType.ATTACHMENT;
      default:
        throw new UnsupportedOperationException("Conversion from UtilityAssociationType " + utilityAssociationType
            + " to CoreUtilityAssociationType not supported.");
    }
  }

  /**
   * Takes the core ComparisonOperator type, which has no Core prefix, and returns the utility
   * attribute operator. Its ten cases cover equality and ordering, such as GREATERTHANEQUAL to
   * GREATER_THAN_EQUAL, and the value-set tests, such as DOESNOTINCLUDEANY to
   * DOES_NOT_INCLUDE_ANY.
   */
  public static UtilityAttributeComparisonOperator toUtilityAttributeComparisonOperator(
      ComparisonOperator coreUtilityAttributeComparisonOperator) {
    Preconditions.checkNotNull(coreUtilityAttributeComparisonOperator, "coreUtilityAttributeComparisonOperator");
    switch (coreUtilityAttributeComparisonOperator) {
      case EQUAL:
        return UtilityAttributeComparisonOperator.EQUAL;
      case NOTEQUAL:
        return UtilityAttributeComparisonOperator.NOT_EQUAL;
      case GREATERTHAN:
        return UtilityAttributeComparisonOperator.GREATER_THAN;
      case GREATERTHANEQUAL:
        return UtilityAttributeComparisonOperator.GREATER_THAN_EQUAL;
      case LESSTHAN:
        return UtilityAttributeComparisonOperator.LESS_THAN;
      case LESSTHANEQUAL:
        return UtilityAttributeComparisonOperator.LESS_THAN_EQUAL;
      // The two pairs below keep INCLUDES_THE_VALUES apart from INCLUDES_ANY, and their negations
      // apart as well, so each of the four set operators maps to its own constant and none is
      // merged with another.
      case INCLUDESTHEVALUES:
        return UtilityAttributeComparisonOperator.INCLUDES_THE_VALUES;
      case DOESNOTINCLUDETHEVALUES:
        return UtilityAttributeComparisonOperator.DOES_NOT_INCLUDE_THE_VALUES;
      case INCLUDESANY:
        return UtilityAttributeComparisonOperator.INCLUDES_ANY;
      case DOESNOTINCLUDEANY:
        return UtilityAttributeComparisonOperator.DOES_NOT_INCLUDE_ANY;
      // Any ComparisonOperator constant outside these ten cases throws here. The message calls the
      // source CoreUtilityAttributeComparisonOperator, although the parameter type is
      // ComparisonOperator.
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityAttributeComparisonOperator "
            + coreUtilityAttributeComparisonOperator + " to UtilityAttributeComparisonOperator not supported.");
    }
  }

  /**
   * Inverse of toUtilityAttributeComparisonOperator over the same ten constants. LESS_THAN_EQUAL
   * becomes ComparisonOperator.LESSTHANEQUAL, and converting that back gives LESS_THAN_EQUAL
   * again.
   */
  public static ComparisonOperator toCoreUtilityAttributeComparisonOperator(
      UtilityAttributeComparisonOperator utilityAttributeComparisonOperator) {
    Preconditions.checkNotNull(utilityAttributeComparisonOperator, "utilityAttributeComparisonOperator");
    switch (utilityAttributeComparisonOperator) {
      case EQUAL:
        return ComparisonOperator.EQUAL;
      case NOT_EQUAL:
        return ComparisonOperator.NOTEQUAL;
      case GREATER_THAN:
        return ComparisonOperator.GREATERTHAN;
      case GREATER_THAN_EQUAL:
        return ComparisonOperator.GREATERTHANEQUAL;
      case LESS_THAN:
        return ComparisonOperator.LESSTHAN;
      case LESS_THAN_EQUAL:
        return ComparisonOperator.LESSTHANEQUAL;
      case INCLUDES_THE_VALUES:
        return ComparisonOperator.INCLUDESTHEVALUES;
      case DOES_NOT_INCLUDE_THE_VALUES:
        return ComparisonOperator.DOESNOTINCLUDETHEVALUES;
      case INCLUDES_ANY:
        return ComparisonOperator.INCLUDESANY;
      case DOES_NOT_INCLUDE_ANY:
        return ComparisonOperator.DOESNOTINCLUDEANY;
      default:
        throw new UnsupportedOperationException("Conversion from UtilityAttributeComparisonOperator "
            + utilityAttributeComparisonOperator + " to CoreUtilityAttributeComparisonOperator not supported.");
    }
  }

  /**
   * Converts the core category comparison operator. EXISTS keeps its name and DOESNOTEXIST becomes
   * DOES_NOT_EXIST; nothing else is handled.
   */
  public static UtilityCategoryComparisonOperator toUtilityCategoryComparisonOperator(
      CoreUtilityCategoryComparisonOperator coreUtilityCategoryComparisonOperator) {
    Preconditions.checkNotNull(coreUtilityCategoryComparisonOperator, "coreUtilityCategoryComparisonOperator");
    switch (coreUtilityCategoryComparisonOperator) {
      case EXISTS:
        return UtilityCategoryComparisonOperator.EXISTS;
      case DOESNOTEXIST:
        return UtilityCategoryComparisonOperator.DOES_NOT_EXIST;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityCategoryComparisonOperator "
            + coreUtilityCategoryComparisonOperator + " to UtilityCategoryComparisonOperator not supported.");
    }
  }

  /**
   * Inverse of toUtilityCategoryComparisonOperator. DOES_NOT_EXIST becomes
   * CoreUtilityCategoryComparisonOperator.DOESNOTEXIST, and any other constant throws.
   */
  public static CoreUtilityCategoryComparisonOperator toCoreUtilityCategoryComparisonOperator(UtilityCategoryComparisonOperator utilityCategoryComparisonOperator) {
    Preconditions.checkNotNull(utilityCategoryComparisonOperator, "utilityCategoryComparisonOperator");
    switch (utilityCategoryComparisonOperator) {
      case EXISTS:
        return CoreUtilityCategoryComparisonOperator.EXISTS;
      case DOES_NOT_EXIST:
        return CoreUtilityCategoryComparisonOperator.DOESNOTEXIST;
      default:
        throw new UnsupportedOperationException("Conversion from UtilityCategoryComparisonOperator "
            + utilityCategoryComparisonOperator + " to CoreUtilityCategoryComparisonOperator not supported.");
    }
  }

  /**
   * Maps the core attribute data type to UtilityNetworkAttribute.DataType over four same-named
   * cases: INTEGER, FLOAT, DOUBLE and BOOLEAN. FLOAT and DOUBLE stay distinct, so the precision
   * the core reports is not widened or narrowed here.
   */
  public static UtilityNetworkAttribute.DataType toUtilityNetworkAttributeDataType(CoreUtilityNetworkAttributeDataType
      coreUtilityNetworkAttributeDataType) {
    Preconditions.checkNotNull(coreUtilityNetworkAttributeDataType, "coreUtilityNetworkAttributeDataType");
    switch (coreUtilityNetworkAttributeDataType) {
      case INTEGER:
        return UtilityNetworkAttribute.DataType.INTEGER;
      case FLOAT:
        return UtilityNetworkAttribute.DataType.FLOAT;
      case DOUBLE:
        return UtilityNetworkAttribute.DataType.DOUBLE;
      case BOOLEAN:
        return UtilityNetworkAttribute.DataType.BOOLEAN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityNetworkAttributeDataType "
            + coreUtilityNetworkAttributeDataType + " to UtilityNetworkAttribute.DataType not supported.");
    }
  }

  /**
   * Converts a core network source type to UtilityNetworkSource.Type. JUNCTION and EDGE are the
   * only cases.
   */
  public static UtilityNetworkSource.Type toUtilityNetworkSourceType(CoreUtilityNetworkSourceType coreUtilityNetworkSourceType) {
    Preconditions.checkNotNull(coreUtilityNetworkSourceType, "coreUtilityNetworkSourceType");
    switch (coreUtilityNetworkSourceType) {
      case JUNCTION:
        return UtilityNetworkSource.Type.JUNCTION;
      case EDGE:
        return UtilityNetworkSource.Type.EDGE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityNetworkSourceType "
            + coreUtilityNetworkSourceType + " to UtilityNetworkSource.Type not supported.");
    }
  }

  /**
   * Maps the core source usage type to UtilityNetworkSource.UsageType across twelve cases.
   * Compound names gain underscores: SUBNETLINE becomes SUBNET_LINE and STRUCTUREJUNCTIONOBJECT
   * becomes STRUCTURE_JUNCTION_OBJECT. The usage-type JUNCTION is a different enum constant from
   * the JUNCTION of toUtilityNetworkSourceType.
   */
  public static UtilityNetworkSource.UsageType toUtilityNetworkSourceUsageType(CoreUtilityNetworkSourceUsageType coreUtilityNetworkSourceUsageType) {
    Preconditions.checkNotNull(coreUtilityNetworkSourceUsageType, "coreUtilityNetworkSourceUsageType");
    switch (coreUtilityNetworkSourceUsageType) {
      case DEVICE:
        return UtilityNetworkSource.UsageType.DEVICE;
      case JUNCTION:
        return UtilityNetworkSource.UsageType.JUNCTION;
      case LINE:
        return UtilityNetworkSource.UsageType.LINE;
      case ASSEMBLY:
        return UtilityNetworkSource.UsageType.ASSEMBLY;
      case SUBNETLINE:
        return UtilityNetworkSource.UsageType.SUBNET_LINE;
      case STRUCTUREJUNCTION:
        return UtilityNetworkSource.UsageType.STRUCTURE_JUNCTION;
      case STRUCTURELINE:
        return UtilityNetworkSource.UsageType.STRUCTURE_LINE;
      case STRUCTUREBOUNDARY:
        return UtilityNetworkSource.UsageType.STRUCTURE_BOUNDARY;
      case JUNCTIONOBJECT:
        return UtilityNetworkSource.UsageType.JUNCTION_OBJECT;
      case EDGEOBJECT:
        return UtilityNetworkSource.UsageType.EDGE_OBJECT;
      case STRUCTUREJUNCTIONOBJECT:
        return UtilityNetworkSource.UsageType.STRUCTURE_JUNCTION_OBJECT;
      case STRUCTUREEDGEOBJECT:
        return UtilityNetworkSource.UsageType.STRUCTURE_EDGE_OBJECT;
      // Reached by any usage type outside the twelve listed cases.
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityNetworkSourceUsageType "
            + coreUtilityNetworkSourceUsageType + " to UtilityNetworkSource.UsageType not supported.");
    }
  }

  /**
   * Converts the core propagator function type. BITWISEAND becomes BITWISE_AND, while MAX and MIN
   * keep their names.
   */
  public static UtilityPropagatorFunctionType toUtilityPropagatorFunctionType(CoreUtilityPropagatorFunctionType coreUtilityPropagatorFunctionType) {
    Preconditions.checkNotNull(coreUtilityPropagatorFunctionType, "coreUtilityPropagatorFunctionType");
    switch (coreUtilityPropagatorFunctionType) {
      case BITWISEAND:
        return UtilityPropagatorFunctionType.BITWISE_AND;
      case MAX:
        return UtilityPropagatorFunctionType.MAX;
      case MIN:
        return UtilityPropagatorFunctionType.MIN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityPropagatorFunctionType "
            + coreUtilityPropagatorFunctionType + " to UtilityPropagatorFunctionType not supported.");
    }
  }

  /**
   * Inverse of toUtilityPropagatorFunctionType. BITWISE_AND becomes
   * CoreUtilityPropagatorFunctionType.BITWISEAND, and MAX and MIN map across unchanged.
   */
  public static CoreUtilityPropagatorFunctionType toCoreUtilityPropagatorFunctionType(UtilityPropagatorFunctionType utilityPropagatorFunctionType) {
    Preconditions.checkNotNull(utilityPropagatorFunctionType, "utilityPropagatorFunctionType");
    switch (utilityPropagatorFunctionType) {
      case BITWISE_AND:
        return CoreUtilityPropagatorFunctionType.BITWISEAND;
      case MAX:
        return CoreUtilityPropagatorFunctionType.MAX;
      case MIN:
        return CoreUtilityPropagatorFunctionType.MIN;
      default:
        throw new UnsupportedOperationException("Conversion from UtilityPropagatorFunctionType "
            + utilityPropagatorFunctionType + " to CoreUtilityPropagatorFunctionType not supported.");
    }
  }

  /**
   * Maps the core subnetwork controller type to UtilitySubnetworkControllerType over three cases.
   * NONE is a valid result here rather than an error, so callers receive NONE, SOURCE or SINK.
   */
  public static UtilitySubnetworkControllerType toUtilitySubnetworkControllerType(CoreUtilitySubnetworkControllerType
      coreUtilitySubnetworkControllerType) {
    Preconditions.checkNotNull(coreUtilitySubnetworkControllerType, "coreUtilitySubnetworkControllerType");
    switch (coreUtilitySubnetworkControllerType) {
      case NONE:
        return UtilitySubnetworkControllerType.NONE;
      case SOURCE:
        return UtilitySubnetworkControllerType.SOURCE;
      case SINK:
        return UtilitySubnetworkControllerType.SINK;
      // Throws for any controller type other than NONE, SOURCE or SINK; no constant is used as a
      // fallback.
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilitySubnetworkControllerType "
            + coreUtilitySubnetworkControllerType + " to UtilitySubnetworkControllerType not supported.");
    }
  }
}
