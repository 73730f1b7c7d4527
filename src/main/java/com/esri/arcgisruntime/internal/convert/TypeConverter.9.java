/*
 * Translates between the core enums of the internal jni package and the public enums nested in the
 * symbology, mapping, layer, offline-map and service classes, with one static switch method per
 * enum and direction. Each method rejects a null argument through Preconditions.throwIfNull and
 * then matches the constant case by case, returning on the first match. A constant with no case
 * falls out of the switch into an UnsupportedOperationException that names the value and both
 * types. Most enums have a method in each direction, and their mappings invert each other;
 * classification method, service type, selection mode and simple marker symbol style are converted
 * one way only. No state is kept, so the methods can be called in any order and from any thread.
 */
package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.arcgisservices.ServiceSourceType;
import com.esri.arcgisruntime.internal.jni.CoreRendererClassificationMethod;
import com.esri.arcgisruntime.internal.jni.CoreRendererNormalizationType;
import com.esri.arcgisruntime.internal.jni.CoreReturnLayerAttachmentOption;
import com.esri.arcgisruntime.internal.jni.CoreRotationType;
import com.esri.arcgisruntime.internal.jni.CoreSceneLocationVisibility;
import com.esri.arcgisruntime.internal.jni.CoreSceneSymbolAnchorPosition;
import com.esri.arcgisruntime.internal.jni.CoreSceneViewTilingScheme;
import com.esri.arcgisruntime.internal.jni.CoreFeatureLayerSelectionMode;
import com.esri.arcgisruntime.internal.jni.CoreServiceType;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerPlacement;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbolStyle;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.view.LocationToScreenResult;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.RotationType;
import com.esri.arcgisruntime.symbology.SceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;

/**
 * Helper methods to convert values of class-specific core enums to and from their public counterparts.
 */
public final class TypeConverter {

  /**
   * Maps each of the seven core classification methods to the renderer's public constant, adding
   * underscores between words: NATURALBREAKS becomes NATURAL_BREAKS and STANDARDDEVIATION becomes
   * STANDARD_DEVIATION, while QUANTILE and MANUAL keep their spelling. Only the core-to-public
   * direction is converted in this class.
   */
  public static ClassBreaksRenderer.RendererClassificationMethod toClassBreaksClassificationMethod(
      CoreRendererClassificationMethod coreRendererClassificationMethod) {
    // The check has to come before the switch, because switching on a null enum reference throws
    // NullPointerException from the language itself. Passing the argument's name lets the null be
    // reported as that argument.
    Preconditions.throwIfNull(coreRendererClassificationMethod, "coreRendererClassificationMethod");

    // There is no default branch. Each matched constant returns directly, and an unmatched one
    // leaves the switch and reaches the throw below.
    switch (coreRendererClassificationMethod) {
      case DEFINEDINTERVAL:
        return ClassBreaksRenderer.RendererClassificationMethod.DEFINED_INTERVAL;
      case EQUALINTERVAL:
        return ClassBreaksRenderer.RendererClassificationMethod.EQUAL_INTERVAL;
      case GEOMETRICALINTERVAL:
        return ClassBreaksRenderer.RendererClassificationMethod.GEOMETRICAL_INTERVAL;
      case NATURALBREAKS:
        return ClassBreaksRenderer.RendererClassificationMethod.NATURAL_BREAKS;
      case QUANTILE:
        return ClassBreaksRenderer.RendererClassificationMethod.QUANTILE;
      case STANDARDDEVIATION:
        return ClassBreaksRenderer.RendererClassificationMethod.STANDARD_DEVIATION;
      case MANUAL:
        return ClassBreaksRenderer.RendererClassificationMethod.MANUAL;
    }

    // Java does not treat an enum switch without a default as covering every constant, so a return
    // or throw is required here for the method to compile. At run time this line is reached only
    // by a core constant that has no case above, and the message embeds that constant's name.
    throw new UnsupportedOperationException("Conversion from CoreRendererClassificationMethod "
        + coreRendererClassificationMethod + " to ClassBreaksRenderer.RendererClassificationMethod " + "not supported.");
  }

