package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.LicenseLevel;
import com.esri.arcgisruntime.LicenseStatus;
import com.esri.arcgisruntime.LicenseType;
import com.esri.arcgisruntime.arcgisservices.LabelingPlacement;
import com.esri.arcgisruntime.geoanalysis.LineOfSight;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.LinearUnitId;
import com.esri.arcgisruntime.internal.jni.CoreKmlViewRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreLabelingPlacement;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeFormat;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeGridLabelFormat;
import com.esri.arcgisruntime.internal.jni.CoreLicenseLevel;
import com.esri.arcgisruntime.internal.jni.CoreLicenseStatus;
import com.esri.arcgisruntime.internal.jni.CoreLicenseType;
import com.esri.arcgisruntime.internal.jni.CoreLightingMode;
import com.esri.arcgisruntime.internal.jni.CoreLineOfSightTargetVisibility;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnitId;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatus;
import com.esri.arcgisruntime.internal.jni.CoreLocalItemType;
import com.esri.arcgisruntime.internal.jni.CoreMgrsConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreMgrsGridLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceImageFormat;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.LocalItem;
import com.esri.arcgisruntime.mapping.view.LatitudeLongitudeGrid;
import com.esri.arcgisruntime.mapping.view.LayerViewStatus;
import com.esri.arcgisruntime.mapping.view.LightingMode;
import com.esri.arcgisruntime.mapping.view.MgrsGrid;
import com.esri.arcgisruntime.ogc.kml.KmlViewRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlViewpoint;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

// Static helpers that convert values between the public API enums and their core counterparts,
// plus a bit-mask decoder for layer view statuses.
public final class TypeConverter {

  /**
   * Converts an instance of KmlViewRefreshMode to a CoreKmlViewRefreshMode.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in KmlViewRefreshMode and
   * CoreKmlViewRefreshMode may have appropriate values for conversion returning an UnsupportedOperationException.
   *
   * @param kmlViewRefreshMode instance of KmlViewRefreshMode
   *
   * @return instance of CoreKmlViewRefreshMode which represents <code>kmlViewRefreshMode</code>
   *
   * @throws UnsupportedOperationException if no CoreKmlViewRefreshMode exists for <code>kmlViewRefreshMode</code>
   */
  public static CoreKmlViewRefreshMode toCoreKmlViewRefreshMode(KmlViewRefreshMode kmlViewRefreshMode) {

    // Null is rejected before the switch, as in every converter in this class. A switch on a null
    // enum reference would otherwise throw NullPointerException from the switch itself.
    Preconditions.checkNotNull(kmlViewRefreshMode, "kmlViewRefreshMode");

    // Refresh mode is converted in this direction only. This class offers no way to turn a
    // CoreKmlViewRefreshMode back into a KmlViewRefreshMode.
    switch(kmlViewRefreshMode) {
      case NEVER:
        return CoreKmlViewRefreshMode.NEVER;
      case ON_STOP:
        return CoreKmlViewRefreshMode.ONSTOP;
      case ON_REQUEST:
        return CoreKmlViewRefreshMode.ONREQUEST;
      case ON_REGION:
        return CoreKmlViewRefreshMode.ONREGION;
      // This is reached only by a constant with no case above. The compiler does not require a
      // classic switch statement to cover every constant, so adding a constant to either enum
      // still compiles and then fails here at run time until a case is added.
      default:
        throw new UnsupportedOperationException(
            "Conversion from KmlViewRefreshMode " + kmlViewRefreshMode + " to CoreKmlViewRefreshMode not supported.");
    }
  }

  /**
   * Converts an instance of CoreKMLViewpointType to a KmlViewpoint.Type.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in CoreKMLViewpointType and
   * KmlViewpoint.Type may have appropriate values for conversion returning an UnsupportedOperationException.
   *
   * @param coreKmlViewpointType instance of CoreKMLViewpointType
   *
   * @return instance of KmlViewpoint.Type which represents <code>coreKmlViewpointType</code>
   *
   * @throws UnsupportedOperationException if no KmlViewpoint.Type exists for <code>coreKmlViewpointType</code>
   */
  public static KmlViewpoint.Type fromCoreKmlViewpointType(CoreKmlViewpointType coreKmlViewpointType) {

    Preconditions.checkNotNull(coreKmlViewpointType, "coreKMLViewpointType");

    // Core UNKNOWN has its own public counterpart, so it is passed through as a value rather than
    // rejected. Only CAMERA and LOOKAT carry a real viewpoint kind.
    switch (coreKmlViewpointType) {
      case CAMERA:
        return KmlViewpoint.Type.CAMERA;
      case LOOKAT:
        return KmlViewpoint.Type.LOOK_AT;
      case UNKNOWN:
        return KmlViewpoint.Type.UNKNOWN;
      // Any core viewpoint type other than the three above ends here with an exception.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreKMLViewpointType " + coreKmlViewpointType + " to KmlViewpoint.Type not supported.");
    }
  }

