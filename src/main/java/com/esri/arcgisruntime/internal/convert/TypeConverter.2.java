/*
 * Translates between the Core-prefixed enums of the internal jni package and the public API enums,
 * with one static method per type and direction, no shared state and no required call order. Every
 * method follows the same path: check the argument for null, switch on the constant by name,
 * return its counterpart, and throw UnsupportedOperationException naming the input if no case
 * matched. Matching by constant rather than by ordinal lets the two enums list their values in
 * different orders. Core names run words together, such as ABSOLUTEHEIGHT, while public names use
 * underscores, such as ABSOLUTE_HEIGHT, so each pair is written out by hand.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings.DisplaySettings.MarinerSettings;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayerStyle;
import com.esri.arcgisruntime.internal.jni.CoreDestinationTableRowFilter;
import com.esri.arcgisruntime.internal.jni.CoreDrawStatus;
import com.esri.arcgisruntime.internal.jni.CoreDrawingTool;
import com.esri.arcgisruntime.internal.jni.CoreENCAreaSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreENCColorScheme;
import com.esri.arcgisruntime.internal.jni.CoreENCDisplayDepthUnits;
import com.esri.arcgisruntime.internal.jni.CoreENCPointSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreEditOperation;
import com.esri.arcgisruntime.internal.jni.CoreErrorDomainType;
import com.esri.arcgisruntime.internal.jni.CoreExpirationType;
import com.esri.arcgisruntime.internal.jni.CoreExtrusionMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRequestMode;
import com.esri.arcgisruntime.internal.jni.CoreFieldType;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.mapping.ExpirationType;
import com.esri.arcgisruntime.mapping.view.DrawStatus;
import com.esri.arcgisruntime.symbology.Renderer.SceneProperties.ExtrusionMode;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;

// Two-way conversions between the core enum types and the public API enum types.
public final class TypeConverter {

  /**
   * Core-to-public only; no method here converts DrawStatus back to CoreDrawStatus. For example,
   * INPROGRESS yields DrawStatus.IN_PROGRESS.
   */
  public static DrawStatus toDrawStatus(CoreDrawStatus coreDrawStatus) {
    // The null check runs before the switch, because switching on a null enum reference throws
    // NullPointerException before any case is tested and would not carry the argument name.
    Preconditions.checkNotNull(coreDrawStatus, "coreDrawStatus");

    // Each case returns directly, so there is no fall-through between cases and the statement
    // after the switch runs only when no case matched.
    switch (coreDrawStatus) {
      case INPROGRESS:
        return DrawStatus.IN_PROGRESS;
      case COMPLETED:
        return DrawStatus.COMPLETED;
    }

    // Reached for any CoreDrawStatus constant without a case above. Java also needs a statement
    // here, because a switch statement over an enum is not treated as exhaustive and the method
    // must not end without returning.
    throw new UnsupportedOperationException(
        "Conversion from CoreDrawStatus " + coreDrawStatus + " to DrawStatus not supported.");
  }

  /**
   * Core-to-public only, covering sixteen constants. Multi-word core names gain underscores, so
   * AUTOCOMPLETEPOLYGON becomes AUTO_COMPLETE_POLYGON and DOWNARROW becomes DOWN_ARROW.
   */
  public static FeatureTemplate.DrawingTool toDrawingTool(CoreDrawingTool coreDrawingTool) {
    Preconditions.checkNotNull(coreDrawingTool, "coreDrawingTool");

    switch (coreDrawingTool) {
      // UNKNOWN and NONE are separate constants on both sides and map to separate results; neither
      // is folded into the other.
      case UNKNOWN:
        return FeatureTemplate.DrawingTool.UNKNOWN;
      case AUTOCOMPLETEPOLYGON:
        return FeatureTemplate.DrawingTool.AUTO_COMPLETE_POLYGON;
      case CIRCLE:
        return FeatureTemplate.DrawingTool.CIRCLE;
      case DOWNARROW:
        return FeatureTemplate.DrawingTool.DOWN_ARROW;
      case ELLIPSE:
        return FeatureTemplate.DrawingTool.ELLIPSE;
      case FREEHAND:
        return FeatureTemplate.DrawingTool.FREEHAND;
      case LEFTARROW:
        return FeatureTemplate.DrawingTool.LEFT_ARROW;
      case LINE:
        return FeatureTemplate.DrawingTool.LINE;
      case NONE:
        return FeatureTemplate.DrawingTool.NONE;
      case POINT:
        return FeatureTemplate.DrawingTool.POINT;
      case POLYGON:
        return FeatureTemplate.DrawingTool.POLYGON;
      case RECTANGLE:
        return FeatureTemplate.DrawingTool.RECTANGLE;
      case RIGHTARROW:
        return FeatureTemplate.DrawingTool.RIGHT_ARROW;
      case TEXT:
        return FeatureTemplate.DrawingTool.TEXT;
      case TRIANGLE:
        return FeatureTemplate.DrawingTool.TRIANGLE;
      case UPARROW:
        return FeatureTemplate.DrawingTool.UP_ARROW;
    }

    // A core drawing tool with no case above ends here instead of being mapped to UNKNOWN, so
    // unmapped values surface as an exception.
    throw new UnsupportedOperationException(
        "Conversion from CoreDrawingTool " + coreDrawingTool + " to FeatureTemplate.DrawingTool not supported.");
  }

  /**
   * Inverse of toCoreAreaSymbolizationType: for PLAIN and SYMBOLIZED, converting to core and back
   * returns the starting constant.
   */
  public static MarinerSettings.AreaSymbolizationType toAreaSymbolizationType(CoreENCAreaSymbolizationType
      coreENCAreaSymbolizationType) {
    Preconditions.checkNotNull(coreENCAreaSymbolizationType, "coreENCAreaSymbolizationType");

    switch (coreENCAreaSymbolizationType) {
      case PLAIN:
        return MarinerSettings.AreaSymbolizationType.PLAIN;
      case SYMBOLIZED:
        return MarinerSettings.AreaSymbolizationType.SYMBOLIZED;
    }

    throw new UnsupportedOperationException(
        "Conversion from CoreENCAreaSymbolizationType " + coreENCAreaSymbolizationType +
            " to EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType not supported.");
  }

  /**
   * Public-to-core direction for the ENC area setting; both constants keep the same spelling on
   * each side.
   */
  public static CoreENCAreaSymbolizationType toCoreAreaSymbolizationType(MarinerSettings.AreaSymbolizationType
      areaSymbolizationType) {
    Preconditions.checkNotNull(areaSymbolizationType, "areaSymbolizationType");
    switch (areaSymbolizationType) {
      case PLAIN:
        return CoreENCAreaSymbolizationType.PLAIN;
      case SYMBOLIZED:
        return CoreENCAreaSymbolizationType.SYMBOLIZED;
    }
    // Reached only for a public constant with no case above.
    throw new UnsupportedOperationException("Conversion from " +
        "EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType " + areaSymbolizationType +
        " to CoreEncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType not supported.");
  }

  /**
   * Converts the core ENC colour scheme to the public one; DAY, DUSK and NIGHT keep identical
   * names in both enums.
   */
  public static MarinerSettings.ColorScheme toColorScheme(CoreENCColorScheme coreENCColorScheme) {
    Preconditions.checkNotNull(coreENCColorScheme, "coreENCColorScheme");
    switch (coreENCColorScheme) {
      case DAY:
        return MarinerSettings.ColorScheme.DAY;
      case DUSK:
        return MarinerSettings.ColorScheme.DUSK;
      case NIGHT:
        return MarinerSettings.ColorScheme.NIGHT;
    }
    throw new UnsupportedOperationException("Conversion from CoreENCColorScheme " + coreENCColorScheme +
        " to EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme not supported.");
  }

  /**
   * Inverse of toColorScheme, so a DUSK value survives a round trip through the core type
   * unchanged.
   */
  public static CoreENCColorScheme toCoreColorScheme(MarinerSettings.ColorScheme colorScheme) {
    Preconditions.checkNotNull(colorScheme, "colorScheme");
    switch (colorScheme) {
      case DAY:
        return CoreENCColorScheme.DAY;
      case DUSK:
        return CoreENCColorScheme.DUSK;
      case NIGHT:
        return CoreENCColorScheme.NIGHT;
    }
    throw new UnsupportedOperationException("Conversion from " +
        "EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme " + colorScheme +
        " to CoreEncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme not supported.");
  }

  /**
   * Maps depth display units by name only; no numeric conversion between metres, feet or fathoms
   * happens here.
   */
  public static MarinerSettings.DisplayDepthUnits toDisplayDepthUnits(CoreENCDisplayDepthUnits
      coreENCDisplayDepthUnits) {
    Preconditions.checkNotNull(coreENCDisplayDepthUnits, "coreENCDisplayDepthUnits");
    switch (coreENCDisplayDepthUnits) {
      case METERS:
        return MarinerSettings.DisplayDepthUnits.METERS;
      case FEET:
        return MarinerSettings.DisplayDepthUnits.FEET;
      case FATHOMS:
        return MarinerSettings.DisplayDepthUnits.FATHOMS;
    }
    throw new UnsupportedOperationException("Conversion from CoreENCDisplayDepthUnits " + coreENCDisplayDepthUnits +
        " to EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits not supported.");
  }

  /**
   * Inverse of toDisplayDepthUnits; FATHOMS maps to CoreENCDisplayDepthUnits.FATHOMS, and the same
   * holds for METERS and FEET.
   */
  public static CoreENCDisplayDepthUnits toCoreDisplayDepthUnits(MarinerSettings.DisplayDepthUnits displayDepthUnits) {
    Preconditions.checkNotNull(displayDepthUnits, "displayDepthUnits");
    switch (displayDepthUnits) {
      case METERS:
        return CoreENCDisplayDepthUnits.METERS;
      case FEET:
        return CoreENCDisplayDepthUnits.FEET;
      case FATHOMS:
        return CoreENCDisplayDepthUnits.FATHOMS;
    }
    throw new UnsupportedOperationException("Conversion from " +
        "EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits " + displayDepthUnits +
        " to CoreEncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits not supported.");
  }

  /**
   * Core-to-public direction for ENC point symbolization.
   */
  public static MarinerSettings.PointSymbolizationType toPointSymbolizationType(CoreENCPointSymbolizationType
      coreENCPointSymbolizationType) {
    Preconditions.checkNotNull(coreENCPointSymbolizationType, "coreENCPointSymbolizationType");
    switch (coreENCPointSymbolizationType) {
      case SIMPLIFIED:
        return MarinerSettings.PointSymbolizationType.SIMPLIFIED;
      // The core name PAPERCHART has no underscore; the public name is PAPER_CHART.
      case PAPERCHART:
        return MarinerSettings.PointSymbolizationType.PAPER_CHART;
    }
    throw new UnsupportedOperationException("Conversion from CoreENCPointSymbolizationType " +
        coreENCPointSymbolizationType + " to " +
        "EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType not supported.");
  }

  /**
   * Inverse of toPointSymbolizationType; both directions must be edited together if a constant is
   * renamed.
   */
  public static CoreENCPointSymbolizationType toCorePointSymbolizationType(MarinerSettings.PointSymbolizationType
      pointSymbolizationType) {
    Preconditions.checkNotNull(pointSymbolizationType, "pointSymbolizationType");
    switch (pointSymbolizationType) {
      case SIMPLIFIED:
        return CoreENCPointSymbolizationType.SIMPLIFIED;
      // PAPER_CHART drops its underscore to match the core spelling PAPERCHART.
      case PAPER_CHART:
        return CoreENCPointSymbolizationType.PAPERCHART;
    }
    throw new UnsupportedOperationException("Conversion from " +
        "EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType " + pointSymbolizationType +
        " to CoreEncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType not supported.");

  }

  /**
   * Core-to-public only, with no reverse method here. Each of UNKNOWN, ADD, UPDATE and DELETE
   * keeps its name, so for example DELETE yields EditResult.EditOperation.DELETE.
   */
  public static EditResult.EditOperation toEditOperation(CoreEditOperation coreEditOperation) {
    Preconditions.checkNotNull(coreEditOperation, "coreEditOperation");
    switch (coreEditOperation) {
      case UNKNOWN:
        return EditResult.EditOperation.UNKNOWN;
      case ADD:
        return EditResult.EditOperation.ADD;
      case UPDATE:
        return EditResult.EditOperation.UPDATE;
      case DELETE:
        return EditResult.EditOperation.DELETE;
    }
    // Thrown when the core operation has no case above, rather than returning UNKNOWN.
    throw new UnsupportedOperationException(
        "Conversion from CoreEditOperation " + coreEditOperation + " to EditResult.EditOperation not supported.");
  }

  /**
   * Core-to-public only. Underscores are added between words: ARCGISRUNTIME becomes ARCGIS_RUNTIME
   * and ARCGISSERVER becomes ARCGIS_SERVER.
   */
  public static ArcGISRuntimeException.ErrorDomain toErrorDomain(CoreErrorDomainType coreErrorDomainType) {
    Preconditions.checkNotNull(coreErrorDomainType, "coreErrorDomainType");
    switch (coreErrorDomainType) {
      case UNKNOWN:
        return ArcGISRuntimeException.ErrorDomain.UNKNOWN;
      case ARCGISRUNTIME:
        return ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME;
      case ARCGISSERVER:
        return ArcGISRuntimeException.ErrorDomain.ARCGIS_SERVER;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreErrorDomainType " + coreErrorDomainType + " to ArcGISRuntimeException.ErrorDomain not " +
            "supported.");
  }

  /**
   * Core-to-public only, for the two expiration settings. ALLOWEXPIREDACCESS yields
   * ALLOW_EXPIRED_ACCESS and PREVENTEXPIREDACCESS yields PREVENT_EXPIRED_ACCESS.
   */
  public static ExpirationType toExpirationType(CoreExpirationType coreExpirationType) {
    Preconditions.checkNotNull(coreExpirationType, "coreExpirationType");
    switch (coreExpirationType) {
      case ALLOWEXPIREDACCESS:
        return ExpirationType.ALLOW_EXPIRED_ACCESS;
      case PREVENTEXPIREDACCESS:
        return ExpirationType.PREVENT_EXPIRED_ACCESS;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreExpirationType " + coreExpirationType + " to ExpirationType not supported.");
  }

  /**
   * Inverse of toCoreExtrusionMode over all five constants. The three single-word constants keep
   * their spelling; ABSOLUTEHEIGHT and BASEHEIGHT gain underscores.
   */
  public static ExtrusionMode toExtrusionMode(CoreExtrusionMode coreExtrusionMode) {
    Preconditions.checkNotNull(coreExtrusionMode, "coreExtrusionMode");
    switch (coreExtrusionMode) {
      case NONE:
        return ExtrusionMode.NONE;
      case MINIMUM:
        return ExtrusionMode.MINIMUM;
      case MAXIMUM:
        return ExtrusionMode.MAXIMUM;
      case ABSOLUTEHEIGHT:
        return ExtrusionMode.ABSOLUTE_HEIGHT;
      case BASEHEIGHT:
        return ExtrusionMode.BASE_HEIGHT;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreExtrusionMode " + coreExtrusionMode + " to Renderer.SceneProperties.ExtrusionMode not " +
            "supported.");
  }

  /**
   * Mirrors toExtrusionMode case for case, so toExtrusionMode(toCoreExtrusionMode(x)) returns x
   * for every public constant listed here.
   */
  public static CoreExtrusionMode toCoreExtrusionMode(ExtrusionMode extrusionMode) {
    Preconditions.checkNotNull(extrusionMode, "extrusionMode");
    switch (extrusionMode) {
      case NONE:
        return CoreExtrusionMode.NONE;
      case MINIMUM:
        return CoreExtrusionMode.MINIMUM;
      case MAXIMUM:
        return CoreExtrusionMode.MAXIMUM;
      case ABSOLUTE_HEIGHT:
        // The underscore is removed on the way to core: ABSOLUTE_HEIGHT maps to ABSOLUTEHEIGHT,
        // and BASE_HEIGHT below maps to BASEHEIGHT.
        return CoreExtrusionMode.ABSOLUTEHEIGHT;
      case BASE_HEIGHT:
        return CoreExtrusionMode.BASEHEIGHT;
    }
    throw new UnsupportedOperationException(
        "Conversion from Renderer.SceneProperties.ExtrusionMode " + extrusionMode + " to " +
            "CoreRenderer.SceneProperties.ExtrusionMode not supported.");
  }

  /**
   * Converts the core rendering mode of a feature layer to the public enum; AUTOMATIC, STATIC and
   * DYNAMIC share their names across both enums.
   */
  public static FeatureLayer.RenderingMode toFeatureRenderingMode(CoreFeatureRenderingMode coreFeatureRenderingMode) {
    Preconditions.checkNotNull(coreFeatureRenderingMode, "coreFeatureRenderingMode");
    switch (coreFeatureRenderingMode) {
      case AUTOMATIC:
        return FeatureLayer.RenderingMode.AUTOMATIC;
      case STATIC:
        return FeatureLayer.RenderingMode.STATIC;
      case DYNAMIC:
        return FeatureLayer.RenderingMode.DYNAMIC;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreFeatureRenderingMode " + coreFeatureRenderingMode + " to FeatureLayer.RenderingMode not " +
            "supported.");
  }

  /**
   * Inverse of toFeatureRenderingMode; a public STATIC value becomes
   * CoreFeatureRenderingMode.STATIC and converts back to STATIC.
   */
  public static CoreFeatureRenderingMode toCoreFeatureRenderingMode(FeatureLayer.RenderingMode renderingMode) {
    Preconditions.checkNotNull(renderingMode, "renderingMode");
    switch (renderingMode) {
      case AUTOMATIC:
        return CoreFeatureRenderingMode.AUTOMATIC;
      case STATIC:
        return CoreFeatureRenderingMode.STATIC;
      case DYNAMIC:
        return CoreFeatureRenderingMode.DYNAMIC;
    }
    throw new UnsupportedOperationException(
        "Conversion from " + "FeatureLayer.RenderingMode " + renderingMode + " to CoreFeatureLayer.RenderingMode not " + "supported.");
  }

  /**
   * Converts the core request mode of a service feature table to the public enum; the inverse is
   * toCoreFeatureRequestMode.
   */
  public static ServiceFeatureTable.FeatureRequestMode toFeatureRequestMode(CoreFeatureRequestMode coreFeatureRequestMode) {
    Preconditions.checkNotNull(coreFeatureRequestMode, "coreFeatureRequestMode");
    switch (coreFeatureRequestMode) {
      // UNDEFINED is a real constant on both sides and is passed through as such; it is not
      // treated as a missing value.
      case UNDEFINED:
        return ServiceFeatureTable.FeatureRequestMode.UNDEFINED;
      // ONINTERACTIONCACHE and ONINTERACTIONNOCACHE differ only by NO, so the cache and no-cache
      // cases must not be swapped when editing.
      case ONINTERACTIONCACHE:
        return ServiceFeatureTable.FeatureRequestMode.ON_INTERACTION_CACHE;
      case ONINTERACTIONNOCACHE:
        return ServiceFeatureTable.FeatureRequestMode.ON_INTERACTION_NO_CACHE;
      case MANUALCACHE:
        return ServiceFeatureTable.FeatureRequestMode.MANUAL_CACHE;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreFeatureRequestMode " + coreFeatureRequestMode + " to ServiceFeatureTable.FeatureRequestMode " +
            "not supported.");
  }

  /**
   * Inverse of toFeatureRequestMode over the same four constants, so every listed value survives a
   * round trip unchanged.
   */
  public static CoreFeatureRequestMode toCoreFeatureRequestMode(ServiceFeatureTable.FeatureRequestMode featureRequestMode) {
    Preconditions.checkNotNull(featureRequestMode, "featureRequestMode");
    switch (featureRequestMode) {
      case UNDEFINED:
        return CoreFeatureRequestMode.UNDEFINED;
      case ON_INTERACTION_CACHE:
        return CoreFeatureRequestMode.ONINTERACTIONCACHE;
      case ON_INTERACTION_NO_CACHE:
        return CoreFeatureRequestMode.ONINTERACTIONNOCACHE;
      // MANUAL_CACHE loses its underscore on the way to core and becomes MANUALCACHE.
      case MANUAL_CACHE:
        return CoreFeatureRequestMode.MANUALCACHE;
    }
    throw new UnsupportedOperationException(
        "Conversion from " +
            "ServiceFeatureTable.FeatureRequestMode " + featureRequestMode +
            " to CoreServiceFeatureTable.FeatureRequestMode not supported.");
  }

  /**
   * Core-to-public only, covering fourteen field types. Width-named core types become Java-style
   * names: INT16 to SHORT, INT32 to INTEGER, FLOAT32 to FLOAT and FLOAT64 to DOUBLE; the rest keep
   * their names.
   */
  public static Field.Type toFieldType(CoreFieldType coreFieldType) {
    Preconditions.checkNotNull(coreFieldType, "coreFieldType");
    switch (coreFieldType) {
      case UNKNOWN:
        return Field.Type.UNKNOWN;
      // For example, a core INT16 field is reported as Field.Type.SHORT, and a core INT32 field
      // below as Field.Type.INTEGER.
      case INT16:
        return Field.Type.SHORT;
      case INT32:
        return Field.Type.INTEGER;
      case GUID:
        return Field.Type.GUID;
      case FLOAT32:
        return Field.Type.FLOAT;
      // FLOAT64 maps to DOUBLE and FLOAT32 above maps to FLOAT, so the public names reflect the
      // Java type widths.
      case FLOAT64:
        return Field.Type.DOUBLE;
      case DATE:
        return Field.Type.DATE;
      case TEXT:
        return Field.Type.TEXT;
      case OID:
        return Field.Type.OID;
      case GLOBALID:
        return Field.Type.GLOBALID;
      case BLOB:
        return Field.Type.BLOB;
      case GEOMETRY:
        return Field.Type.GEOMETRY;
      case RASTER:
        return Field.Type.RASTER;
      case XML:
        return Field.Type.XML;
    }
    // A core field type with no case above ends here instead of being mapped to
    // Field.Type.UNKNOWN.
    throw new UnsupportedOperationException(
        "Conversion from CoreFieldType " + coreFieldType + " to Field.Type not supported.");
  }

  /**
   * Converts the core Bing Maps layer style to the public one; the inverse is
   * toCoreBingMapsLayerStyle.
   */
  public static BingMapsLayer.Style toBingMapsLayerStyle(CoreBingMapsLayerStyle coreBingMapsLayerStyle) {
    Preconditions.checkNotNull(coreBingMapsLayerStyle, "coreBingMapsLayerStyle");
    switch (coreBingMapsLayerStyle) {
      case AERIAL:
        return BingMapsLayer.Style.AERIAL;
      case HYBRID:
        return BingMapsLayer.Style.HYBRID;
      case ROAD:
        return BingMapsLayer.Style.ROAD;
    }
    throw new UnsupportedOperationException("Conversion from CoreBingMapsLayerStyle " + coreBingMapsLayerStyle +
        " to BingMapsLayer.Style not supported.");
  }

  /**
   * Inverse of toBingMapsLayerStyle over AERIAL, HYBRID and ROAD, which have the same names on
   * both sides.
   */
  public static CoreBingMapsLayerStyle toCoreBingMapsLayerStyle(BingMapsLayer.Style style) {
    Preconditions.checkNotNull(style, "style");
    switch (style) {
      case AERIAL:
        return CoreBingMapsLayerStyle.AERIAL;
      case HYBRID:
        return CoreBingMapsLayerStyle.HYBRID;
      case ROAD:
        return CoreBingMapsLayerStyle.ROAD;
    }
    throw new UnsupportedOperationException("Conversion from BingMapsLayer.Style " + style +
        " to CoreBingMapsLayer.Style not supported.");
  }

  /**
   * Public-to-core direction for the offline-map row filter; RELATED_ONLY drops its underscore on
   * the core side and becomes RELATEDONLY.
   */
  public static CoreDestinationTableRowFilter toCoreDestinationTableRowFilter(GenerateOfflineMapParameters.DestinationTableRowFilter destinationTableRowFilter) {
    Preconditions.checkNotNull(destinationTableRowFilter, "destinationTableRowFilter");

    switch (destinationTableRowFilter) {
      case ALL:
        return CoreDestinationTableRowFilter.ALL;
      case RELATED_ONLY:
        return CoreDestinationTableRowFilter.RELATEDONLY;
    }
    throw new UnsupportedOperationException(
        "Conversion from GenerateOfflineMapParameters.DestinationTableRowFilter " + destinationTableRowFilter +
            " to CoreGenerateOfflineMapParameters.DestinationTableRowFilter not supported.");
  }

  /**
   * Inverse of toCoreDestinationTableRowFilter, so ALL and RELATED_ONLY each survive a round trip
   * through the core type unchanged.
   */
  public static GenerateOfflineMapParameters.DestinationTableRowFilter toDestinationTableRowFilter(CoreDestinationTableRowFilter coreDestinationTableRowFilter) {
    Preconditions.checkNotNull(coreDestinationTableRowFilter, "coreDestinationTableRowFilter");

    switch (coreDestinationTableRowFilter) {
      case ALL:
        return GenerateOfflineMapParameters.DestinationTableRowFilter.ALL;
      case RELATEDONLY:
        return GenerateOfflineMapParameters.DestinationTableRowFilter.RELATED_ONLY;
    }
    // Reached only for a core filter constant with no case above.
    throw new UnsupportedOperationException(
        "Conversion from CoreDestinationTableRowFilter " + coreDestinationTableRowFilter +
            " to GenerateOfflineMapParameters.DestinationTableRowFilter not supported.");
  }

}