  /**
   * Converts the core normalization type to the public one, adding underscores, so
   * BYPERCENTOFTOTAL maps to BY_PERCENT_OF_TOTAL and NONE stays NONE. The four cases are the exact
   * inverse of toCoreNormalizationType, so converting BYLOG out and back returns BYLOG.
   */
  public static ClassBreaksRenderer.NormalizationType toNormalizationType(
      CoreRendererNormalizationType coreRendererNormalizationType) {
    Preconditions.throwIfNull(coreRendererNormalizationType, "coreRendererNormalizationType");
    switch (coreRendererNormalizationType) {
      case BYFIELD:
        return ClassBreaksRenderer.NormalizationType.BY_FIELD;
      case BYLOG:
        return ClassBreaksRenderer.NormalizationType.BY_LOG;
      case BYPERCENTOFTOTAL:
        return ClassBreaksRenderer.NormalizationType.BY_PERCENT_OF_TOTAL;
      case NONE:
        return ClassBreaksRenderer.NormalizationType.NONE;
    }
    // Reached only for a core constant outside the four cases matched above.
    throw new UnsupportedOperationException("Conversion from CoreRendererNormalizationType "
        + coreRendererNormalizationType + " to ClassBreaksRenderer.NormalizationType not " + "supported.");
  }

  /**
   * Public-to-core counterpart of toNormalizationType, which drops the underscores: BY_FIELD maps
   * to BYFIELD and BY_LOG maps to BYLOG.
   */
  public static CoreRendererNormalizationType toCoreNormalizationType(ClassBreaksRenderer.NormalizationType
      normalizationType) {
    Preconditions.throwIfNull(normalizationType, "normalizationType");
    switch (normalizationType) {
      case BY_FIELD:
        return CoreRendererNormalizationType.BYFIELD;
      case BY_LOG:
        return CoreRendererNormalizationType.BYLOG;
      case BY_PERCENT_OF_TOTAL:
        return CoreRendererNormalizationType.BYPERCENTOFTOTAL;
      case NONE:
        return CoreRendererNormalizationType.NONE;
    }
    // Reached only by a public constant with no case above. The switch cannot fall through,
    // because every branch returns.
    throw new UnsupportedOperationException("Conversion from ClassBreaksRenderer.NormalizationType "
        + normalizationType + " to CoreClassBreaksRenderer.NormalizationType not " + "supported.");
  }

  /**
   * Converts the core option that chooses which layers return attachments for offline map
   * generation. ALLLAYERS, READONLYLAYERS and EDITABLELAYERS gain underscores, while NONE is
   * unchanged. The mapping inverts toCoreReturnLayerAttachmentOption case by case.
   */
  public static GenerateOfflineMapParameters.ReturnLayerAttachmentOption toReturnLayerAttachmentOption(CoreReturnLayerAttachmentOption coreReturnLayerAttachmentOption) {
    Preconditions.throwIfNull(coreReturnLayerAttachmentOption, "coreReturnLayerAttachmentOption");
    switch (coreReturnLayerAttachmentOption) {
      case NONE:
        return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.NONE;
      case ALLLAYERS:
        return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.ALL_LAYERS;
      case READONLYLAYERS:
        return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.READ_ONLY_LAYERS;
      case EDITABLELAYERS:
        return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.EDITABLE_LAYERS;
    }
    // Thrown only for a core option outside the four handled cases.
    throw new UnsupportedOperationException("Conversion from CoreReturnLayerAttachmentOption " +
        coreReturnLayerAttachmentOption + " to GenerateOfflineMapParameters.ReturnLayerAttachmentOption not " +
        "supported.");
  }