  /**
   * Converts an instance of CoreLabelingPlacement to a LabelingPlacement.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in LabelingPlacement and
   * CoreLabelingPlacement may have appropriate values for conversion returning an UnsupportedOperationException.
   *
   * @param coreLabelingPlacement instance of CoreLabelingPlacement to convert from
   *
   * @return instance of LabelingPlacement
   *
   * @throws UnsupportedOperationException if no LabelingPlacement exists for <code>coreLabelingPlacement</code>
   */
  public static LabelingPlacement fromCoreLabelingPlacement(CoreLabelingPlacement coreLabelingPlacement) {

    Preconditions.checkNotNull(coreLabelingPlacement, "coreLabelingPlacement");

    // Each core placement maps to the public constant with the same words split by underscores,
    // e.g. LINEABOVEAFTER to LINE_ABOVE_AFTER. Twenty-six placements are listed, UNKNOWN among
    // them.
    switch (coreLabelingPlacement) {
      case UNKNOWN:
        return LabelingPlacement.UNKNOWN;
      case LINEABOVEAFTER:
        return LabelingPlacement.LINE_ABOVE_AFTER;
      case LINEABOVEALONG:
        return LabelingPlacement.LINE_ABOVE_ALONG;
      case LINEABOVEBEFORE:
        return LabelingPlacement.LINE_ABOVE_BEFORE;
      case LINEABOVEEND:
        return LabelingPlacement.LINE_ABOVE_END;
      case LINEABOVESTART:
        return LabelingPlacement.LINE_ABOVE_START;
      case LINEBELOWAFTER:
        return LabelingPlacement.LINE_BELOW_AFTER;
      case LINEBELOWALONG:
        return LabelingPlacement.LINE_BELOW_ALONG;
      case LINEBELOWBEFORE:
        return LabelingPlacement.LINE_BELOW_BEFORE;
      case LINEBELOWEND:
        return LabelingPlacement.LINE_BELOW_END;
      case LINEBELOWSTART:
        return LabelingPlacement.LINE_BELOW_START;
      case LINECENTERAFTER:
        return LabelingPlacement.LINE_CENTER_AFTER;
      case LINECENTERALONG:
        return LabelingPlacement.LINE_CENTER_ALONG;
      case LINECENTERBEFORE:
        return LabelingPlacement.LINE_CENTER_BEFORE;
      case LINECENTEREND:
        return LabelingPlacement.LINE_CENTER_END;
      case LINECENTERSTART:
        return LabelingPlacement.LINE_CENTER_START;
      case POINTABOVECENTER:
        return LabelingPlacement.POINT_ABOVE_CENTER;
      case POINTABOVELEFT:
        return LabelingPlacement.POINT_ABOVE_LEFT;
      case POINTABOVERIGHT:
        return LabelingPlacement.POINT_ABOVE_RIGHT;
      case POINTBELOWCENTER:
        return LabelingPlacement.POINT_BELOW_CENTER;
      case POINTBELOWLEFT:
        return LabelingPlacement.POINT_BELOW_LEFT;
      case POINTBELOWRIGHT:
        return LabelingPlacement.POINT_BELOW_RIGHT;
      case POINTCENTERCENTER:
        return LabelingPlacement.POINT_CENTER_CENTER;
      case POINTCENTERLEFT:
        return LabelingPlacement.POINT_CENTER_LEFT;
      case POINTCENTERRIGHT:
        return LabelingPlacement.POINT_CENTER_RIGHT;
      case POLYGONALWAYSHORIZONTAL:
        return LabelingPlacement.POLYGON_ALWAYS_HORIZONTAL;
      // A core placement missing from the cases above throws here instead of falling back to
      // LabelingPlacement.UNKNOWN. A new core value therefore shows up as an exception, not as an
      // unknown placement.
      default:
        throw new UnsupportedOperationException("Conversion from CoreLabelingPlacement " + coreLabelingPlacement
            + " to LabelingPlacement not supported.");
    }
  }

  /**
   * Converts an instance of CoordinateFormatter.LatitudeLongitudeFormat to a
   * CoreCoordinateFormatter.LatitudeLongitudeFormat.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in
   * CoordinateFormatter.LatitudeLongitudeFormat and CoreCoordinateFormatter.LatitudeLongitudeFormat may have
   * appropriate values for conversion returning an UnsupportedOperationException.
   *
   * @param latitudeLongitudeFormat instance of CoordinateFormatter.LatitudeLongitudeFormat
   *
   * @return instance of CoreCoordinateFormatter.LatitudeLongitudeFormat which represents
   *         <code>latitudeLongitudeFormat</code>
   *
   * @throws UnsupportedOperationException if no CoreCoordinateFormatter.LatitudeLongitudeFormat exists for
   *           <code>latitudeLongitudeFormat</code>
   */
  public static CoreLatitudeLongitudeFormat toCoreLatitudeLongitudeFormat(
      CoordinateFormatter.LatitudeLongitudeFormat latitudeLongitudeFormat) {

    Preconditions.checkNotNull(latitudeLongitudeFormat, "latitudeLongitudeFormat");

    // Only three formats cross over. Any other CoordinateFormatter.LatitudeLongitudeFormat
    // constant throws, so callers must pass only formats that the core counterpart also has.
    switch (latitudeLongitudeFormat) {
      case DECIMAL_DEGREES:
        return CoreLatitudeLongitudeFormat.DECIMALDEGREES;
      case DEGREES_DECIMAL_MINUTES:
        return CoreLatitudeLongitudeFormat.DEGREESDECIMALMINUTES;
      case DEGREES_MINUTES_SECONDS:
        return CoreLatitudeLongitudeFormat.DEGREESMINUTESSECONDS;
      default:
        throw new UnsupportedOperationException("Conversion from CoordinateFormatter.LatitudeLongitudeFormat " +
          latitudeLongitudeFormat + " to CoreCoordinateFormatter.LatitudeLongitudeFormat not supported.");
    }
  }

