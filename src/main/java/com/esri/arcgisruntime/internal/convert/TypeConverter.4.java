/*
 * Maps enum constants one for one between the public API types and the core enums of the internal
 * jni package, with each method a static switch on its argument. Each method first hands its
 * argument to Preconditions.checkNotNull with the parameter's name. It then returns the constant
 * whose name matches once underscores are dropped, such as BOTTOM_LEFT and BOTTOMLEFT, and throws
 * UnsupportedOperationException from the default branch for any constant it does not list. The
 * methods share no state and need no call order. Several types convert both ways, and for those
 * pairs a round trip returns the starting constant; the others convert in one direction only.
 */
package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterType;
import com.esri.arcgisruntime.internal.jni.CoreGraphicsRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreGridLabelPosition;
import com.esri.arcgisruntime.internal.jni.CoreGroupVisibilityMode;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalAlignment;
import com.esri.arcgisruntime.internal.jni.CoreJobStatus;
import com.esri.arcgisruntime.internal.jni.CoreJoinType;
import com.esri.arcgisruntime.internal.jni.CoreKmlAltitudeMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlColorMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreKmlGraphicType;
import com.esri.arcgisruntime.internal.jni.CoreKmlListItemType;
import com.esri.arcgisruntime.internal.jni.CoreKmlRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlRefreshStatus;
import com.esri.arcgisruntime.internal.jni.CoreKmlTourStatus;
import com.esri.arcgisruntime.internal.jni.CoreKmlUnitsType;
import com.esri.arcgisruntime.internal.jni.CoreKmlViewRefreshMode;
import com.esri.arcgisruntime.layers.GroupVisibilityMode;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.Grid;
import com.esri.arcgisruntime.ogc.kml.KmlAltitudeMode;
import com.esri.arcgisruntime.ogc.kml.KmlColorMode;
import com.esri.arcgisruntime.ogc.kml.KmlContainer;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlUnitsType;
import com.esri.arcgisruntime.ogc.kml.KmlViewRefreshMode;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;

/**
 * Converts between the public API enums and their core counterparts.
 */
public final class TypeConverter {