  /**
   * Reverse of toReturnLayerAttachmentOption: READ_ONLY_LAYERS maps to READONLYLAYERS and
   * ALL_LAYERS maps to ALLLAYERS. Round-tripping any of the four constants through both methods
   * returns the starting constant.
   */
  public static CoreReturnLayerAttachmentOption toCoreReturnLayerAttachmentOption(GenerateOfflineMapParameters.ReturnLayerAttachmentOption returnLayerAttachmentOption) {
    Preconditions.throwIfNull(returnLayerAttachmentOption, "returnLayerAttachmentOption");
    switch (returnLayerAttachmentOption) {
      case NONE:
        return CoreReturnLayerAttachmentOption.NONE;
      case ALL_LAYERS:
        return CoreReturnLayerAttachmentOption.ALLLAYERS;
      case READ_ONLY_LAYERS:
        return CoreReturnLayerAttachmentOption.READONLYLAYERS;
      case EDITABLE_LAYERS:
        return CoreReturnLayerAttachmentOption.EDITABLELAYERS;
    }
    throw new UnsupportedOperationException("Conversion from GenerateOfflineMapParameters.ReturnLayerAttachmentOption" +
        " " +
        returnLayerAttachmentOption + " to CoreGenerateOfflineMapParameters.ReturnLayerAttachmentOption not "
        + "supported.");
  }

  /**
   * A two-constant mapping whose names are identical on both sides. The switch pairs constants by
   * identity, not by position, so reordering either enum's declarations leaves the result
   * unchanged.
   */
  public static RotationType toRotationType(CoreRotationType coreRotationType) {
    Preconditions.throwIfNull(coreRotationType, "coreRotationType");
    switch (coreRotationType) {
      case ARITHMETIC:
        return RotationType.ARITHMETIC;
      case GEOGRAPHIC:
        return RotationType.GEOGRAPHIC;
    }
    // Reached only if the core enum has a constant other than ARITHMETIC or GEOGRAPHIC.
    throw new UnsupportedOperationException("Conversion from CoreRotationType " + coreRotationType
        + " to RotationType not supported.");
  }

  /**
   * Inverse of toRotationType: ARITHMETIC maps to ARITHMETIC and GEOGRAPHIC maps to GEOGRAPHIC.
   */
  public static CoreRotationType toCoreRotationType(RotationType rotationType) {
    Preconditions.throwIfNull(rotationType, "rotationType");
    switch (rotationType) {
      case ARITHMETIC:
        return CoreRotationType.ARITHMETIC;
      case GEOGRAPHIC:
        return CoreRotationType.GEOGRAPHIC;
    }
    throw new UnsupportedOperationException("Conversion from RotationType " + rotationType
        + " to CoreRotationType not supported.");
  }

  /**
   * Converts the core visibility of a scene location projected to the screen into the public
   * constant used by LocationToScreenResult. Five cases are handled; for example
   * HIDDENBYBASESURFACE becomes HIDDEN_BY_BASE_SURFACE and NOTONSCREEN becomes NOT_ON_SCREEN. Only
   * this direction is converted in this class.
   */
  public static LocationToScreenResult.SceneLocationVisibility toSceneLocationVisibility(
      CoreSceneLocationVisibility coreSceneLocationVisibility) {
    Preconditions.throwIfNull(coreSceneLocationVisibility, "coreSceneLocationVisibility");
    switch (coreSceneLocationVisibility) {
      case VISIBLE:
        return LocationToScreenResult.SceneLocationVisibility.VISIBLE;
      case HIDDENBYBASESURFACE:
        return LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_BASE_SURFACE;
      case HIDDENBYEARTH:
        return LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_EARTH;
      case HIDDENBYELEVATION:
        return LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_ELEVATION;
      case NOTONSCREEN:
        return LocationToScreenResult.SceneLocationVisibility.NOT_ON_SCREEN;
    }
    // Thrown only for a core visibility value outside the five cases above.
    throw new UnsupportedOperationException("Conversion from CoreSceneLocationVisibility "
        + coreSceneLocationVisibility + " to LocationToScreenResult.SceneLocationVisibility not " + "supported.");
  }