  /**
   * Converts a CoreLatitudeLongitudeGridLabelFormat to a LatitudeLongitudeGrid.LabelFormat.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in LatitudeLongitudeGrid.LabelFormat
   * and CoreLatitudeLongitudeGridLabelFormat may have appropriate values for conversion returning an
   * UnsupportedOperationException.
   *
   * @param coreLabelFormat instance of CoreLatitudeLongitudeGridLabelFormat to convert from
   *
   * @return instance of LatitudeLongitudeGrid.LabelFormat
   *
   * @throws UnsupportedOperationException if no LatitudeLongitudeGrid.LabelFormat exists for
   *           <code>coreLabelFormat</code>
   */
  public static LatitudeLongitudeGrid.LabelFormat fromCoreLatitudeLongitudeGridLabelFormat(
      CoreLatitudeLongitudeGridLabelFormat coreLabelFormat) {

    Preconditions.checkNotNull(coreLabelFormat, "coreLatitudeLongitudeGridLabelFormat");

    // Only two grid label formats are handled, in both directions. This method and
    // toCoreLatitudeLongitudeGridLabelFormat must stay mirror images, so that a format read from
    // the core and written back is unchanged.
    switch (coreLabelFormat) {
      case DECIMALDEGREES:
        return LatitudeLongitudeGrid.LabelFormat.DECIMAL_DEGREES;
      case DEGREESMINUTESSECONDS:
        return LatitudeLongitudeGrid.LabelFormat.DEGREES_MINUTES_SECONDS;
      // Any other core label format throws here, even where the coordinate formatter supports more
      // formats.
      default:
        throw new UnsupportedOperationException("Conversion from CoreLatitudeLongitudeGridLabelFormat " +
          coreLabelFormat + " to LatitudeLongitudeGrid.LabelFormat not supported.");
    }
  }

  /**
   * Converts a LatitudeLongitudeGrid.LabelFormat to a CoreLatitudeLongitudeGrid.LabelFormat.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in LatitudeLongitudeGrid.LabelFormat
   * and CoreLatitudeLongitudeGridLabelFormat may have appropriate values for conversion returning an
   * UnsupportedOperationException.
   *
   * @param labelFormat instance of LatitudeLongitudeGrid.LabelFormat to convert from
   *
   * @return instance of CoreLatitudeLongitudeGrid.LabelFormat
   *
   * @throws UnsupportedOperationException if no CoreLatitudeLongitudeGrid.LabelFormat exists for
   *           <code>labelFormat</code>
   */
  public static CoreLatitudeLongitudeGridLabelFormat toCoreLatitudeLongitudeGridLabelFormat(
      LatitudeLongitudeGrid.LabelFormat labelFormat) {

    Preconditions.checkNotNull(labelFormat, "labelFormat");

    // Keep in step with fromCoreLatitudeLongitudeGridLabelFormat. A case added in only one
    // direction lets a value convert one way and then throw on the way back.
    switch (labelFormat) {
      case DECIMAL_DEGREES:
        return CoreLatitudeLongitudeGridLabelFormat.DECIMALDEGREES;
      case DEGREES_MINUTES_SECONDS:
        return CoreLatitudeLongitudeGridLabelFormat.DEGREESMINUTESSECONDS;
      // Any other label format throws here, which keeps unsupported formats from reaching the
      // core.
      default:
        throw new UnsupportedOperationException("Conversion from LatitudeLongitudeGrid.LabelFormat " +
          labelFormat + " to CoreLatitudeLongitudeGrid.LabelFormat not supported.");
    }
  }