  /**
   * Converts a public geoprocessing parameter type to its core counterpart; this class has no
   * reverse method for this type. Each of the eleven listed public constants maps to the core
   * constant with the same words and no underscores, so GEOPROCESSING_MULTI_VALUE becomes
   * GEOPROCESSINGMULTIVALUE.
   */
  public static CoreGeoprocessingParameterType toCoreGeoprocessingParameterType(GeoprocessingParameter.Type type) {
    // The null check has to come before the switch, because switching on a null enum throws a bare
    // NullPointerException that carries no parameter name.
    Preconditions.checkNotNull(type, "type");
    switch (type) {
      case GEOPROCESSING_BOOLEAN:
        return CoreGeoprocessingParameterType.GEOPROCESSINGBOOLEAN;
      case GEOPROCESSING_DATA_FILE:
        return CoreGeoprocessingParameterType.GEOPROCESSINGDATAFILE;
      case GEOPROCESSING_DATE:
        return CoreGeoprocessingParameterType.GEOPROCESSINGDATE;
      case GEOPROCESSING_DOUBLE:
        return CoreGeoprocessingParameterType.GEOPROCESSINGDOUBLE;
      case GEOPROCESSING_FEATURES:
        return CoreGeoprocessingParameterType.GEOPROCESSINGFEATURES;
      case GEOPROCESSING_LINEAR_UNIT:
        return CoreGeoprocessingParameterType.GEOPROCESSINGLINEARUNIT;
      case GEOPROCESSING_LONG:
        return CoreGeoprocessingParameterType.GEOPROCESSINGLONG;
      case GEOPROCESSING_MULTI_VALUE:
        return CoreGeoprocessingParameterType.GEOPROCESSINGMULTIVALUE;
      case GEOPROCESSING_RASTER:
        return CoreGeoprocessingParameterType.GEOPROCESSINGRASTER;
      case GEOPROCESSING_STRING:
        return CoreGeoprocessingParameterType.GEOPROCESSINGSTRING;
      case GEOPROCESSING_UNKNOWN_PARAMETER:
        return CoreGeoprocessingParameterType.GEOPROCESSINGUNKNOWNPARAMETER;
      // Any public constant not listed above lands here, so a constant without a case fails at run
      // time instead of mapping to a wrong core value; the message includes the offending
      // constant.
      default:
        throw new UnsupportedOperationException("Conversion from GeoprocessingParameter.Type " + type +
            " to CoreGeoprocessingParameter.Type not supported.");
    }
  }
  /**
   * Turns the core rendering mode into the public GraphicsOverlay mode. It inverts
   * toCoreGraphicsRenderingMode, so DYNAMIC maps to DYNAMIC in both directions and a round trip
   * keeps the value.
   */
  public static GraphicsOverlay.RenderingMode toRenderingMode(CoreGraphicsRenderingMode
      coreGraphicsRenderingMode) {
    Preconditions.checkNotNull(coreGraphicsRenderingMode, "coreGraphicsRenderingMode");
    switch (coreGraphicsRenderingMode) {
      case DYNAMIC:
        return GraphicsOverlay.RenderingMode.DYNAMIC;
      case STATIC:
        return GraphicsOverlay.RenderingMode.STATIC;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGraphicsRenderingMode " + coreGraphicsRenderingMode +
            " to GraphicsOverlay.RenderingMode not supported.");
    }
  }

  /**
   * Public-to-core counterpart of toRenderingMode. Both switches list only DYNAMIC and STATIC, so
   * any other constant either enum holds goes to the default branch and throws.
   */
  public static CoreGraphicsRenderingMode toCoreGraphicsRenderingMode(GraphicsOverlay.RenderingMode
      renderingMode) {
    Preconditions.checkNotNull(renderingMode, "renderingMode");
    switch (renderingMode) {
      case DYNAMIC:
        return CoreGraphicsRenderingMode.DYNAMIC;
      case STATIC:
        return CoreGraphicsRenderingMode.STATIC;
      default:
        throw new UnsupportedOperationException("Conversion from GraphicsOverlay.RenderingMode " + renderingMode +
            " to CoreGraphicsOverlay.RenderingMode not supported.");
    }
  }
  /**
   * Maps the core grid label position to the public one. Core names run words together where
   * public names split them, so BOTTOMLEFT becomes BOTTOM_LEFT and ALLSIDES becomes ALL_SIDES,
   * while GEOGRAPHIC and CENTER keep the same spelling.
   */
  public static Grid.LabelPosition toGridLabelPosition(CoreGridLabelPosition coreGridLabelPosition) {
    Preconditions.checkNotNull(coreGridLabelPosition, "coreGridLabelPosition");
    switch (coreGridLabelPosition) {
      case GEOGRAPHIC:
        return Grid.LabelPosition.GEOGRAPHIC;
      case BOTTOMLEFT:
        return Grid.LabelPosition.BOTTOM_LEFT;
      case BOTTOMRIGHT:
        return Grid.LabelPosition.BOTTOM_RIGHT;
      case TOPLEFT:
        return Grid.LabelPosition.TOP_LEFT;
      case TOPRIGHT:
        return Grid.LabelPosition.TOP_RIGHT;
      case CENTER:
        return Grid.LabelPosition.CENTER;
      case ALLSIDES:
        return Grid.LabelPosition.ALL_SIDES;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGridLabelPosition " + coreGridLabelPosition +
            " to Grid.LabelPosition not supported.");
    }
  }
  /**
   * Inverse of toGridLabelPosition: TOP_RIGHT goes to TOPRIGHT, and passing that back through
   * toGridLabelPosition returns TOP_RIGHT, so all seven listed positions survive a round trip
   * unchanged.
   */
  public static CoreGridLabelPosition toCoreGridLabelPosition(Grid.LabelPosition labelPosition) {
    Preconditions.checkNotNull(labelPosition, "labelPosition");
    switch (labelPosition) {
      case GEOGRAPHIC:
        return CoreGridLabelPosition.GEOGRAPHIC;
      case BOTTOM_LEFT:
        return CoreGridLabelPosition.BOTTOMLEFT;
      case BOTTOM_RIGHT:
        return CoreGridLabelPosition.BOTTOMRIGHT;
      case TOP_LEFT:
        return CoreGridLabelPosition.TOPLEFT;
      case TOP_RIGHT:
        return CoreGridLabelPosition.TOPRIGHT;
      case CENTER:
        return CoreGridLabelPosition.CENTER;
      case ALL_SIDES:
        return CoreGridLabelPosition.ALLSIDES;
      default:
        throw new UnsupportedOperationException("Conversion from Grid.LabelPosition " + labelPosition +
            " to CoreGrid.LabelPosition not supported.");
    }
  }
  /**
   * Converts the core group visibility mode. The three constants INDEPENDENT, INHERITED and
   * EXCLUSIVE are spelled the same on both sides, so the switch is a pure name-for-name mapping.
   */
  public static GroupVisibilityMode toGroupVisibilityMode(CoreGroupVisibilityMode coreGroupVisibilityMode) {
    Preconditions.checkNotNull(coreGroupVisibilityMode, "coreGroupVisibilityMode");
    switch (coreGroupVisibilityMode) {
      case INDEPENDENT:
        return GroupVisibilityMode.INDEPENDENT;
      case INHERITED:
        return GroupVisibilityMode.INHERITED;
      case EXCLUSIVE:
        return GroupVisibilityMode.EXCLUSIVE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGroupVisibilityMode " + coreGroupVisibilityMode +
            " to GroupVisibilityMode not supported.");
    }
  }
  /**
   * Reverse of toGroupVisibilityMode with the same three cases. A change to the listed constants
   * in one method must be matched in the other to keep round trips exact.
   */
  public static CoreGroupVisibilityMode toCoreGroupVisibilityMode(GroupVisibilityMode groupVisibilityMode) {
    Preconditions.checkNotNull(groupVisibilityMode, "groupVisibilityMode");
    switch (groupVisibilityMode) {
      case INDEPENDENT:
        return CoreGroupVisibilityMode.INDEPENDENT;
      case INHERITED:
        return CoreGroupVisibilityMode.INHERITED;
      case EXCLUSIVE:
        return CoreGroupVisibilityMode.EXCLUSIVE;
      default:
        throw new UnsupportedOperationException("Conversion from GroupVisibilityMode " + groupVisibilityMode +
            " to CoreGroupVisibilityMode not supported.");
    }
  }
  /**
   * Maps the core horizontal alignment to TextSymbol.HorizontalAlignment for CENTER, LEFT and
   * RIGHT only. Any other core constant falls to the default branch and throws rather than being
   * approximated.
   */
  public static TextSymbol.HorizontalAlignment toHorizontalAlignment(CoreHorizontalAlignment coreHorizontalAlignment) {
    Preconditions.checkNotNull(coreHorizontalAlignment, "coreHorizontalAlignment");
    switch (coreHorizontalAlignment) {
      case CENTER:
        return TextSymbol.HorizontalAlignment.CENTER;
      case LEFT:
        return TextSymbol.HorizontalAlignment.LEFT;
      case RIGHT:
        return TextSymbol.HorizontalAlignment.RIGHT;
      default:
        throw new UnsupportedOperationException("Conversion from CoreHorizontalAlignment " + coreHorizontalAlignment +
            " to TextSymbol.HorizontalAlignment not supported.");
    }
  }
  /**
   * Public-to-core alignment mapping that mirrors toHorizontalAlignment and lists the same three
   * constants.
   */
  public static CoreHorizontalAlignment toCoreHorizontalAlignment(TextSymbol.HorizontalAlignment horizontalAlignment) {
    Preconditions.checkNotNull(horizontalAlignment, "horizontalAlignment");
    switch (horizontalAlignment) {
      case CENTER:
        return CoreHorizontalAlignment.CENTER;
      case LEFT:
        return CoreHorizontalAlignment.LEFT;
      case RIGHT:
        return CoreHorizontalAlignment.RIGHT;
      default:
        throw new UnsupportedOperationException("Conversion from TextSymbol.HorizontalAlignment " +
            horizontalAlignment +
            " to CoreTextSymbol.HorizontalAlignment not supported.");
    }
  }
  /**
   * Converts a core job status to Job.Status in one direction only; this class has no method that
   * turns Job.Status back into CoreJobStatus. Five statuses are listed, and NOTSTARTED is the only
   * one whose name changes, becoming NOT_STARTED.
   */
  public static Job.Status toJobStatus(CoreJobStatus coreJobStatus) {
    Preconditions.checkNotNull(coreJobStatus, "coreJobStatus");
    switch (coreJobStatus) {
      case NOTSTARTED:
        return Job.Status.NOT_STARTED;
      case STARTED:
        return Job.Status.STARTED;
      case PAUSED:
        return Job.Status.PAUSED;
      case SUCCEEDED:
        return Job.Status.SUCCEEDED;
      case FAILED:
        return Job.Status.FAILED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreJobStatus " + coreJobStatus +
            " to Job.Status not supported.");
    }
  }
  /**
   * Maps the core join type to the public TableJoinSublayerSource.JoinType, so INNERJOIN becomes
   * INNER_JOIN and LEFTOUTERJOIN becomes LEFT_OUTER_JOIN.
   */
  public static TableJoinSublayerSource.JoinType toJoinType(CoreJoinType coreJoinType) {
    Preconditions.checkNotNull(coreJoinType, "coreJoinType");
    switch (coreJoinType) {
      case INNERJOIN:
        return TableJoinSublayerSource.JoinType.INNER_JOIN;
      case LEFTOUTERJOIN:
        return TableJoinSublayerSource.JoinType.LEFT_OUTER_JOIN;
      // UNKNOWN has its own case, so it converts to the public UNKNOWN instead of reaching the
      // default branch and throwing.
      case UNKNOWN:
        return TableJoinSublayerSource.JoinType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreJoinType " + coreJoinType +
            " to TableJoinSublayerSource.JoinType not supported.");
    }
  }
  /**
   * Inverse of toJoinType. UNKNOWN converts back to the core UNKNOWN as an ordinary value, so all
   * three listed join types survive a round trip.
   */
  public static CoreJoinType toCoreJoinType(TableJoinSublayerSource.JoinType joinType) {
    Preconditions.checkNotNull(joinType, "joinType");
    switch (joinType) {
      case INNER_JOIN:
        return CoreJoinType.INNERJOIN;
      case LEFT_OUTER_JOIN:
        return CoreJoinType.LEFTOUTERJOIN;
      case UNKNOWN:
        return CoreJoinType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from TableJoinSublayerSource.JoinType " +
            joinType +
            " to CoreTableJoinSublayerSource.JoinType not supported.");
    }
  }

  /**
   * Converts the core KML altitude mode. CLAMPTOGROUND and RELATIVETOGROUND gain underscores,
   * while ABSOLUTE and UNKNOWN keep their names.
   */
  public static KmlAltitudeMode toKmlAltitudeMode(CoreKmlAltitudeMode coreKMLAltitudeMode) {
    Preconditions.checkNotNull(coreKMLAltitudeMode, "coreKMLAltitudeMode");
    switch (coreKMLAltitudeMode) {
      case CLAMPTOGROUND:
        return KmlAltitudeMode.CLAMP_TO_GROUND;
      case RELATIVETOGROUND:
        return KmlAltitudeMode.RELATIVE_TO_GROUND;
      case ABSOLUTE:
        return KmlAltitudeMode.ABSOLUTE;
      case UNKNOWN:
        return KmlAltitudeMode.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLAltitudeMode " + coreKMLAltitudeMode +
            " to KmlAltitudeMode not supported.");
    }
  }

  /**
   * Reverse of toKmlAltitudeMode with the same four cases, so RELATIVE_TO_GROUND goes to
   * RELATIVETOGROUND and comes back unchanged.
   */
  public static CoreKmlAltitudeMode toCoreKmlAltitudeMode(KmlAltitudeMode kmlAltitudeMode) {
    Preconditions.checkNotNull(kmlAltitudeMode, "kmlAltitudeMode");
    switch (kmlAltitudeMode) {
      case CLAMP_TO_GROUND:
        return CoreKmlAltitudeMode.CLAMPTOGROUND;
      case RELATIVE_TO_GROUND:
        return CoreKmlAltitudeMode.RELATIVETOGROUND;
      case ABSOLUTE:
        return CoreKmlAltitudeMode.ABSOLUTE;
      case UNKNOWN:
        return CoreKmlAltitudeMode.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from KmlAltitudeMode " + kmlAltitudeMode +
            " to CoreKmlAltitudeMode not supported.");
    }
  }

  /**
   * Maps the core KML color mode, NORMAL or RANDOM, to the public constant of the same name.
   */
  public static KmlColorMode toKmlColorMode(CoreKmlColorMode coreKMLColorMode) {
    Preconditions.checkNotNull(coreKMLColorMode, "coreKMLColorMode");
    switch (coreKMLColorMode) {
      case NORMAL:
        return KmlColorMode.NORMAL;
      case RANDOM:
        return KmlColorMode.RANDOM;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLColorMode " + coreKMLColorMode +
            " to KmlColorMode not supported.");
    }
  }

  /**
   * Mirror of toKmlColorMode; the two methods list the same two constants.
   */
  public static CoreKmlColorMode toCoreKmlColorMode(KmlColorMode kmlColorMode) {
    Preconditions.checkNotNull(kmlColorMode, "kmlColorMode");
    switch (kmlColorMode) {
      case NORMAL:
        return CoreKmlColorMode.NORMAL;
      case RANDOM:
        return CoreKmlColorMode.RANDOM;
      default:
        throw new UnsupportedOperationException("Conversion from KmlColorMode " + kmlColorMode +
            " to CoreKmlColorMode not supported.");
    }
  }

  /**
   * Converts the core KML geometry type to KmlGeometry.Type in one direction only; this class has
   * no reverse. All five listed constants, including MODEL and UNKNOWN, keep their spelling.
   */
  public static KmlGeometry.Type toKmlGeometryType(CoreKmlGeometryType coreKMLGeometryType) {
    Preconditions.checkNotNull(coreKMLGeometryType, "coreKMLGeometryType");
    switch (coreKMLGeometryType) {
      case POINT:
        return KmlGeometry.Type.POINT;
      case POLYLINE:
        return KmlGeometry.Type.POLYLINE;
      case POLYGON:
        return KmlGeometry.Type.POLYGON;
      case MODEL:
        return KmlGeometry.Type.MODEL;
      case UNKNOWN:
        return KmlGeometry.Type.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLGeometryType " + coreKMLGeometryType +
            " to KmlGeometry.Type not supported.");
    }
  }

  /**
   * Converts the core KML graphic type to KmlPlacemark.GraphicType in one direction only, across
   * ten listed constants. NONE and UNKNOWN are separate values, and each maps to its own public
   * constant.
   */
  public static KmlPlacemark.GraphicType toKmlGraphicType(CoreKmlGraphicType coreKMLGraphicType) {
    Preconditions.checkNotNull(coreKMLGraphicType, "coreKMLGraphicType");
    switch (coreKMLGraphicType) {
      case NONE:
        return KmlPlacemark.GraphicType.NONE;
      case POINT:
        return KmlPlacemark.GraphicType.POINT;
      case POLYLINE:
        return KmlPlacemark.GraphicType.POLYLINE;
      case POLYGON:
        return KmlPlacemark.GraphicType.POLYGON;
      // The extruded variants and MULTIGEOMETRY are the cases where names change: EXTRUDEDPOINT
      // becomes EXTRUDED_POINT and MULTIGEOMETRY becomes MULTI_GEOMETRY, while plain POINT,
      // POLYLINE and POLYGON map unchanged.
      case EXTRUDEDPOINT:
        return KmlPlacemark.GraphicType.EXTRUDED_POINT;
      case EXTRUDEDPOLYLINE:
        return KmlPlacemark.GraphicType.EXTRUDED_POLYLINE;
      case EXTRUDEDPOLYGON:
        return KmlPlacemark.GraphicType.EXTRUDED_POLYGON;
      case MODEL:
        return KmlPlacemark.GraphicType.MODEL;
      case MULTIGEOMETRY:
        return KmlPlacemark.GraphicType.MULTI_GEOMETRY;
      case UNKNOWN:
        return KmlPlacemark.GraphicType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLGraphicType " + coreKMLGraphicType +
            " to KmlPlacemark.GraphicType not supported.");
    }
  }

  /**
   * Converts the core KML list item type to KmlContainer.ListItemType. CHECKHIDECHILDREN becomes
   * CHECK_HIDE_CHILDREN and RADIOFOLDER becomes RADIO_FOLDER.
   */
  public static KmlContainer.ListItemType toKmlListItemType(CoreKmlListItemType coreKMLListItemType) {
    Preconditions.checkNotNull(coreKMLListItemType, "coreKMLListItemType");
    switch (coreKMLListItemType) {
      case CHECK:
        return KmlContainer.ListItemType.CHECK;
      case RADIOFOLDER:
        return KmlContainer.ListItemType.RADIO_FOLDER;
      case CHECKHIDECHILDREN:
        return KmlContainer.ListItemType.CHECK_HIDE_CHILDREN;
      case UNKNOWN:
        return KmlContainer.ListItemType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLListItemType " + coreKMLListItemType +
            " to KmlContainer.ListItemType not supported.");
    }
  }

  /**
   * Inverse of toKmlListItemType over the same four constants, so each one round-trips to itself.
   */
  public static CoreKmlListItemType toCoreKmlListItemType(KmlContainer.ListItemType listItemType) {
    Preconditions.checkNotNull(listItemType, "listItemType");
    switch (listItemType) {
      case CHECK:
        return CoreKmlListItemType.CHECK;
      case RADIO_FOLDER:
        return CoreKmlListItemType.RADIOFOLDER;
      case CHECK_HIDE_CHILDREN:
        return CoreKmlListItemType.CHECKHIDECHILDREN;
      case UNKNOWN:
        return CoreKmlListItemType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from KmlContainer.ListItemType " + listItemType +
            " to CoreKmlContainer.ListItemType not supported.");
    }
  }

  /**
   * Maps the core KML refresh mode to the public one by inserting underscores, so ONINTERVAL
   * becomes ON_INTERVAL. Only the three listed modes convert.
   */
  public static KmlRefreshMode toKmlRefreshMode(CoreKmlRefreshMode coreKMLRefreshMode) {
    Preconditions.checkNotNull(coreKMLRefreshMode, "coreKMLRefreshMode");
    switch (coreKMLRefreshMode) {
      case ONCHANGE:
        return KmlRefreshMode.ON_CHANGE;
      case ONINTERVAL:
        return KmlRefreshMode.ON_INTERVAL;
      case ONEXPIRE:
        return KmlRefreshMode.ON_EXPIRE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLRefreshMode " + coreKMLRefreshMode +
            " to KmlRefreshMode not supported.");
    }
  }

  /**
   * Reverse of toKmlRefreshMode over the same three modes, so each one round-trips to itself.
   */
  public static CoreKmlRefreshMode toCoreKmlRefreshMode(KmlRefreshMode kmlRefreshMode) {
    Preconditions.checkNotNull(kmlRefreshMode, "kmlRefreshMode");
    switch (kmlRefreshMode) {
      case ON_CHANGE:
        return CoreKmlRefreshMode.ONCHANGE;
      case ON_INTERVAL:
        return CoreKmlRefreshMode.ONINTERVAL;
      case ON_EXPIRE:
        return CoreKmlRefreshMode.ONEXPIRE;
      default:
        throw new UnsupportedOperationException("Conversion from KmlRefreshMode " + kmlRefreshMode +
            " to CoreKmlRefreshMode not supported.");
    }
  }

  /**
   * Converts the core KML refresh status to KmlNode.RefreshStatus in one direction only.
   * INPROGRESS becomes IN_PROGRESS, and the other three listed statuses keep their names.
   */
  public static KmlNode.RefreshStatus toKmlRefreshStatus(CoreKmlRefreshStatus coreKMLRefreshStatus) {
    Preconditions.checkNotNull(coreKMLRefreshStatus, "coreKMLRefreshStatus");
    switch (coreKMLRefreshStatus) {
      case NONE:
        return KmlNode.RefreshStatus.NONE;
      case INPROGRESS:
        return KmlNode.RefreshStatus.IN_PROGRESS;
      case COMPLETED:
        return KmlNode.RefreshStatus.COMPLETED;
      case FAILED:
        return KmlNode.RefreshStatus.FAILED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLRefreshStatus " + coreKMLRefreshStatus +
            " to KmlNode.RefreshStatus not supported.");
    }
  }

  /**
   * Converts the core KML tour status to KmlTourStatus in one direction only, over six listed
   * states. NOTINITIALIZED becomes NOT_INITIALIZED, and the rest keep their spelling.
   */
  public static KmlTourStatus toKmlTourStatus(CoreKmlTourStatus coreKMLTourStatus) {
    Preconditions.checkNotNull(coreKMLTourStatus, "coreKMLTourStatus");
    switch (coreKMLTourStatus) {
      case NOTINITIALIZED:
        return KmlTourStatus.NOT_INITIALIZED;
      case INITIALIZING:
        return KmlTourStatus.INITIALIZING;
      case INITIALIZED:
        return KmlTourStatus.INITIALIZED;
      case PLAYING:
        return KmlTourStatus.PLAYING;
      case PAUSED:
        return KmlTourStatus.PAUSED;
      case COMPLETED:
        return KmlTourStatus.COMPLETED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLTourStatus " + coreKMLTourStatus +
            " to KmlTourStatus not supported.");
    }
  }

  /**
   * Converts the core KML units type. INSETPIXELS becomes INSET_PIXELS, while FRACTION and PIXELS
   * are unchanged.
   */
  public static KmlUnitsType toKmlUnitsType(CoreKmlUnitsType coreKMLUnitsType) {
    Preconditions.checkNotNull(coreKMLUnitsType, "coreKMLUnitsType");
    switch (coreKMLUnitsType) {
      case FRACTION:
        return KmlUnitsType.FRACTION;
      case PIXELS:
        return KmlUnitsType.PIXELS;
      case INSETPIXELS:
        return KmlUnitsType.INSET_PIXELS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLUnitsType " + coreKMLUnitsType +
            " to KmlUnitsType not supported.");
    }
  }

  /**
   * Reverse of toKmlUnitsType over the same three constants, so INSET_PIXELS goes to INSETPIXELS
   * and comes back unchanged.
   */
  public static CoreKmlUnitsType toCoreKmlUnitsType(KmlUnitsType kmlUnitsType) {
    Preconditions.checkNotNull(kmlUnitsType, "kmlUnitsType");
    switch (kmlUnitsType) {
      case FRACTION:
        return CoreKmlUnitsType.FRACTION;
      case PIXELS:
        return CoreKmlUnitsType.PIXELS;
      case INSET_PIXELS:
        return CoreKmlUnitsType.INSETPIXELS;
      default:
        throw new UnsupportedOperationException("Conversion from KmlUnitsType " + kmlUnitsType +
            " to CoreKmlUnitsType not supported.");
    }
  }

  /**
   * Converts the core KML view refresh mode to KmlViewRefreshMode in one direction only. ONSTOP,
   * ONREQUEST and ONREGION gain an underscore after ON, and NEVER is unchanged.
   */
  public static KmlViewRefreshMode toKmlViewRefreshMode(CoreKmlViewRefreshMode coreKMLViewRefreshMode) {
    Preconditions.checkNotNull(coreKMLViewRefreshMode, "coreKMLViewRefreshMode");
    switch (coreKMLViewRefreshMode) {
      case NEVER:
        return KmlViewRefreshMode.NEVER;
      case ONSTOP:
        return KmlViewRefreshMode.ON_STOP;
      case ONREQUEST:
        return KmlViewRefreshMode.ON_REQUEST;
      case ONREGION:
        return KmlViewRefreshMode.ON_REGION;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLViewRefreshMode " + coreKMLViewRefreshMode +
            " to KmlViewRefreshMode not supported.");
    }
  }

}