  /**
   * Converts a scene symbol's anchor position. All four names are the same on both sides, and the
   * mapping inverts toCoreAnchorPosition.
   */
  public static SceneSymbol.AnchorPosition toAnchorPosition(
      CoreSceneSymbolAnchorPosition coreSceneSymbolAnchorPosition) {
    Preconditions.throwIfNull(coreSceneSymbolAnchorPosition, "coreSceneSymbolAnchorPosition");
    switch (coreSceneSymbolAnchorPosition) {
      case TOP:
        return SceneSymbol.AnchorPosition.TOP;
      case BOTTOM:
        return SceneSymbol.AnchorPosition.BOTTOM;
      case CENTER:
        return SceneSymbol.AnchorPosition.CENTER;
      case ORIGIN:
        return SceneSymbol.AnchorPosition.ORIGIN;
    }
    throw new UnsupportedOperationException("Conversion from CoreSceneSymbolAnchorPosition "
        + coreSceneSymbolAnchorPosition + " to SceneSymbol.AnchorPosition not supported.");
  }

  /**
   * Public-to-core counterpart of toAnchorPosition. TOP, BOTTOM, CENTER and ORIGIN each map to the
   * core constant of the same name.
   */
  public static CoreSceneSymbolAnchorPosition toCoreAnchorPosition(SceneSymbol.AnchorPosition anchorPosition) {
    Preconditions.throwIfNull(anchorPosition, "anchorPosition");
    switch (anchorPosition) {
      case TOP:
        return CoreSceneSymbolAnchorPosition.TOP;
      case BOTTOM:
        return CoreSceneSymbolAnchorPosition.BOTTOM;
      case CENTER:
        return CoreSceneSymbolAnchorPosition.CENTER;
      case ORIGIN:
        return CoreSceneSymbolAnchorPosition.ORIGIN;
    }
    throw new UnsupportedOperationException("Conversion from SceneSymbol.AnchorPosition "
        + anchorPosition + " to CoreSceneSymbol.AnchorPosition not supported.");
  }

  /**
   * Converts the core tiling scheme of a scene view. GEOGRAPHIC keeps its name and WEBMERCATOR
   * gains an underscore, becoming WEB_MERCATOR.
   */
  public static ArcGISScene.SceneViewTilingScheme toSceneViewTilingScheme(
      CoreSceneViewTilingScheme coreSceneViewTilingScheme) {
    Preconditions.throwIfNull(coreSceneViewTilingScheme, "coreSceneViewTilingScheme");
    switch (coreSceneViewTilingScheme) {
      case GEOGRAPHIC:
        return ArcGISScene.SceneViewTilingScheme.GEOGRAPHIC;
      case WEBMERCATOR:
        return ArcGISScene.SceneViewTilingScheme.WEB_MERCATOR;
    }
    throw new UnsupportedOperationException("Conversion from CoreSceneViewTilingScheme " + coreSceneViewTilingScheme
        + " to ArcGISScene.SceneViewTilingScheme not supported.");
  }

  /**
   * Inverse of toSceneViewTilingScheme: WEB_MERCATOR maps to WEBMERCATOR, so a round trip restores
   * the starting value.
   */
  public static CoreSceneViewTilingScheme toCoreSceneViewTilingScheme(
      ArcGISScene.SceneViewTilingScheme sceneViewTilingScheme) {
    Preconditions.throwIfNull(sceneViewTilingScheme, "sceneViewTilingScheme");
    switch (sceneViewTilingScheme) {
      case GEOGRAPHIC:
        return CoreSceneViewTilingScheme.GEOGRAPHIC;
      case WEB_MERCATOR:
        return CoreSceneViewTilingScheme.WEBMERCATOR;
    }

    // Reached only by a public tiling scheme outside the two handled cases.
    throw new UnsupportedOperationException("Conversion from ArcGISScene.SceneViewTilingScheme "
        + sceneViewTilingScheme + " to CoreArcGISScene.SceneViewTilingScheme not supported.");
  }