  /**
   * Converts bit values to a corresponding set of LayerViewStatus values.
   *
   * @param bitValue the bit representation to convert
   *
   * @return a set of LayerViewStatus values that correspond to the bit values set
   */
  public static EnumSet<LayerViewStatus> toLayerViewStatuses(int bitValue) {

    // Statuses are collected in bit order, but the returned EnumSet iterates in LayerViewStatus
    // declaration order, so the order of the checks below never shows to callers.
    List<LayerViewStatus> statusList = new ArrayList<>();

    // The flags are independent and any mix may be set at once. For example 0x18 (0x08 | 0x10)
    // yields LOADING and ERROR, and 0x05 (0x01 | 0x04) yields ACTIVE and OUT_OF_SCALE.
    if ((bitValue & 0x01) == 0x01) {
      statusList.add(LayerViewStatus.ACTIVE);
    }
    if ((bitValue & 0x02) == 0x02) {
      statusList.add(LayerViewStatus.NOT_VISIBLE);
    }
    if ((bitValue & 0x04) == 0x04) {
      statusList.add(LayerViewStatus.OUT_OF_SCALE);
    }
    if ((bitValue & 0x08) == 0x08) {
      statusList.add(LayerViewStatus.LOADING);
    }
    if ((bitValue & 0x10) == 0x10) {
      statusList.add(LayerViewStatus.ERROR);
    }
    // 0x20 is the highest bit read. Higher bits are ignored, so 0x40 alone gives an empty set,
    // while -1, which has every bit set, gives all six statuses.
    if ((bitValue & 0x20) == 0x20) {
      statusList.add(LayerViewStatus.WARNING);
    }

    // EnumSet.copyOf rejects an empty plain collection
    if (statusList.isEmpty()) {
      // A bitValue of zero, or one with only unread high bits set, ends here. The caller then gets
      // an empty set, never null.
      return EnumSet.noneOf(LayerViewStatus.class);
    }
    // Both branches build a new set on every call, so a caller may change the result without
    // affecting any other result.
    return EnumSet.copyOf(statusList);
  }

  /**
   * Converts an instance of CoreLicenseLevel into LicenseLevel.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in LicenseLevel and CoreLicenseLevel
   * may have appropriate values for conversion returning an UnsupportedOperationException.
   *
   * @param coreLicenseLevel instance of CoreLicenseLevel to convert from
   *
   * @return instance of LicenseLevel represented by <code>coreLicenseLevel</code>.
   *
   * @throws UnsupportedOperationException if no LicenseLevel exists for <code>coreLicenseLevel</code>.
   */
  public static LicenseLevel fromCoreLicenseLevel(CoreLicenseLevel coreLicenseLevel) {

    Preconditions.checkNotNull(coreLicenseLevel, "coreLicenseLevel");

    // License level is only read from the core here. All five levels map one to one by name, and
    // no reverse converter exists in this class.
    switch (coreLicenseLevel) {
      case DEVELOPER:
        return LicenseLevel.DEVELOPER;
      case LITE:
        return LicenseLevel.LITE;
      case BASIC:
        return LicenseLevel.BASIC;
      case STANDARD:
        return LicenseLevel.STANDARD;
      case ADVANCED:
        return LicenseLevel.ADVANCED;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLicenseLevel " + coreLicenseLevel + " to LicenseLevel not supported.");
    }
  }

  /**
   * Converts an instance of CoreLicenseStatus into LicenseStatus.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in LicenseStatus and CoreLicenseStatus
   * may have appropriate values for conversion returning an UnsupportedOperationException.
   *
   * @param coreLicenseStatus instance of CoreLicenseStatus to convert from
   *
   * @return instance of LicenseStatus represented by <code>coreLicenseStatus</code>.
   *
   * @throws UnsupportedOperationException if no LicenseStatus exists for <code>coreLicenseStatus</code>.
   */
  public static LicenseStatus fromCoreLicenseStatus(CoreLicenseStatus coreLicenseStatus) {

    Preconditions.checkNotNull(coreLicenseStatus, "coreLicenseStatus");

    // License status is likewise read-only here. LOGINREQUIRED becomes LOGIN_REQUIRED, and the
    // other three keep their names.
    switch (coreLicenseStatus) {
      case INVALID:
        return LicenseStatus.INVALID;
      case EXPIRED:
        return LicenseStatus.EXPIRED;
      case LOGINREQUIRED:
        return LicenseStatus.LOGIN_REQUIRED;
      case VALID:
        return LicenseStatus.VALID;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLicenseStatus " + coreLicenseStatus + " to LicenseStatus not supported.");
    }
  }

  /**
   * Converts an instance of CoreLicenseType as LicenseType.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in LicenseType and CoreLicenseType
   * may have appropriate values for conversion returning an UnsupportedOperationException.
   *
   * @param coreLicenseType instance of CoreLicenseType to convert from
   *
   * @return instance of LicenseType represented by <code>coreLicenseType</code>.
   *
   * @throws UnsupportedOperationException if no LicenseType exists for <code>coreLicenseType</code>.
   */
  public static LicenseType fromCoreLicenseType(CoreLicenseType coreLicenseType) {

    Preconditions.checkNotNull(coreLicenseType, "coreLicenseType");

    // Only the three license types listed convert. Any other core license type throws rather than
    // being mapped to a default.
    switch (coreLicenseType) {
      case DEVELOPER:
        return LicenseType.DEVELOPER;
      case NAMEDUSER:
        return LicenseType.NAMED_USER;
      case LICENSEKEY:
        return LicenseType.LICENSE_KEY;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLicenseType " + coreLicenseType + " to LicenseType not supported.");
    }
  }

