/*
 * Translates enum values one-for-one between the public API types and the Core types from the
 * internal jni package. The values covered are marker style, slope, sort order, space effect,
 * spatial relationship, statistic, stroke cap and 3D line style, surface placement, anchor
 * placement, angle alignment, size units, sync direction, sync model and text anti-aliasing. Every
 * method is static and keeps no state: it passes its argument to Preconditions.checkNotNull, maps
 * the constant through a switch into a final local, and returns that local. Most mappings come in
 * pairs, one per direction, whose cases mirror each other, so a listed constant sent to core and
 * read back lands on the same value. Marker style and text anti-aliasing have only one direction
 * in this class. A constant with no case reaches a default branch that throws
 * UnsupportedOperationException naming the value.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.arcgisservices.TextAntiAliasingMode;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.StatisticType;
import com.esri.arcgisruntime.data.SyncModel;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSlopeType;
import com.esri.arcgisruntime.internal.jni.CoreSortOrder;
import com.esri.arcgisruntime.internal.jni.CoreSpaceEffect;
import com.esri.arcgisruntime.internal.jni.CoreSpatialRelationship;
import com.esri.arcgisruntime.internal.jni.CoreStatisticType;
import com.esri.arcgisruntime.internal.jni.CoreStrokeSymbolLayerCapStyle;
import com.esri.arcgisruntime.internal.jni.CoreStrokeSymbolLayerLineStyle3D;
import com.esri.arcgisruntime.internal.jni.CoreSurfacePlacement;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAnchorPlacementMode;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAngleAlignment;
import com.esri.arcgisruntime.internal.jni.CoreSymbolSizeUnits;
import com.esri.arcgisruntime.internal.jni.CoreSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreSyncModel;
import com.esri.arcgisruntime.internal.jni.CoreTextAntialiasingMode;
import com.esri.arcgisruntime.mapping.view.LayerSceneProperties;
import com.esri.arcgisruntime.mapping.view.SpaceEffect;
import com.esri.arcgisruntime.raster.SlopeType;
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.StrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolAnchor;
import com.esri.arcgisruntime.symbology.SymbolSizeUnits;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;

// Conversions between public enum values and their core counterparts.
public final class TypeConverter {

  /**
   * Maps the six public marker shapes (CIRCLE, CROSS, DIAMOND, SQUARE, TRIANGLE, X) to core
   * constants spelled the same way. Only the public-to-core direction exists in this class.
   */
  public static CoreSimpleMarkerSymbolStyle toCoreSimpleMarkerSymbolStyle(SimpleMarkerSymbol.Style style) {
    // The second argument is the label handed to the null check. Without this call a null style
    // would still fail, because a Java switch on a null enum reference throws
    // NullPointerException.
    Preconditions.checkNotNull(style, "style");

    // Declared final with no initializer. The compiler accepts this only because every case
    // assigns it exactly once and the default throws. A new case that forgets to assign, or
    // assigns twice, will not compile.
    final CoreSimpleMarkerSymbolStyle coreStyle;

    switch (style) {
      case CIRCLE:
        coreStyle = CoreSimpleMarkerSymbolStyle.CIRCLE;
        break;
      case CROSS:
        coreStyle = CoreSimpleMarkerSymbolStyle.CROSS;
        break;
      case DIAMOND:
        coreStyle = CoreSimpleMarkerSymbolStyle.DIAMOND;
        break;
      case SQUARE:
        coreStyle = CoreSimpleMarkerSymbolStyle.SQUARE;
        break;
      case TRIANGLE:
        coreStyle = CoreSimpleMarkerSymbolStyle.TRIANGLE;
        break;
      case X:
        coreStyle = CoreSimpleMarkerSymbolStyle.X;
        break;
      // Reached only by a Style constant that has no case above. A shape added to the public enum
      // without a matching case here compiles fine but throws at run time when converted.
      default:
        throw new UnsupportedOperationException(
            "Conversion from SimpleMarkerSymbol.Style " + style + " to CoreSimpleMarkerSymbol.Style not supported.");
    }

    return coreStyle;
  }

  /**
   * Converts a core slope type to the public one. Its cases mirror toCoreSlopeType, so all four
   * constants round-trip unchanged.
   */
  public static SlopeType toSlopeType(CoreSlopeType coreSlopeType) {
    Preconditions.checkNotNull(coreSlopeType, "coreSlopeType");

    final SlopeType type;

    switch (coreSlopeType) {
      case NONE:
        type = SlopeType.NONE;
        break;
      case DEGREE:
        type = SlopeType.DEGREE;
        break;
      // The core spelling has no underscore, so CoreSlopeType.PERCENTRISE becomes
      // SlopeType.PERCENT_RISE. NONE, DEGREE and SCALED match by name.
      case PERCENTRISE:
        type = SlopeType.PERCENT_RISE;
        break;
      case SCALED:
        type = SlopeType.SCALED;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSlopeType " + coreSlopeType + " to SlopeType not supported.");
    }

    return type;
  }

  /**
   * Converts a public slope type to core, mirroring toSlopeType case for case. PERCENT_RISE is the
   * one constant whose spelling changes, back to PERCENTRISE.
   */
  public static CoreSlopeType toCoreSlopeType(SlopeType type) {
    Preconditions.checkNotNull(type, "slopeType");

    final CoreSlopeType coreSlopeType;

    switch (type) {
      case NONE:
        coreSlopeType = CoreSlopeType.NONE;
        break;
      case DEGREE:
        coreSlopeType = CoreSlopeType.DEGREE;
        break;
      case PERCENT_RISE:
        coreSlopeType = CoreSlopeType.PERCENTRISE;
        break;
      case SCALED:
        coreSlopeType = CoreSlopeType.SCALED;
        break;
      // Only a SlopeType constant outside the four handled ones gets here, so extending the public
      // enum requires a new case in both slope methods.
      default:
        throw new UnsupportedOperationException(
            "Conversion from SlopeType " + type + " to CoreSlopeType not supported.");
    }

    return coreSlopeType;
  }

  /**
   * Converts a core sort order to the public query enum. ASCENDING and DESCENDING keep their
   * names, and any other core constant ends in the default throw.
   */
  public static QueryParameters.SortOrder toSortOrder(CoreSortOrder coreSortOrder) {
    Preconditions.checkNotNull(coreSortOrder, "coreSortOrder");

    final QueryParameters.SortOrder order;

    switch (coreSortOrder) {
      case ASCENDING:
        order = QueryParameters.SortOrder.ASCENDING;
        break;
      case DESCENDING:
        order = QueryParameters.SortOrder.DESCENDING;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSortOrder " + coreSortOrder + " to QueryParameters.SortOrder not supported.");
    }

    return order;
  }

  /**
   * Inverse of toSortOrder, with the same two constants and the same names on both sides.
   */
  public static CoreSortOrder toCoreSortOrder(QueryParameters.SortOrder order) {
    Preconditions.checkNotNull(order, "sortOrder");

    final CoreSortOrder coreSortOrder;

    switch (order) {
      case ASCENDING:
        coreSortOrder = CoreSortOrder.ASCENDING;
        break;
      case DESCENDING:
        coreSortOrder = CoreSortOrder.DESCENDING;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from QueryParameters.SortOrder " + order + " to CoreQueryParameters.SortOrder not supported.");
    }

    return coreSortOrder;
  }

  /**
   * Converts a core space effect to the public one. Only STARS and TRANSPARENT have cases, so any
   * further core constant is rejected rather than mapped to a fallback.
   */
  public static SpaceEffect toSpaceEffect(CoreSpaceEffect coreSpaceEffect) {
    Preconditions.checkNotNull(coreSpaceEffect, "coreSpaceEffect");

    final SpaceEffect effect;

    switch (coreSpaceEffect) {
      case STARS:
        effect = SpaceEffect.STARS;
        break;
      case TRANSPARENT:
        effect = SpaceEffect.TRANSPARENT;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSpaceEffect " + coreSpaceEffect + " to SpaceEffect not supported.");
    }

    return effect;
  }

  /**
   * Inverse of toSpaceEffect, with the same two constants. The label given to the null check is
   * spaceEffect rather than the parameter name.
   */
  public static CoreSpaceEffect toCoreSpaceEffect(SpaceEffect effect) {
    Preconditions.checkNotNull(effect, "spaceEffect");

    final CoreSpaceEffect coreSpaceEffect;

    switch (effect) {
      case STARS:
        coreSpaceEffect = CoreSpaceEffect.STARS;
        break;
      case TRANSPARENT:
        coreSpaceEffect = CoreSpaceEffect.TRANSPARENT;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from SpaceEffect " + effect + " to CoreSpaceEffect not supported.");
    }

    return coreSpaceEffect;
  }

  /**
   * Converts a core spatial relationship to the public query enum, covering twelve constants.
   * UNKNOWN is treated as an ordinary value and mapped to UNKNOWN, not rejected as an error.
   */
  public static QueryParameters.SpatialRelationship toSpatialRelationship(CoreSpatialRelationship
      coreSpatialRelationship) {
    Preconditions.checkNotNull(coreSpatialRelationship, "coreSpatialRelationship");

    final QueryParameters.SpatialRelationship relationship;

    switch (coreSpatialRelationship) {
      case UNKNOWN:
        relationship = QueryParameters.SpatialRelationship.UNKNOWN;
        break;
      case RELATE:
        relationship = QueryParameters.SpatialRelationship.RELATE;
        break;
      case EQUALS:
        relationship = QueryParameters.SpatialRelationship.EQUALS;
        break;
      case DISJOINT:
        relationship = QueryParameters.SpatialRelationship.DISJOINT;
        break;
      case INTERSECTS:
        relationship = QueryParameters.SpatialRelationship.INTERSECTS;
        break;
      case TOUCHES:
        relationship = QueryParameters.SpatialRelationship.TOUCHES;
        break;
      case CROSSES:
        relationship = QueryParameters.SpatialRelationship.CROSSES;
        break;
      case WITHIN:
        relationship = QueryParameters.SpatialRelationship.WITHIN;
        break;
      case CONTAINS:
        relationship = QueryParameters.SpatialRelationship.CONTAINS;
        break;
      case OVERLAPS:
        relationship = QueryParameters.SpatialRelationship.OVERLAPS;
        break;
      // Two core names drop the underscore. ENVELOPEINTERSECTS becomes ENVELOPE_INTERSECTS, and
      // INDEXINTERSECTS becomes INDEX_INTERSECTS. The other ten constants match by name.
      case ENVELOPEINTERSECTS:
        relationship = QueryParameters.SpatialRelationship.ENVELOPE_INTERSECTS;
        break;
      case INDEXINTERSECTS:
        relationship = QueryParameters.SpatialRelationship.INDEX_INTERSECTS;
        break;
      // The message is assembled by concatenation only when this branch runs, so the twelve mapped
      // cases build no string.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSpatialRelationship " + coreSpatialRelationship + " to QueryParameters" +
                ".SpatialRelationship not supported.");
    }

    return relationship;
  }

  /**
   * Reverse of toSpatialRelationship. The twelve cases mirror it one to one, so a relationship
   * converted to core and back is unchanged.
   */
  public static CoreSpatialRelationship toCoreSpatialRelationship(QueryParameters.SpatialRelationship relationship) {
    Preconditions.checkNotNull(relationship, "spatialRelationship");

    final CoreSpatialRelationship coreSpatialRelationship;

    switch (relationship) {
      case UNKNOWN:
        coreSpatialRelationship = CoreSpatialRelationship.UNKNOWN;
        break;
      case RELATE:
        coreSpatialRelationship = CoreSpatialRelationship.RELATE;
        break;
      case EQUALS:
        coreSpatialRelationship = CoreSpatialRelationship.EQUALS;
        break;
      case DISJOINT:
        coreSpatialRelationship = CoreSpatialRelationship.DISJOINT;
        break;
      case INTERSECTS:
        coreSpatialRelationship = CoreSpatialRelationship.INTERSECTS;
        break;
      case TOUCHES:
        coreSpatialRelationship = CoreSpatialRelationship.TOUCHES;
        break;
      case CROSSES:
        coreSpatialRelationship = CoreSpatialRelationship.CROSSES;
        break;
      case WITHIN:
        coreSpatialRelationship = CoreSpatialRelationship.WITHIN;
        break;
      case CONTAINS:
        coreSpatialRelationship = CoreSpatialRelationship.CONTAINS;
        break;
      case OVERLAPS:
        coreSpatialRelationship = CoreSpatialRelationship.OVERLAPS;
        break;
      // The underscored public names map to the joined core spellings, for example
      // ENVELOPE_INTERSECTS to ENVELOPEINTERSECTS and INDEX_INTERSECTS to INDEXINTERSECTS.
      case ENVELOPE_INTERSECTS:
        coreSpatialRelationship = CoreSpatialRelationship.ENVELOPEINTERSECTS;
        break;
      case INDEX_INTERSECTS:
        coreSpatialRelationship = CoreSpatialRelationship.INDEXINTERSECTS;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from QueryParameters.SpatialRelationship " + relationship + " to " +
                "CoreQueryParameters.SpatialRelationship not supported.");
    }

    return coreSpatialRelationship;
  }

  /**
   * Converts a core statistic type to the public one across seven constants. STANDARDDEVIATION is
   * renamed to STANDARD_DEVIATION, and AVERAGE, COUNT, MAXIMUM, MINIMUM, SUM and VARIANCE match by
   * name.
   */
  public static StatisticType toStatisticType(CoreStatisticType coreStatisticType) {
    Preconditions.checkNotNull(coreStatisticType, "coreStatisticType");

    final StatisticType type;

    switch (coreStatisticType) {
      case AVERAGE:
        type = StatisticType.AVERAGE;
        break;
      case COUNT:
        type = StatisticType.COUNT;
        break;
      case MAXIMUM:
        type = StatisticType.MAXIMUM;
        break;
      case MINIMUM:
        type = StatisticType.MINIMUM;
        break;
      case STANDARDDEVIATION:
        type = StatisticType.STANDARD_DEVIATION;
        break;
      case SUM:
        type = StatisticType.SUM;
        break;
      case VARIANCE:
        type = StatisticType.VARIANCE;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreStatisticType " + coreStatisticType + " to StatisticType not supported.");
    }

    return type;
  }

  /**
   * Inverse of toStatisticType. STANDARD_DEVIATION is the only constant whose spelling changes,
   * and it maps to CoreStatisticType.STANDARDDEVIATION.
   */
  public static CoreStatisticType toCoreStatisticType(StatisticType type) {
    Preconditions.checkNotNull(type, "statisticType");

    final CoreStatisticType coreStatisticType;

    switch (type) {
      case AVERAGE:
        coreStatisticType = CoreStatisticType.AVERAGE;
        break;
      case COUNT:
        coreStatisticType = CoreStatisticType.COUNT;
        break;
      case MAXIMUM:
        coreStatisticType = CoreStatisticType.MAXIMUM;
        break;
      case MINIMUM:
        coreStatisticType = CoreStatisticType.MINIMUM;
        break;
      case STANDARD_DEVIATION:
        coreStatisticType = CoreStatisticType.STANDARDDEVIATION;
        break;
      case SUM:
        coreStatisticType = CoreStatisticType.SUM;
        break;
      case VARIANCE:
        coreStatisticType = CoreStatisticType.VARIANCE;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from StatisticType " + type + " to CoreStatisticType not supported.");
    }

    return coreStatisticType;
  }

  /**
   * Converts a core stroke end-cap style to the public nested enum. BUTT, ROUND and SQUARE keep
   * their names.
   */
  public static StrokeSymbolLayer.CapStyle toCapStyle(CoreStrokeSymbolLayerCapStyle coreCapStyle) {
    Preconditions.checkNotNull(coreCapStyle, "coreStrokeSymbolLayerCapStyle");

    final StrokeSymbolLayer.CapStyle style;

    switch (coreCapStyle) {
      case BUTT:
        style = StrokeSymbolLayer.CapStyle.BUTT;
        break;
      case ROUND:
        style = StrokeSymbolLayer.CapStyle.ROUND;
        break;
      case SQUARE:
        style = StrokeSymbolLayer.CapStyle.SQUARE;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreStrokeSymbolLayerCapStyle " + coreCapStyle + " to StrokeSymbolLayer.CapStyle not " +
                "supported.");
    }

    return style;
  }

  /**
   * Inverse of toCapStyle, with the same three constants. Any other public cap style throws
   * instead of defaulting to one of them.
   */
  public static CoreStrokeSymbolLayerCapStyle toCoreCapStyle(StrokeSymbolLayer.CapStyle style) {
    Preconditions.checkNotNull(style, "capStyle");

    final CoreStrokeSymbolLayerCapStyle coreCapStyle;

    switch (style) {
      case BUTT:
        coreCapStyle = CoreStrokeSymbolLayerCapStyle.BUTT;
        break;
      case ROUND:
        coreCapStyle = CoreStrokeSymbolLayerCapStyle.ROUND;
        break;
      case SQUARE:
        coreCapStyle = CoreStrokeSymbolLayerCapStyle.SQUARE;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from StrokeSymbolLayer.CapStyle " + style + " to " +
            "CoreStrokeSymbolLayer.CapStyle not supported.");
    }

    return coreCapStyle;
  }

  /**
   * Converts a core 3D line style to the public one, either TUBE or STRIP.
   */
  public static StrokeSymbolLayer.LineStyle3D toLineStyle3D(CoreStrokeSymbolLayerLineStyle3D coreLineStyle3D) {
    Preconditions.checkNotNull(coreLineStyle3D, "coreStrokeSymbolLayerLineStyle3D");

    final StrokeSymbolLayer.LineStyle3D lineStyle3D;

    switch (coreLineStyle3D) {
      case TUBE:
        lineStyle3D = StrokeSymbolLayer.LineStyle3D.TUBE;
        break;
      case STRIP:
        lineStyle3D = StrokeSymbolLayer.LineStyle3D.STRIP;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreStrokeSymbolLayerLineStyle3D " + coreLineStyle3D + " to " +
                "StrokeSymbolLayer.LineStyle3D not supported.");
    }

    return lineStyle3D;
  }

  /**
   * Inverse of toLineStyle3D. Because both methods list the same two constants, a style survives a
   * round trip.
   */
  public static CoreStrokeSymbolLayerLineStyle3D toCoreLineStyle3D(StrokeSymbolLayer.LineStyle3D lineStyle3D) {
    Preconditions.checkNotNull(lineStyle3D, "lineStyle3D");

    final CoreStrokeSymbolLayerLineStyle3D coreLineStyle3D;

    switch (lineStyle3D) {
      case TUBE:
        coreLineStyle3D = CoreStrokeSymbolLayerLineStyle3D.TUBE;
        break;
      case STRIP:
        coreLineStyle3D = CoreStrokeSymbolLayerLineStyle3D.STRIP;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from StrokeSymbolLayer.LineStyle3D " + lineStyle3D + " " +
                                                    "to CoreStrokeSymbolLayer.LineStyle3D not supported.");
    }

    return coreLineStyle3D;
  }

  /**
   * Converts a core surface placement to the public scene-layer enum across six constants. Three
   * core names are joined words that gain underscores on the public side.
   */
  public static LayerSceneProperties.SurfacePlacement toSurfacePlacement(CoreSurfacePlacement
      coreSurfacePlacement) {
    Preconditions.checkNotNull(coreSurfacePlacement, "coreSurfacePlacement");

    final LayerSceneProperties.SurfacePlacement placement;

    switch (coreSurfacePlacement) {
      // For example, DRAPEDBILLBOARDED becomes DRAPED_BILLBOARDED, and RELATIVETOSCENE and
      // DRAPEDFLAT are split the same way further down. DRAPED, ABSOLUTE and RELATIVE match as
      // written.
      case DRAPEDBILLBOARDED:
        placement = LayerSceneProperties.SurfacePlacement.DRAPED_BILLBOARDED;
        break;
      case DRAPED:
        placement = LayerSceneProperties.SurfacePlacement.DRAPED;
        break;
      case ABSOLUTE:
        placement = LayerSceneProperties.SurfacePlacement.ABSOLUTE;
        break;
      case RELATIVE:
        placement = LayerSceneProperties.SurfacePlacement.RELATIVE;
        break;
      case RELATIVETOSCENE:
        placement = LayerSceneProperties.SurfacePlacement.RELATIVE_TO_SCENE;
        break;
      case DRAPEDFLAT:
        placement = LayerSceneProperties.SurfacePlacement.DRAPED_FLAT;
        break;
      // Any core placement beyond these six throws, so a caller reading placement from core must
      // be ready for UnsupportedOperationException if the core enum grows.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSurfacePlacement " + coreSurfacePlacement + " to " +
                "LayerSceneProperties.SurfacePlacement not supported.");
    }

    return placement;
  }

  /**
   * Inverse of toSurfacePlacement. DRAPED_BILLBOARDED, RELATIVE_TO_SCENE and DRAPED_FLAT lose
   * their underscores on the core side. Case order differs from the enum's and has no effect on
   * the result.
   */
  public static CoreSurfacePlacement toCoreSurfacePlacement(LayerSceneProperties.SurfacePlacement placement) {
    Preconditions.checkNotNull(placement, "surfacePlacement");

    final CoreSurfacePlacement coreSurfacePlacement;

    switch (placement) {
      case DRAPED_BILLBOARDED:
        coreSurfacePlacement = CoreSurfacePlacement.DRAPEDBILLBOARDED;
        break;
      case DRAPED:
        coreSurfacePlacement = CoreSurfacePlacement.DRAPED;
        break;
      case ABSOLUTE:
        coreSurfacePlacement = CoreSurfacePlacement.ABSOLUTE;
        break;
      case RELATIVE:
        coreSurfacePlacement = CoreSurfacePlacement.RELATIVE;
        break;
      case RELATIVE_TO_SCENE:
        coreSurfacePlacement = CoreSurfacePlacement.RELATIVETOSCENE;
        break;
      case DRAPED_FLAT:
        coreSurfacePlacement = CoreSurfacePlacement.DRAPEDFLAT;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from LayerSceneProperties.SurfacePlacement " + placement + " to " +
                "CoreLayerSceneProperties.SurfacePlacement not supported.");
    }

    return coreSurfacePlacement;
  }

  /**
   * Converts a core symbol anchor placement mode to the public one, either RELATIVE or ABSOLUTE,
   * with names unchanged.
   */
  public static SymbolAnchor.PlacementMode toPlacementMode(CoreSymbolAnchorPlacementMode coreMode) {
    Preconditions.checkNotNull(coreMode, "coreSymbolAnchorPlacementMode");

    final SymbolAnchor.PlacementMode mode;

    switch (coreMode) {
      case RELATIVE:
        mode = SymbolAnchor.PlacementMode.RELATIVE;
        break;
      case ABSOLUTE:
        mode = SymbolAnchor.PlacementMode.ABSOLUTE;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSymbolAnchorPlacementMode " + coreMode + " to SymbolAnchor.PlacementMode not " +
                "supported.");
    }

    return mode;
  }

  /**
   * Inverse of toPlacementMode, with the same two constants.
   */
  public static CoreSymbolAnchorPlacementMode toCoreSymbolAnchorPlacementMode(SymbolAnchor.PlacementMode mode) {
    Preconditions.checkNotNull(mode, "placementMode");

    final CoreSymbolAnchorPlacementMode coreMode;

    switch (mode) {
      case RELATIVE:
        coreMode = CoreSymbolAnchorPlacementMode.RELATIVE;
        break;
      case ABSOLUTE:
        coreMode = CoreSymbolAnchorPlacementMode.ABSOLUTE;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from SymbolAnchor.PlacementMode " + mode + " to CoreSymbolAnchor.PlacementMode not " +
                "supported.");
    }

    return coreMode;
  }

  /**
   * Converts a core marker angle alignment to the public one, either MAP or SCREEN.
   */
  public static MarkerSymbol.AngleAlignment toAngleAlignment(CoreSymbolAngleAlignment coreAlignment) {
    Preconditions.checkNotNull(coreAlignment, "coreSymbolAngleAlignment");

    final MarkerSymbol.AngleAlignment alignment;

    switch (coreAlignment) {
      case MAP:
        alignment = MarkerSymbol.AngleAlignment.MAP;
        break;
      case SCREEN:
        alignment = MarkerSymbol.AngleAlignment.SCREEN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSymbolAngleAlignment " + coreAlignment + " to MarkerSymbol.AngleAlignment not " +
                "supported.");
    }

    return alignment;
  }

  /**
   * Inverse of toAngleAlignment. MAP and SCREEN pass through by name, and any other value throws.
   */
  public static CoreSymbolAngleAlignment toCoreAngleAlignment(MarkerSymbol.AngleAlignment alignment) {
    Preconditions.checkNotNull(alignment, "angleAlignment");

    final CoreSymbolAngleAlignment coreAlignment;

    switch (alignment) {
      case MAP:
        coreAlignment = CoreSymbolAngleAlignment.MAP;
        break;
      case SCREEN:
        coreAlignment = CoreSymbolAngleAlignment.SCREEN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from MarkerSymbol.AngleAlignment " + alignment + " to CoreMarkerSymbol.AngleAlignment not " +
                "supported.");
    }

    return coreAlignment;
  }

  /**
   * Converts core symbol size units to the public ones, either DIPS or METERS, with names
   * unchanged.
   */
  public static SymbolSizeUnits toSymbolSizeUnits(CoreSymbolSizeUnits coreUnits) {
    Preconditions.checkNotNull(coreUnits, "coreSymbolSizeUnits");

    final SymbolSizeUnits units;

    switch (coreUnits) {
      case DIPS:
        units = SymbolSizeUnits.DIPS;
        break;
      case METERS:
        units = SymbolSizeUnits.METERS;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSymbolSizeUnits " + coreUnits + " to SymbolSizeUnits not supported.");
    }

    return units;
  }

  /**
   * Inverse of toSymbolSizeUnits, with the same two constants.
   */
  public static CoreSymbolSizeUnits toCoreSymbolSizeUnits(SymbolSizeUnits units) {
    Preconditions.checkNotNull(units, "symbolSizeUnits");

    final CoreSymbolSizeUnits coreUnits;

    switch (units) {
      case DIPS:
        coreUnits = CoreSymbolSizeUnits.DIPS;
        break;
      case METERS:
        coreUnits = CoreSymbolSizeUnits.METERS;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from SymbolSizeUnits " + units + " to CoreSymbolSizeUnits not supported.");
    }

    return coreUnits;
  }

  /**
   * Converts a core geodatabase sync direction to the public nested enum. NONE is a real value
   * here and is mapped to NONE, not rejected, alongside DOWNLOAD, UPLOAD and BIDIRECTIONAL.
   */
  public static SyncGeodatabaseParameters.SyncDirection toSyncDirection(CoreSyncDirection coreDirection) {
    Preconditions.checkNotNull(coreDirection, "coreSyncDirection");

    final SyncGeodatabaseParameters.SyncDirection direction;

    switch (coreDirection) {
      case NONE:
        direction = SyncGeodatabaseParameters.SyncDirection.NONE;
        break;
      case DOWNLOAD:
        direction = SyncGeodatabaseParameters.SyncDirection.DOWNLOAD;
        break;
      case UPLOAD:
        direction = SyncGeodatabaseParameters.SyncDirection.UPLOAD;
        break;
      case BIDIRECTIONAL:
        direction = SyncGeodatabaseParameters.SyncDirection.BIDIRECTIONAL;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSyncDirection " + coreDirection + " to SyncGeodatabaseParameters.SyncDirection not " +
                "supported.");
    }

    return direction;
  }

  /**
   * Inverse of toSyncDirection. All four constants keep their names, so a direction read from core
   * and written back is unchanged.
   */
  public static CoreSyncDirection toCoreSyncDirection(SyncGeodatabaseParameters.SyncDirection direction) {
    Preconditions.checkNotNull(direction, "syncDirection");

    final CoreSyncDirection coreDirection;

    switch (direction) {
      case NONE:
        coreDirection = CoreSyncDirection.NONE;
        break;
      case DOWNLOAD:
        coreDirection = CoreSyncDirection.DOWNLOAD;
        break;
      case UPLOAD:
        coreDirection = CoreSyncDirection.UPLOAD;
        break;
      case BIDIRECTIONAL:
        coreDirection = CoreSyncDirection.BIDIRECTIONAL;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from SyncGeodatabaseParameters.SyncDirection "
            + direction + " to CoreSyncGeodatabaseParameters.SyncDirection not supported.");
    }

    return coreDirection;
  }

  /**
   * Converts a core sync model to the public one. The public names add a PER_ prefix, so
   * CoreSyncModel.GEODATABASE becomes SyncModel.PER_GEODATABASE and LAYER becomes PER_LAYER, while
   * NONE stays NONE.
   */
  public static SyncModel toSyncModel(CoreSyncModel coreModel) {
    Preconditions.checkNotNull(coreModel, "coreSyncModel");

    final SyncModel model;

    switch (coreModel) {
      case NONE:
        model = SyncModel.NONE;
        break;
      case GEODATABASE:
        model = SyncModel.PER_GEODATABASE;
        break;
      case LAYER:
        model = SyncModel.PER_LAYER;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSyncModel " + coreModel + " to SyncModel not supported.");
    }

    return model;
  }

  /**
   * Inverse of toSyncModel, which strips the PER_ prefix, for example PER_LAYER back to
   * CoreSyncModel.LAYER.
   */
  public static CoreSyncModel toCoreSyncModel(SyncModel model) {
    Preconditions.checkNotNull(model, "syncModel");

    final CoreSyncModel coreModel;

    switch (model) {
      case NONE:
        coreModel = CoreSyncModel.NONE;
        break;
      case PER_GEODATABASE:
        coreModel = CoreSyncModel.GEODATABASE;
        break;
      case PER_LAYER:
        coreModel = CoreSyncModel.LAYER;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from SyncModel " + model + " to CoreSyncModel not supported.");
    }

    return coreModel;
  }

  /**
   * Converts core text anti-aliasing to the public enum over NONE, NORMAL and FORCE. The core type
   * spells Antialiasing as one word, while the public type uses AntiAliasing. Only this
   * core-to-public direction exists in this class.
   */
  public static TextAntiAliasingMode toTextAntiAliasingMode(CoreTextAntialiasingMode coreMode) {
    Preconditions.checkNotNull(coreMode, "coreTextAntialiasingMode");

    final TextAntiAliasingMode mode;

    switch (coreMode) {
      case NONE:
        mode = TextAntiAliasingMode.NONE;
        break;
      case NORMAL:
        mode = TextAntiAliasingMode.NORMAL;
        break;
      case FORCE:
        mode = TextAntiAliasingMode.FORCE;
        break;
      // Any core anti-aliasing constant other than the three handled ones throws here rather than
      // falling back to NONE.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreTextAntialiasingMode " + coreMode + " to TextAntiAliasingMode not supported.");
    }

    return mode;
  }

}