  /**
   * Converts a feature layer selection mode to its core constant; this is the only public-to-core
   * method here without a reverse. NEW, ADD and SUBTRACT keep their names.
   */
  public static CoreFeatureLayerSelectionMode toCoreSelectionMode(FeatureLayer.SelectionMode selectionMode) {
    Preconditions.throwIfNull(selectionMode, "selectionMode");
    switch (selectionMode) {
      case ADD:
        return CoreFeatureLayerSelectionMode.ADD;
      case NEW:
        return CoreFeatureLayerSelectionMode.NEW;
      case SUBTRACT:
        return CoreFeatureLayerSelectionMode.SUBTRACT;
    }

    throw new UnsupportedOperationException("Conversion from FeatureLayer.SelectionMode " + selectionMode
        + " to CoreFeatureLayer.SelectionMode not supported.");
  }

  /**
   * Converts a core service type to the public source type. UNKNOWN is an ordinary case that maps
   * to ServiceSourceType.UNKNOWN, so the exception below signals a core constant with no case, not
   * a service that could not be recognised. FEATURESERVICE, IMAGESERVICE and MAPSERVICE gain
   * underscores.
   */
  public static ServiceSourceType toServiceSourceType(CoreServiceType coreServiceType) {
    Preconditions.throwIfNull(coreServiceType, "coreServiceType");
    switch (coreServiceType) {
      case UNKNOWN:
        return ServiceSourceType.UNKNOWN;
      case FEATURESERVICE:
        return ServiceSourceType.FEATURE_SERVICE;
      case IMAGESERVICE:
        return ServiceSourceType.IMAGE_SERVICE;
      case MAPSERVICE:
        return ServiceSourceType.MAP_SERVICE;
    }
    throw new UnsupportedOperationException("Conversion from CoreServiceType " + coreServiceType
        + " to ServiceSourceType not supported.");
  }

  /**
   * Converts all eight core fill styles. Multi-word hatch names gain underscores, for example
   * DIAGONALCROSS becomes DIAGONAL_CROSS, and the mapping inverts toCoreSimpleFillSymbolStyle.
   */
  public static SimpleFillSymbol.Style toSimpleFillSymbolStyle(CoreSimpleFillSymbolStyle coreSimpleFillSymbolStyle) {
    Preconditions.throwIfNull(coreSimpleFillSymbolStyle, "coreSimpleFillSymbolStyle");
    switch (coreSimpleFillSymbolStyle) {
      case BACKWARDDIAGONAL:
        return SimpleFillSymbol.Style.BACKWARD_DIAGONAL;
      case CROSS:
        return SimpleFillSymbol.Style.CROSS;
      case DIAGONALCROSS:
        return SimpleFillSymbol.Style.DIAGONAL_CROSS;
      case FORWARDDIAGONAL:
        return SimpleFillSymbol.Style.FORWARD_DIAGONAL;
      case HORIZONTAL:
        return SimpleFillSymbol.Style.HORIZONTAL;
      // NULL here is an enum constant that maps to Style.NULL, not a Java null reference; a null
      // argument is stopped by the earlier check instead.
      case NULL:
        return SimpleFillSymbol.Style.NULL;
      case SOLID:
        return SimpleFillSymbol.Style.SOLID;
      case VERTICAL:
        return SimpleFillSymbol.Style.VERTICAL;
    }
    throw new UnsupportedOperationException("Conversion from CoreSimpleFillSymbolStyle "
        + coreSimpleFillSymbolStyle + " to SimpleFillSymbol.Style not supported.");
  }