  /**
   * Converts an instance of CoreLightingMode into LightingMode.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in LightingMode and CoreLightingMode
   * may have appropriate values for conversion returning an UnsupportedOperationException.
   *
   * @param coreLightingMode instance of CoreLightingMode to convert from
   *
   * @return instance of LightingMode represented by <code>coreLightingMode</code>.
   *
   * @throws UnsupportedOperationException if no LightingMode exists for <code>coreLightingMode</code>.
   */
  public static LightingMode fromCoreLightingMode(CoreLightingMode coreLightingMode) {

    Preconditions.checkNotNull(coreLightingMode, "coreLightingMode");

    // This must mirror toCoreLightingMode. All three modes map both ways, so a lighting mode
    // survives a round trip through the core unchanged.
    switch (coreLightingMode) {
      case NOLIGHT:
        return LightingMode.NO_LIGHT;
      case LIGHT:
        return LightingMode.LIGHT;
      case LIGHTANDSHADOWS:
        return LightingMode.LIGHT_AND_SHADOWS;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLightingMode " + coreLightingMode + " to LightingMode not supported.");
    }
  }

  /**
   * Converts an instance of LightingMode to a CoreLightingMode.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in LightingMode and CoreLightingMode
   * may have appropriate values for conversion returning an UnsupportedOperationException.
   *
   * @param lightingMode instance of LightingMode
   *
   * @return instance of CoreLightingMode which represents <code>lightingMode</code>
   *
   * @throws UnsupportedOperationException if no CoreLightingMode exists for <code>lightingMode</code>
   */
  public static CoreLightingMode toCoreLightingMode(LightingMode lightingMode) {

    Preconditions.checkNotNull(lightingMode, "lightingMode");

    // Keep the same three modes as fromCoreLightingMode. A mode added here alone could be sent to
    // the core but would throw when read back.
    switch (lightingMode) {
      case NO_LIGHT:
        return CoreLightingMode.NOLIGHT;
      case LIGHT:
        return CoreLightingMode.LIGHT;
      case LIGHT_AND_SHADOWS:
        return CoreLightingMode.LIGHTANDSHADOWS;
      default:
        throw new UnsupportedOperationException(
            "Conversion from LightingMode " + lightingMode + " to CoreLightingMode not supported.");
    }
  }