  /**
   * Public-to-core counterpart of toSimpleFillSymbolStyle. BACKWARD_DIAGONAL maps to
   * BACKWARDDIAGONAL, and Style.NULL maps to the core NULL constant.
   */
  public static CoreSimpleFillSymbolStyle toCoreSimpleFillSymbolStyle(SimpleFillSymbol.Style style) {
    Preconditions.throwIfNull(style, "style");
    switch (style) {
      case BACKWARD_DIAGONAL:
        return CoreSimpleFillSymbolStyle.BACKWARDDIAGONAL;
      case CROSS:
        return CoreSimpleFillSymbolStyle.CROSS;
      case DIAGONAL_CROSS:
        return CoreSimpleFillSymbolStyle.DIAGONALCROSS;
      case FORWARD_DIAGONAL:
        return CoreSimpleFillSymbolStyle.FORWARDDIAGONAL;
      case HORIZONTAL:
        return CoreSimpleFillSymbolStyle.HORIZONTAL;
      case NULL:
        return CoreSimpleFillSymbolStyle.NULL;
      case SOLID:
        return CoreSimpleFillSymbolStyle.SOLID;
      case VERTICAL:
        return CoreSimpleFillSymbolStyle.VERTICAL;
    }
    throw new UnsupportedOperationException("Conversion from SimpleFillSymbol.Style "
        + style + " to CoreSimpleFillSymbol.Style not supported.");
  }

  /**
   * Converts where markers sit on a simple line. BEGIN and END keep their names and BEGINANDEND
   * becomes BEGIN_AND_END; the mapping inverts toCoreMarkerPlacement.
   */
  public static SimpleLineSymbol.MarkerPlacement toMarkerPlacement(
      CoreSimpleLineSymbolMarkerPlacement coreSimpleLineSymbolMarkerPlacement) {
    Preconditions.throwIfNull(coreSimpleLineSymbolMarkerPlacement, "coreSimpleLineSymbolMarkerPlacement");
    switch (coreSimpleLineSymbolMarkerPlacement) {
      case BEGIN:
        return SimpleLineSymbol.MarkerPlacement.BEGIN;
      case END:
        return SimpleLineSymbol.MarkerPlacement.END;
      case BEGINANDEND:
        return SimpleLineSymbol.MarkerPlacement.BEGIN_AND_END;
    }
    throw new UnsupportedOperationException("Conversion from CoreSimpleLineSymbolMarkerPlacement "
        + coreSimpleLineSymbolMarkerPlacement + " to SimpleLineSymbol.MarkerPlacement not supported.");
  }

  /**
   * Reverse of toMarkerPlacement: BEGIN_AND_END maps to BEGINANDEND.
   */
  public static CoreSimpleLineSymbolMarkerPlacement toCoreMarkerPlacement(
      SimpleLineSymbol.MarkerPlacement markerPlacement) {
    Preconditions.throwIfNull(markerPlacement, "markerPlacement");
    switch (markerPlacement) {
      case BEGIN:
        return CoreSimpleLineSymbolMarkerPlacement.BEGIN;
      case END:
        return CoreSimpleLineSymbolMarkerPlacement.END;
      case BEGIN_AND_END:
        return CoreSimpleLineSymbolMarkerPlacement.BEGINANDEND;
    }
    throw new UnsupportedOperationException("Conversion from SimpleLineSymbol.MarkerPlacement "
        + markerPlacement + " to CoreSimpleLineSymbol.MarkerPlacement not supported.");
  }

  /**
   * Converts the marker style drawn on a line. Exactly two constants, NONE and ARROW, are handled,
   * with identical names on both sides.
   */
  public static SimpleLineSymbol.MarkerStyle toLineMarkerStyle(
      CoreSimpleLineSymbolMarkerStyle coreSimpleLineSymbolMarkerStyle) {
    Preconditions.throwIfNull(coreSimpleLineSymbolMarkerStyle, "coreSimpleLineSymbolMarkerStyle");
    switch (coreSimpleLineSymbolMarkerStyle) {
      case NONE:
        return SimpleLineSymbol.MarkerStyle.NONE;
      case ARROW:
        return SimpleLineSymbol.MarkerStyle.ARROW;
    }
    throw new UnsupportedOperationException("Conversion from CoreSimpleLineSymbolMarkerStyle "
        + coreSimpleLineSymbolMarkerStyle + " to SimpleLineSymbol.MarkerStyle not supported.");
  }

  /**
   * Inverse of toLineMarkerStyle for NONE and ARROW. Any other public constant reaches the throw
   * below.
   */
  public static CoreSimpleLineSymbolMarkerStyle toCoreLineMarkerStyle(SimpleLineSymbol.MarkerStyle markerStyle) {
    Preconditions.throwIfNull(markerStyle, "markerStyle");
    switch (markerStyle) {
      case NONE:
        return CoreSimpleLineSymbolMarkerStyle.NONE;
      case ARROW:
        return CoreSimpleLineSymbolMarkerStyle.ARROW;
    }
    throw new UnsupportedOperationException("Conversion from SimpleLineSymbol.MarkerStyle "
        + markerStyle + " to CoreSimpleLineSymbol.MarkerStyle not supported.");
  }

  /**
   * Converts all six core line styles. DASHDOT becomes DASH_DOT and DASHDOTDOT becomes
   * DASH_DOT_DOT, while DASH, DOT, NULL and SOLID keep their names.
   */
  public static SimpleLineSymbol.Style toSimpleLineSymbolStyle(
      CoreSimpleLineSymbolStyle coreSimpleLineSymbolStyle) {
    Preconditions.throwIfNull(coreSimpleLineSymbolStyle, "coreSimpleLineSymbolStyle");
    switch (coreSimpleLineSymbolStyle) {
      case DASH:
        return SimpleLineSymbol.Style.DASH;
      case DASHDOT:
        return SimpleLineSymbol.Style.DASH_DOT;
      case DASHDOTDOT:
        return SimpleLineSymbol.Style.DASH_DOT_DOT;
      case DOT:
        return SimpleLineSymbol.Style.DOT;
      // The NULL constant maps to Style.NULL, which is a regular enum value distinct from a null
      // argument.
      case NULL:
        return SimpleLineSymbol.Style.NULL;
      case SOLID:
        return SimpleLineSymbol.Style.SOLID;
    }
    throw new UnsupportedOperationException("Conversion from CoreSimpleLineSymbolStyle "
        + coreSimpleLineSymbolStyle + " to SimpleLineSymbol.Style not supported.");
  }

  /**
   * Public-to-core counterpart of toSimpleLineSymbolStyle. DASH_DOT_DOT maps to DASHDOTDOT, and
   * every other constant maps to its same-named core value.
   */
  public static CoreSimpleLineSymbolStyle toCoreSimpleLineSymbolStyle(SimpleLineSymbol.Style style) {
    Preconditions.throwIfNull(style, "style");
    switch (style) {
      case DASH:
        return CoreSimpleLineSymbolStyle.DASH;
      case DASH_DOT:
        return CoreSimpleLineSymbolStyle.DASHDOT;
      case DASH_DOT_DOT:
        return CoreSimpleLineSymbolStyle.DASHDOTDOT;
      case DOT:
        return CoreSimpleLineSymbolStyle.DOT;
      case NULL:
        return CoreSimpleLineSymbolStyle.NULL;
      case SOLID:
        return CoreSimpleLineSymbolStyle.SOLID;
    }
    throw new UnsupportedOperationException("Conversion from SimpleLineSymbol.Style "
        + style + " to CoreSimpleLineSymbol.Style not supported.");
  }