  /**
   * Converts an instance of CoreLineOfSightTargetVisibility to a LineOfSight.TargetVisibility.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in CoreLineOfSightTargetVisibility
   * and LineOfSight.TargetVisibility may have appropriate values for conversion returning an
   * UnsupportedOperationException.
   *
   * @param coreLineOfSightTargetVisibility instance of CoreLineOfSightTargetVisibility to convert from
   *
   * @return instance of LineOfSight.TargetVisibility which represents <code>coreLineOfSightTargetVisibility</code>
   *
   * @throws UnsupportedOperationException if no LineOfSight.TargetVisibility exists for
   *           <code>coreLineOfSightTargetVisibility</code>
   */
  public static LineOfSight.TargetVisibility fromCoreLineOfSightTargetVisibility(CoreLineOfSightTargetVisibility coreLineOfSightTargetVisibility) {
    Preconditions.checkNotNull(coreLineOfSightTargetVisibility, "coreLineOfSightTargetVisibility");

    // Core UNKNOWN is a real result, returned as TargetVisibility.UNKNOWN rather than treated as
    // an error. Only values outside these three throw.
    switch(coreLineOfSightTargetVisibility) {
      case VISIBLE:
        return LineOfSight.TargetVisibility.VISIBLE;
      case OBSTRUCTED:
        return LineOfSight.TargetVisibility.OBSTRUCTED;
      case UNKNOWN:
        return LineOfSight.TargetVisibility.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
          "Conversion from CoreLineOfSightTargetVisibility " + coreLineOfSightTargetVisibility + " to LineOfSight.TargetVisibility not supported.");
    }
  }


  /**
   * Converts an instance of CoreLinearUnitId to LinearUnitId.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in LinearUnitId and CoreLinearUnitId
   * may have appropriate values for conversion returning an UnsupportedOperationException.
   *
   * @param coreLinearUnitId instance of CoreLinearUnitId to convert from
   *
   * @return instance of LinearUnitId represented by <code>coreLinearUnitId</code>.
   *
   * @throws UnsupportedOperationException if no LinearUnitId exists for <code>coreLinearUnitId</code>.
   */
  public static LinearUnitId fromCoreLinearUnitId(final CoreLinearUnitId coreLinearUnitId) {
    Preconditions.checkNotNull(coreLinearUnitId, "coreLinearUnitId");

    // OTHER maps to OTHER, so a core unit without a named public constant still converts instead
    // of throwing. Ten units are listed, and toCoreLinearUnitId must list the same ten.
    switch (coreLinearUnitId) {
      case OTHER:
        return LinearUnitId.OTHER;
      case CENTIMETERS:
        return LinearUnitId.CENTIMETERS;
      case FEET:
        return LinearUnitId.FEET;
      case INCHES:
        return LinearUnitId.INCHES;
      case KILOMETERS:
        return LinearUnitId.KILOMETERS;
      case METERS:
        return LinearUnitId.METERS;
      case MILES:
        return LinearUnitId.MILES;
      case MILLIMETERS:
        return LinearUnitId.MILLIMETERS;
      case NAUTICALMILES:
        return LinearUnitId.NAUTICAL_MILES;
      case YARDS:
        return LinearUnitId.YARDS;
      // A core unit without a case above throws, even though OTHER exists as a general fallback
      // value.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLinearUnitId " + coreLinearUnitId + " to LinearUnitId not supported.");
    }
  }

  /**
   * Converts an instance of LinearUnitId to a CoreLinearUnitId.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in LinearUnitId and CoreLinearUnitId
   * may have appropriate values for conversion returning an UnsupportedOperationException.
   *
   * @param linearUnitId instance of LinearUnitId
   *
   * @return instance of CoreLinearUnitId which represents <code>linearUnitId</code>
   *
   * @throws UnsupportedOperationException if no CoreLinearUnitId exists for <code>linearUnitId</code>
   */
  public static CoreLinearUnitId toCoreLinearUnitId(final LinearUnitId linearUnitId) {

    Preconditions.checkNotNull(linearUnitId, "linearUnitId");

    // This is the reverse of fromCoreLinearUnitId, with NAUTICAL_MILES becoming NAUTICALMILES.
    // Keep the two lists identical so that units round-trip.
    switch (linearUnitId) {
      case OTHER:
        return CoreLinearUnitId.OTHER;
      case CENTIMETERS:
        return CoreLinearUnitId.CENTIMETERS;
      case FEET:
        return CoreLinearUnitId.FEET;
      case INCHES:
        return CoreLinearUnitId.INCHES;
      case KILOMETERS:
        return CoreLinearUnitId.KILOMETERS;
      case METERS:
        return CoreLinearUnitId.METERS;
      case MILES:
        return CoreLinearUnitId.MILES;
      case MILLIMETERS:
        return CoreLinearUnitId.MILLIMETERS;
      case NAUTICAL_MILES:
        return CoreLinearUnitId.NAUTICALMILES;
      case YARDS:
        return CoreLinearUnitId.YARDS;
      // A public unit without a case above throws, even though core OTHER exists.
      default:
        throw new UnsupportedOperationException(
            "Conversion from LinearUnitId " + linearUnitId + " to CoreLinearUnitId not supported.");
    }
  }

  /**
   * Converts an instance of CoreLoadStatus into LoadStatus.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in LoadStatus and CoreLoadStatus may
   * have appropriate values for conversion returning an UnsupportedOperationException.
   *
   * @param coreLoadStatus instance of CoreLoadStatus to convert from
   *
   * @return instance of LoadStatus represented by <code>coreLoadStatus</code>.
   *
   * @throws UnsupportedOperationException if no LoadStatus exists for <code>coreLoadStatus</code>.
   */
  public static LoadStatus fromCoreLoadStatus(CoreLoadStatus coreLoadStatus) {

    Preconditions.checkNotNull(coreLoadStatus, "coreLoadStatus");

    switch (coreLoadStatus) {
      case LOADED:
        return LoadStatus.LOADED;
      case LOADING:
        return LoadStatus.LOADING;
      case FAILEDTOLOAD:
        return LoadStatus.FAILED_TO_LOAD;
      case NOTLOADED:
        return LoadStatus.NOT_LOADED;
      // Core UNKNOWN and NOTLOADED both become NOT_LOADED, so an unknown core status is reported
      // as not loaded. Because two values collapse into one, this mapping cannot be inverted, and
      // this class has no reverse converter for load status.
      case UNKNOWN:
        return LoadStatus.NOT_LOADED;
      // Every core load status without a case above throws, so a new core status fails loudly
      // rather than being shown as not loaded.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLoadStatus " + coreLoadStatus + " to LoadStatus not supported.");
    }
  }

  /**
   * Converts an instance of CoreLocalItemType as LocalItem.Type.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in LocalItem.Type and
   * CoreLocalItemType may have appropriate values for conversion returning an UnsupportedOperationException.
   *
   * @param coreLocalItemType instance of CoreLocalItemType to convert from
   *
   * @return instance of LocalItem.Type represented by <code>coreLocalItemType</code>.
   *
   * @throws UnsupportedOperationException if no LocalItem.Type exists for <code>coreLocalItemType</code>.
   */
  public static LocalItem.Type fromCoreLocalItemType(CoreLocalItemType coreLocalItemType) {

    Preconditions.checkNotNull(coreLocalItemType, "coreLocalItemType");

    // Only UNKNOWN and the four mobile map and scene kinds are mapped. Any other core item type
    // throws rather than being reported as UNKNOWN.
    switch (coreLocalItemType) {
      case UNKNOWN:
        return LocalItem.Type.UNKNOWN;
      case MOBILEMAP:
        return LocalItem.Type.MOBILE_MAP;
      case MOBILESCENE:
        return LocalItem.Type.MOBILE_SCENE;
      case MOBILEMAPPACKAGE:
        return LocalItem.Type.MOBILE_MAP_PACKAGE;
      case MOBILESCENEPACKAGE:
        return LocalItem.Type.MOBILE_SCENE_PACKAGE;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLocalItemType " + coreLocalItemType + " to LocalItem.Type not supported.");
    }
  }

  /**
   * Converts an instance of CoordinateFormatter.MgrsConversionMode to a CoreCoordinateFormatter.MgrsConversionMode.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in
   * CoordinateFormatter.MgrsConversionMode and CoreCoordinateFormatter.MgrsConversionMode may have appropriate values
   * for conversion returning an UnsupportedOperationException.
   *
   * @param mgrsConversionMode instance of CoordinateFormatter.MgrsConversionMode
   *
   * @return instance of CoreCoordinateFormatter.MgrsConversionMode which represents <code>mgrsConversionMode</code>
   *
   * @throws UnsupportedOperationException if no CoreCoordinateFormatter.MgrsConversionMode exists for
   *           <code>mgrsConversionMode</code>
   */
  public static CoreMgrsConversionMode toCoreMgrsConversionMode(
      CoordinateFormatter.MgrsConversionMode mgrsConversionMode) {

    Preconditions.checkNotNull(mgrsConversionMode, "mgrsConversionMode");

    // Each mode maps to the core constant with the same words and the underscores removed, e.g.
    // NEW_180_IN_ZONE_01 to NEW180INZONE01. This class converts MGRS conversion mode in this
    // direction only.
    switch (mgrsConversionMode) {
      case AUTOMATIC:
        return CoreMgrsConversionMode.AUTOMATIC;
      case NEW_180_IN_ZONE_01:
        return CoreMgrsConversionMode.NEW180INZONE01;
      case NEW_180_IN_ZONE_60:
        return CoreMgrsConversionMode.NEW180INZONE60;
      case OLD_180_IN_ZONE_01:
        return CoreMgrsConversionMode.OLD180INZONE01;
      case OLD_180_IN_ZONE_60:
        return CoreMgrsConversionMode.OLD180INZONE60;
      default:
        throw new UnsupportedOperationException("Conversion from CoordinateFormatter.MgrsConversionMode " +
          mgrsConversionMode + " to CoreCoordinateFormatter.MgrsConversionMode not supported.");
    }
  }

  /**
   * Converts an instance of CoreMgrsGridLabelUnit as MgrsGrid.LabelUnit.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in MgrsGrid.LabelUnit and
   * CoreMgrsGridLabelUnit may have appropriate values for conversion returning an UnsupportedOperationException.
   *
   * @param coreMgrsGridLabelUnit instance of CoreMgrsGridLabelUnit to convert from
   *
   * @return instance of MgrsGrid.LabelUnit represented by <code>coreMgrsGridLabelUnit</code>.
   *
   * @throws UnsupportedOperationException if no MgrsGrid.LabelUnit exists for <code>coreMgrsGridLabelUnit</code>.
   */
  public static MgrsGrid.LabelUnit toMgrsGridLabelUnit(CoreMgrsGridLabelUnit coreMgrsGridLabelUnit) {

    Preconditions.checkNotNull(coreMgrsGridLabelUnit, "coreMGRSGridLabelUnit");

    // Despite the to- prefix, this reads a core value and returns the public MgrsGrid.LabelUnit.
    // toCoreMgrsGridLabelUnit is the reverse. Both must list the same two units, or a unit read
    // from the core cannot be written back.
    switch (coreMgrsGridLabelUnit) {
      case KILOMETERSMETERS:
        return MgrsGrid.LabelUnit.KILOMETERS_METERS;
      case METERS:
        return MgrsGrid.LabelUnit.METERS;
      // Any core label unit other than KILOMETERSMETERS and METERS ends here with an exception.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreMGRSGridLabelUnit " + coreMgrsGridLabelUnit + " to MgrsGrid.LabelUnit not supported.");
    }
  }

  /**
   * Converts an instance of MgrsGrid.LabelUnit to a CoreMgrsGridLabelUnit
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in MgrsGrid.LabelUnit and
   * CoreMgrsGridLabelUnit may have appropriate values for conversion returning an UnsupportedOperationException.
   *
   * @param labelUnit instance of MgrsGrid.LabelUnit to convert from
   *
   * @return instance of CoreMgrsGridLabelUnit represented by <code>labelUnit</code>.
   *
   * @throws UnsupportedOperationException if no CoreMgrsGridLabelUnit exists for <code>labelUnit</code>.
   */
  public static CoreMgrsGridLabelUnit toCoreMgrsGridLabelUnit(MgrsGrid.LabelUnit labelUnit) {

    Preconditions.checkNotNull(labelUnit, "labelUnit");

    switch (labelUnit) {
      case KILOMETERS_METERS:
        return CoreMgrsGridLabelUnit.KILOMETERSMETERS;
      case METERS:
        return CoreMgrsGridLabelUnit.METERS;
      // Any label unit other than the two listed throws. A unit added to MgrsGrid.LabelUnit needs
      // a case here and in toMgrsGridLabelUnit.
      default:
        throw new UnsupportedOperationException(
            "Conversion from MgrsGrid.LabelUnit " + labelUnit + " to CoreMgrsGrid.LabelUnit not supported.");
    }
  }

  /**
   * Converts an instance of CoreMapServiceImageFormat to a ArcGISMapImageLayer.ImageFormat.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in CoreMapServiceImageFormat
   * and ArcGISMapImageLayer.ImageFormat may have appropriate values for conversion returning an
   * UnsupportedOperationException.
   *
   * @param coreMapServiceImageFormat instance of CoreMapServiceImageFormat
   *
   * @return instance of ArcGISMapImageLayer.ImageFormat which represents <code>coreMapServiceImageFormat</code>
   *
   * @throws UnsupportedOperationException if no ArcGISMapImageLayer.ImageFormat exists for
   *           <code>coreMapServiceImageFormat</code>
   */
  public static ArcGISMapImageLayer.ImageFormat toImageFormat(
      CoreMapServiceImageFormat coreMapServiceImageFormat) {

    Preconditions.checkNotNull(coreMapServiceImageFormat, "coreMapServiceImageFormat");

    // Despite its name, this goes from the core enum to the public one, and
    // toCoreMapServiceImageFormat is the reverse. All eleven formats, including DEFAULT and
    // UNKNOWN, map one to one, so a round trip returns the value it started with as long as both
    // switches list the same constants.
    switch (coreMapServiceImageFormat) {
      case DEFAULT:
        return ArcGISMapImageLayer.ImageFormat.DEFAULT;
      case PNG:
        return ArcGISMapImageLayer.ImageFormat.PNG;
      case PNG8:
        return ArcGISMapImageLayer.ImageFormat.PNG8;
      case PNG24:
        return ArcGISMapImageLayer.ImageFormat.PNG24;
      case PNG32:
        return ArcGISMapImageLayer.ImageFormat.PNG32;
      case JPG:
        return ArcGISMapImageLayer.ImageFormat.JPG;
      case JPGPNG:
        return ArcGISMapImageLayer.ImageFormat.JPG_PNG;
      case BMP:
        return ArcGISMapImageLayer.ImageFormat.BMP;
      case GIF:
        return ArcGISMapImageLayer.ImageFormat.GIF;
      case TIFF:
        return ArcGISMapImageLayer.ImageFormat.TIFF;
      case UNKNOWN:
        return ArcGISMapImageLayer.ImageFormat.UNKNOWN;
      // A core format with no case above throws instead of being mapped to UNKNOWN. A new core
      // format needs a case both here and in toCoreMapServiceImageFormat.
      default:
        throw new UnsupportedOperationException("Conversion from CoreMapServiceImageFormat " +
          coreMapServiceImageFormat + " to ArcGISMapImageLayer.ImageFormat not supported.");
    }
  }

  /**
   * Converts an instance of ArcGISMapImageLayer.ImageFormat to a CoreMapServiceImageFormat.
   * <p>
   * This method doesn't represent a one-to-one mapping which means not all values in ArcGISMapImageLayer.ImageFormat and
   * CoreMapServiceImageFormat may have appropriate values for conversion returning an
   * UnsupportedOperationException.
   *
   * @param imageFormat instance of ArcGISMapImageLayer.ImageFormat
   *
   * @return instance of CoreMapServiceImageFormat which represents <code>imageFormat</code>
   *
   * @throws UnsupportedOperationException if no CoreMapServiceImageFormat exists for <code>imageFormat</code>
   */
  public static CoreMapServiceImageFormat toCoreMapServiceImageFormat(ArcGISMapImageLayer.ImageFormat imageFormat) {

    Preconditions.checkNotNull(imageFormat, "imageFormat");

    // DEFAULT and UNKNOWN are sent to the core as values in their own right, not rejected. Keep
    // this list identical to the one in toImageFormat.
    switch (imageFormat) {
      case DEFAULT:
        return CoreMapServiceImageFormat.DEFAULT;
      case PNG:
        return CoreMapServiceImageFormat.PNG;
      case PNG8:
        return CoreMapServiceImageFormat.PNG8;
      case PNG24:
        return CoreMapServiceImageFormat.PNG24;
      case PNG32:
        return CoreMapServiceImageFormat.PNG32;
      case JPG:
        return CoreMapServiceImageFormat.JPG;
      case JPG_PNG:
        return CoreMapServiceImageFormat.JPGPNG;
      case BMP:
        return CoreMapServiceImageFormat.BMP;
      case GIF:
        return CoreMapServiceImageFormat.GIF;
      case TIFF:
        return CoreMapServiceImageFormat.TIFF;
      case UNKNOWN:
        return CoreMapServiceImageFormat.UNKNOWN;
      // This is reached only by an ImageFormat constant with no case above. It fails at run time,
      // not at compile time.
      default:
        throw new UnsupportedOperationException("Conversion from ArcGISMapImageLayer.ImageFormat " +
          imageFormat + " to CoreArcGISMapImageLayer.ImageFormat not supported.");
    }
  }
}