  /**
   * Converts the 3D marker shapes of a scene symbol. All six names are identical on both sides,
   * and the mapping inverts toCoreSimpleMarkerSceneSymbolStyle.
   */
  public static SimpleMarkerSceneSymbol.Style toSimpleMarkerSceneSymbolStyle(
      CoreSimpleMarkerSceneSymbolStyle coreSimpleMarkerSceneSymbolStyle) {
    Preconditions.throwIfNull(coreSimpleMarkerSceneSymbolStyle, "coreSimpleMarkerSceneSymbolStyle");
    switch (coreSimpleMarkerSceneSymbolStyle) {
      case CONE:
        return SimpleMarkerSceneSymbol.Style.CONE;
      case CUBE:
        return SimpleMarkerSceneSymbol.Style.CUBE;
      case CYLINDER:
        return SimpleMarkerSceneSymbol.Style.CYLINDER;
      case DIAMOND:
        return SimpleMarkerSceneSymbol.Style.DIAMOND;
      case SPHERE:
        return SimpleMarkerSceneSymbol.Style.SPHERE;
      case TETRAHEDRON:
        return SimpleMarkerSceneSymbol.Style.TETRAHEDRON;
    }
    throw new UnsupportedOperationException("Conversion from CoreSimpleMarkerSceneSymbolStyle "
        + coreSimpleMarkerSceneSymbolStyle + " to SimpleMarkerSceneSymbol.Style not supported.");
  }

  /**
   * Reverse of toSimpleMarkerSceneSymbolStyle. Each of CONE, CUBE, CYLINDER, DIAMOND, SPHERE and
   * TETRAHEDRON maps to the core constant of the same name.
   */
  public static CoreSimpleMarkerSceneSymbolStyle toCoreSimpleMarkerSceneSymbolStyle(
      SimpleMarkerSceneSymbol.Style style) {
    Preconditions.throwIfNull(style, "style");
    switch (style) {
      case CONE:
        return CoreSimpleMarkerSceneSymbolStyle.CONE;
      case CUBE:
        return CoreSimpleMarkerSceneSymbolStyle.CUBE;
      case CYLINDER:
        return CoreSimpleMarkerSceneSymbolStyle.CYLINDER;
      case DIAMOND:
        return CoreSimpleMarkerSceneSymbolStyle.DIAMOND;
      case SPHERE:
        return CoreSimpleMarkerSceneSymbolStyle.SPHERE;
      case TETRAHEDRON:
        return CoreSimpleMarkerSceneSymbolStyle.TETRAHEDRON;
    }
    throw new UnsupportedOperationException("Conversion from SimpleMarkerSceneSymbol.Style "
        + style + " to CoreSimpleMarkerSceneSymbol.Style not supported.");
  }

  /**
   * Converts the 2D marker symbol styles in the core-to-public direction only. All six names match
   * on both sides, including the single-letter X.
   */
  public static SimpleMarkerSymbol.Style toSimpleMarkerSymbolStyle(
      CoreSimpleMarkerSymbolStyle coreSimpleMarkerSymbolStyle) {
    Preconditions.throwIfNull(coreSimpleMarkerSymbolStyle, "coreSimpleMarkerSymbolStyle");
    switch (coreSimpleMarkerSymbolStyle) {
      case CIRCLE:
        return SimpleMarkerSymbol.Style.CIRCLE;
      case CROSS:
        return SimpleMarkerSymbol.Style.CROSS;
      case DIAMOND:
        return SimpleMarkerSymbol.Style.DIAMOND;
      case SQUARE:
        return SimpleMarkerSymbol.Style.SQUARE;
      case TRIANGLE:
        return SimpleMarkerSymbol.Style.TRIANGLE;
      case X:
        return SimpleMarkerSymbol.Style.X;
    }
    // Reached only by a core marker style outside the six cases above. As in the other methods,
    // the throw is also what lets the method compile without a default branch.
    throw new UnsupportedOperationException("Conversion from CoreSimpleMarkerSymbolStyle "
        + coreSimpleMarkerSymbolStyle + " to SimpleMarkerSymbol.Style not supported.");
  }
}
