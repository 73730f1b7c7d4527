/*
 * Translates enum values between the public API types (geoprocessing, offline map generation, text
 * symbol fonts, geometry) and their Core counterparts from the internal jni package, with one
 * static method per direction. Each enum method passes its argument to Preconditions.checkNotNull,
 * maps constant to constant in a switch, and throws UnsupportedOperationException for any constant
 * it does not list. Some types convert both ways and others in one direction only. Extend options
 * differ: each becomes an integer bit value, and combineCoreExtendOptions ORs them into one mask,
 * treating null as zero. The methods share no state and need no call order.
 */
package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.geometry.CoordinateFormatter.GarsConversionMode;
import com.esri.arcgisruntime.geometry.ExtendOptions;
import com.esri.arcgisruntime.geometry.GeodeticCurveType;
import com.esri.arcgisruntime.geometry.GeometryBuilderType;
import com.esri.arcgisruntime.geometry.GeometryDimension;
import com.esri.arcgisruntime.geometry.GeometryOffsetType;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.internal.jni.CoreFontDecoration;
import com.esri.arcgisruntime.internal.jni.CoreFontStyle;
import com.esri.arcgisruntime.internal.jni.CoreFontWeight;
import com.esri.arcgisruntime.internal.jni.CoreGarsConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreGenerateLayerQueryOption;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreGeodeticCurveType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilderType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryDimension;
import com.esri.arcgisruntime.internal.jni.CoreGeometryOffsetType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingExecutionType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterDirection;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterType;
import com.esri.arcgisruntime.symbology.TextSymbol.FontDecoration;
import com.esri.arcgisruntime.symbology.TextSymbol.FontStyle;
import com.esri.arcgisruntime.symbology.TextSymbol.FontWeight;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapUpdateMode;
import java.util.EnumSet;

/**
 * A collection of public to internal and internal to public type conversion methods.
 */
public final class TypeConverter {

  /**
   * Maps a core execution type to the public one, for example SYNCHRONOUSEXECUTE to
   * SYNCHRONOUS_EXECUTE. It is the inverse of toCoreGeoprocessingExecutionType, so both listed
   * constants survive a round trip unchanged.
   */
  public static GeoprocessingParameters.ExecutionType fromCoreGeoprocessingExecutionType(
      CoreGeoprocessingExecutionType coreExecutionType) {
    // Left unassigned until the switch; the return compiles only because every branch either
    // assigns this local or throws.
    GeoprocessingParameters.ExecutionType executionType;

    // Runs before the switch because a Java switch on a null enum reference throws
    // NullPointerException, which carries no argument label.
    Preconditions.checkNotNull(coreExecutionType, "coreGeoprocessingExecutionType");

    switch (coreExecutionType) {
      case ASYNCHRONOUSSUBMIT:
        executionType = GeoprocessingParameters.ExecutionType.ASYNCHRONOUS_SUBMIT;
        break;
      case SYNCHRONOUSEXECUTE:
        executionType = GeoprocessingParameters.ExecutionType.SYNCHRONOUS_EXECUTE;
        break;
      // Reached by any core constant not listed above; it throws rather than returning a guessed
      // value, and it also lets the compiler see the local as definitely assigned at the return.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreGeoprocessingExecutionType " + coreExecutionType
                + " to GeoprocessingParameters.ExecutionType not supported.");
    }

    return executionType;
  }

  /**
   * Public-to-core counterpart of fromCoreGeoprocessingExecutionType; each public constant maps to
   * the core name with the underscore removed, for example ASYNCHRONOUS_SUBMIT to
   * ASYNCHRONOUSSUBMIT.
   */
  public static CoreGeoprocessingExecutionType toCoreGeoprocessingExecutionType(
      GeoprocessingParameters.ExecutionType executionType) {
    CoreGeoprocessingExecutionType coreExecutionType;

    Preconditions.checkNotNull(executionType, "executionType");

    switch (executionType) {
      case ASYNCHRONOUS_SUBMIT:
        coreExecutionType = CoreGeoprocessingExecutionType.ASYNCHRONOUSSUBMIT;
        break;
      case SYNCHRONOUS_EXECUTE:
        coreExecutionType = CoreGeoprocessingExecutionType.SYNCHRONOUSEXECUTE;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from GeoprocessingParameters.ExecutionType " + executionType
                + " to CoreGeoprocessingParameters.ExecutionType not supported.");
    }

    return coreExecutionType;
  }

  /**
   * Converts in one direction only, from core to public, and this class has no toCore counterpart
   * for directions. INPUT and OUTPUT keep their names; any other core direction ends in
   * UnsupportedOperationException.
   */
  public static GeoprocessingParameterInfo.Direction fromCoreGeoprocessingParameterDirection(
      CoreGeoprocessingParameterDirection coreGeoprocessingParameterDirection) {
    GeoprocessingParameterInfo.Direction direction;

    Preconditions.checkNotNull(coreGeoprocessingParameterDirection, "coreGeoprocessingParameterDirection");

    switch (coreGeoprocessingParameterDirection) {
      case INPUT:
        direction = GeoprocessingParameterInfo.Direction.INPUT;
        break;
      case OUTPUT:
        direction = GeoprocessingParameterInfo.Direction.OUTPUT;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreGeoprocessingParameterDirection " + coreGeoprocessingParameterDirection
                + " to GeoprocessingParameterInfo.Direction not supported.");
    }

    return direction;
  }

  /**
   * Maps each core parameter type to the public constant with underscores inserted, for example
   * GEOPROCESSINGDATAFILE to GEOPROCESSING_DATA_FILE. The core unknown type has its own case, so
   * it returns GEOPROCESSING_UNKNOWN_PARAMETER instead of throwing; only constants missing from
   * this list reach the default branch.
   */
  public static GeoprocessingParameter.Type fromCoreGeoprocessingParameterType(
      CoreGeoprocessingParameterType coreGeoprocessingParameterType) {
    GeoprocessingParameter.Type parameterType;

    Preconditions.checkNotNull(coreGeoprocessingParameterType, "coreGeoprocessingParameterType");

    switch (coreGeoprocessingParameterType) {
      case GEOPROCESSINGBOOLEAN:
        parameterType = GeoprocessingParameter.Type.GEOPROCESSING_BOOLEAN;
        break;
      case GEOPROCESSINGDATAFILE:
        parameterType = GeoprocessingParameter.Type.GEOPROCESSING_DATA_FILE;
        break;
      case GEOPROCESSINGDATE:
        parameterType = GeoprocessingParameter.Type.GEOPROCESSING_DATE;
        break;
      case GEOPROCESSINGDOUBLE:
        parameterType = GeoprocessingParameter.Type.GEOPROCESSING_DOUBLE;
        break;
      case GEOPROCESSINGFEATURES:
        parameterType = GeoprocessingParameter.Type.GEOPROCESSING_FEATURES;
        break;
      case GEOPROCESSINGLINEARUNIT:
        parameterType = GeoprocessingParameter.Type.GEOPROCESSING_LINEAR_UNIT;
        break;
      case GEOPROCESSINGLONG:
        parameterType = GeoprocessingParameter.Type.GEOPROCESSING_LONG;
        break;
      case GEOPROCESSINGMULTIVALUE:
        parameterType = GeoprocessingParameter.Type.GEOPROCESSING_MULTI_VALUE;
        break;
      case GEOPROCESSINGRASTER:
        parameterType = GeoprocessingParameter.Type.GEOPROCESSING_RASTER;
        break;
      case GEOPROCESSINGSTRING:
        parameterType = GeoprocessingParameter.Type.GEOPROCESSING_STRING;
        break;
      case GEOPROCESSINGUNKNOWNPARAMETER:
        parameterType = GeoprocessingParameter.Type.GEOPROCESSING_UNKNOWN_PARAMETER;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreGeoprocessingParameterType " + coreGeoprocessingParameterType
                + " to GeoprocessingParameter.Type not supported.");
    }

    return parameterType;
  }

  /**
   * Maps a public linear unit to the core unit by dropping underscores, for example US_SURVEY_FOOT
   * becomes USSURVEYFOOT. The eleven cases here match the eleven in
   * fromCoreGeoprocessingLinearUnit, so any listed unit converts to core and back unchanged.
   */
  public static CoreGeoprocessingLinearUnit toCoreGeoprocessingLinearUnit(
      GeoprocessingLinearUnit.Unit geoprocessingLinearUnitUnit) {
    CoreGeoprocessingLinearUnit coreGeoprocessingLinearUnit;

    Preconditions.checkNotNull(geoprocessingLinearUnitUnit, "unit");

    switch (geoprocessingLinearUnitUnit) {
      case CENTIMETER:
        coreGeoprocessingLinearUnit = CoreGeoprocessingLinearUnit.CENTIMETER;
        break;
      case DECIMETER:
        coreGeoprocessingLinearUnit = CoreGeoprocessingLinearUnit.DECIMETER;
        break;
      case KILOMETER:
        coreGeoprocessingLinearUnit = CoreGeoprocessingLinearUnit.KILOMETER;
        break;
      case METER:
        coreGeoprocessingLinearUnit = CoreGeoprocessingLinearUnit.METER;
        break;
      case MILLIMETER:
        coreGeoprocessingLinearUnit = CoreGeoprocessingLinearUnit.MILLIMETER;
        break;
      case POINT:
        coreGeoprocessingLinearUnit = CoreGeoprocessingLinearUnit.POINT;
        break;
      case US_SURVEY_FOOT:
        coreGeoprocessingLinearUnit = CoreGeoprocessingLinearUnit.USSURVEYFOOT;
        break;
      // Case order within the switch has no effect on the result; this case sits before the survey
      // units here but after them in the reverse method.
      case US_NAUTICAL_MILE:
        coreGeoprocessingLinearUnit = CoreGeoprocessingLinearUnit.USNAUTICALMILE;
        break;
      case US_SURVEY_INCH:
        coreGeoprocessingLinearUnit = CoreGeoprocessingLinearUnit.USSURVEYINCH;
        break;
      case US_SURVEY_MILE:
        coreGeoprocessingLinearUnit = CoreGeoprocessingLinearUnit.USSURVEYMILE;
        break;
      case US_SURVEY_YARD:
        coreGeoprocessingLinearUnit = CoreGeoprocessingLinearUnit.USSURVEYYARD;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from GeoprocessingLinearUnit.Unit " + geoprocessingLinearUnitUnit
                + " to CoreGeoprocessingLinearUnit.Unit not supported.");
    }

    return coreGeoprocessingLinearUnit;
  }

  /**
   * Core-to-public counterpart of toCoreGeoprocessingLinearUnit; for example USSURVEYMILE returns
   * US_SURVEY_MILE, while a core unit not in this list throws UnsupportedOperationException.
   */
  public static GeoprocessingLinearUnit.Unit fromCoreGeoprocessingLinearUnit(
      CoreGeoprocessingLinearUnit coreGeoprocessingLinearUnit) {
    GeoprocessingLinearUnit.Unit geoprocessingLinearUnits;

    Preconditions.checkNotNull(coreGeoprocessingLinearUnit, "coreGeoprocessingLinearUnits");

    switch (coreGeoprocessingLinearUnit) {
      case CENTIMETER:
        geoprocessingLinearUnits = GeoprocessingLinearUnit.Unit.CENTIMETER;
        break;
      case DECIMETER:
        geoprocessingLinearUnits = GeoprocessingLinearUnit.Unit.DECIMETER;
        break;
      case KILOMETER:
        geoprocessingLinearUnits = GeoprocessingLinearUnit.Unit.KILOMETER;
        break;
      case METER:
        geoprocessingLinearUnits = GeoprocessingLinearUnit.Unit.METER;
        break;
      case MILLIMETER:
        geoprocessingLinearUnits = GeoprocessingLinearUnit.Unit.MILLIMETER;
        break;
      case POINT:
        geoprocessingLinearUnits = GeoprocessingLinearUnit.Unit.POINT;
        break;
      case USNAUTICALMILE:
        geoprocessingLinearUnits = GeoprocessingLinearUnit.Unit.US_NAUTICAL_MILE;
        break;
      case USSURVEYFOOT:
        geoprocessingLinearUnits = GeoprocessingLinearUnit.Unit.US_SURVEY_FOOT;
        break;
      case USSURVEYINCH:
        geoprocessingLinearUnits = GeoprocessingLinearUnit.Unit.US_SURVEY_INCH;
        break;
      case USSURVEYMILE:
        geoprocessingLinearUnits = GeoprocessingLinearUnit.Unit.US_SURVEY_MILE;
        break;
      case USSURVEYYARD:
        geoprocessingLinearUnits = GeoprocessingLinearUnit.Unit.US_SURVEY_YARD;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreGeoprocessingLinearUnits " + coreGeoprocessingLinearUnit
                + " to GeoprocessingLinearUnit.Unit not supported.");
    }

    return geoprocessingLinearUnits;
  }

  /**
   * Converts how a layer is queried when generating; ALL and NONE keep their names and USE_FILTER
   * becomes USEFILTER. fromCoreGenerateLayerQueryOption performs the reverse with the same three
   * constants.
   */
  public static CoreGenerateLayerQueryOption toCoreGenerateLayerQueryOption(
      GenerateLayerOption.QueryOption queryOption) {
    CoreGenerateLayerQueryOption coreGenerateLayerQueryOption;

    Preconditions.checkNotNull(queryOption, "queryOption");

    switch (queryOption) {
      case ALL:
        coreGenerateLayerQueryOption = CoreGenerateLayerQueryOption.ALL;
        break;
      case NONE:
        coreGenerateLayerQueryOption = CoreGenerateLayerQueryOption.NONE;
        break;
      case USE_FILTER:
        coreGenerateLayerQueryOption = CoreGenerateLayerQueryOption.USEFILTER;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from GenerateLayerOption.QueryOption " + queryOption
                + " to CoreGenerateLayerOption.QueryOption not supported.");
    }

    return coreGenerateLayerQueryOption;
  }

  /**
   * Converts the offline map update mode to core by removing underscores, for example NO_UPDATES
   * to NOUPDATES; only SYNC_WITH_FEATURE_SERVICES and NO_UPDATES are accepted.
   */
  public static CoreGenerateOfflineMapUpdateMode toCoreGenerateOfflineMapUpdateMode(GenerateOfflineMapUpdateMode mode) {
    CoreGenerateOfflineMapUpdateMode coreMode;

    Preconditions.checkNotNull(mode, "generateOfflineMapUpdateMode");

    switch (mode) {
      case SYNC_WITH_FEATURE_SERVICES:
        coreMode = CoreGenerateOfflineMapUpdateMode.SYNCWITHFEATURESERVICES;
        break;
      case NO_UPDATES:
        coreMode = CoreGenerateOfflineMapUpdateMode.NOUPDATES;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from GenerateOfflineMapUpdateMode " + mode + " to CoreGenerateOfflineMapUpdateMode not " +
            "supported.");
    }

    return coreMode;
  }
  
  /**
   * Reverse of toCoreGenerateLayerQueryOption; USEFILTER returns USE_FILTER, and a core option
   * outside the three listed throws.
   */
  public static GenerateLayerOption.QueryOption fromCoreGenerateLayerQueryOption(CoreGenerateLayerQueryOption coreGenLayerQueryOption) {
    GenerateLayerOption.QueryOption queryOption;

    Preconditions.checkNotNull(coreGenLayerQueryOption, "coreGenerateLayerQueryOption");

    switch (coreGenLayerQueryOption) {
      case ALL:
        queryOption = GenerateLayerOption.QueryOption.ALL;
        break;
      case NONE:
        queryOption = GenerateLayerOption.QueryOption.NONE;
        break;
      case USEFILTER:
        queryOption = GenerateLayerOption.QueryOption.USE_FILTER;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreGenerateLayerQueryOption " + coreGenLayerQueryOption +
                " to GenerateLayerOption.QueryOption not supported.");
    }

    return queryOption;
  }
  
  /**
   * Reverse of toCoreGenerateOfflineMapUpdateMode; SYNCWITHFEATURESERVICES returns
   * SYNC_WITH_FEATURE_SERVICES and NOUPDATES returns NO_UPDATES.
   */
  public static GenerateOfflineMapUpdateMode fromCoreGenerateOfflineMapUpdateMode(CoreGenerateOfflineMapUpdateMode coreMode) {
    GenerateOfflineMapUpdateMode mode;

    Preconditions.checkNotNull(coreMode, "coreGenerateOfflineMapUpdateMode");

    switch (coreMode) {
      case SYNCWITHFEATURESERVICES:
        mode = GenerateOfflineMapUpdateMode.SYNC_WITH_FEATURE_SERVICES;
        break;
      case NOUPDATES:
        mode = GenerateOfflineMapUpdateMode.NO_UPDATES;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreGenerateOfflineMapUpdateMode " + coreMode + " to GenerateOfflineMapUpdateMode not " +
                "supported.");
    }

    return mode;
  }

  /**
   * Converts a core font decoration to the TextSymbol one; LINETHROUGH gains an underscore while
   * NONE and UNDERLINE keep their names. Paired with toCoreFontDecoration, which maps the same
   * three constants back.
   */
  public static FontDecoration fromCoreFontDecoration(CoreFontDecoration coreFontDecoration) {
    FontDecoration fontDecoration;

    Preconditions.checkNotNull(coreFontDecoration, "coreFontDecoration");

    switch (coreFontDecoration) {
      case LINETHROUGH:
        fontDecoration = FontDecoration.LINE_THROUGH;
        break;
      case NONE:
        fontDecoration = FontDecoration.NONE;
        break;
      case UNDERLINE:
        fontDecoration = FontDecoration.UNDERLINE;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreFontDecoration " + coreFontDecoration + " to TextSymbol.FontDecoration not " +
            "supported.");
    }

    return fontDecoration;
  }

  /**
   * Public-to-core decoration mapping; LINE_THROUGH becomes LINETHROUGH, so a decoration read back
   * through fromCoreFontDecoration equals the one passed in.
   */
  public static CoreFontDecoration toCoreFontDecoration(FontDecoration fontDecoration) {
    CoreFontDecoration coreFontDecoration;

    Preconditions.checkNotNull(fontDecoration, "fontDecoration");

    switch (fontDecoration) {
      case LINE_THROUGH:
        coreFontDecoration = CoreFontDecoration.LINETHROUGH;
        break;
      case NONE:
        coreFontDecoration = CoreFontDecoration.NONE;
        break;
      case UNDERLINE:
        coreFontDecoration = CoreFontDecoration.UNDERLINE;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from TextSymbol.FontDecoration " + fontDecoration + " to CoreTextSymbol.FontDecoration not " +
            "supported.");
    }

    return coreFontDecoration;
  }

  /**
   * Font styles share identical names on both sides, so ITALIC, NORMAL and OBLIQUE map straight
   * across; a core style outside these three throws.
   */
  public static FontStyle fromCoreFontStyle(CoreFontStyle coreFontStyle) {
    FontStyle fontStyle;

    Preconditions.checkNotNull(coreFontStyle, "coreFontStyle");

    switch (coreFontStyle) {
      case ITALIC:
        fontStyle = FontStyle.ITALIC;
        break;
      case NORMAL:
        fontStyle = FontStyle.NORMAL;
        break;
      case OBLIQUE:
        fontStyle = FontStyle.OBLIQUE;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreFontStyle " + coreFontStyle + " to TextSymbol.FontStyle not supported.");
    }

    return fontStyle;
  }

  /**
   * Reverse of fromCoreFontStyle over the same three constants, giving a lossless round trip for
   * each.
   */
  public static CoreFontStyle toCoreFontStyle(FontStyle fontStyle) {
    CoreFontStyle coreFontStyle;

    Preconditions.checkNotNull(fontStyle, "fontStyle");

    switch (fontStyle) {
      case ITALIC:
        coreFontStyle = CoreFontStyle.ITALIC;
        break;
      case NORMAL:
        coreFontStyle = CoreFontStyle.NORMAL;
        break;
      case OBLIQUE:
        coreFontStyle = CoreFontStyle.OBLIQUE;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from TextSymbol.FontStyle " + fontStyle + " to CoreTextSymbol.FontStyle not supported.");
    }

    return coreFontStyle;
  }

  /**
   * Only BOLD and NORMAL are mapped, so any other core weight constant ends in
   * UnsupportedOperationException rather than being rounded to the nearest weight.
   */
  public static FontWeight fromCoreFontWeight(CoreFontWeight coreFontWeight) {
    FontWeight fontWeight;

    Preconditions.checkNotNull(coreFontWeight, "coreFontWeight");

    switch (coreFontWeight) {
      case BOLD:
        fontWeight = FontWeight.BOLD;
        break;
      case NORMAL:
        fontWeight = FontWeight.NORMAL;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreFontWeight " + coreFontWeight + " to TextSymbol.FontWeight not supported.");
    }

    return fontWeight;
  }

  /**
   * Reverse of fromCoreFontWeight; with just two cases, BOLD and NORMAL are the only public
   * weights accepted.
   */
  public static CoreFontWeight toCoreFontWeight(FontWeight fontWeight) {
    CoreFontWeight coreFontWeight;

    Preconditions.checkNotNull(fontWeight, "fontWeight");

    switch (fontWeight) {
      case BOLD:
        coreFontWeight = CoreFontWeight.BOLD;
        break;
      case NORMAL:
        coreFontWeight = CoreFontWeight.NORMAL;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from TextSymbol.FontWeight " + fontWeight + " to CoreTextSymbol.FontWeight not supported.");
    }

    return coreFontWeight;
  }

  /**
   * One-way conversion to core for the GARS conversion mode; LOWER_LEFT becomes LOWERLEFT and
   * CENTER keeps its name.
   */
  public static CoreGarsConversionMode toCoreGarsConversionMode(GarsConversionMode garsConversionMode) {
    CoreGarsConversionMode coreGarsConversionMode;

    Preconditions.checkNotNull(garsConversionMode, "garsConversionMode");

    switch (garsConversionMode) {
      case LOWER_LEFT:
        coreGarsConversionMode = CoreGarsConversionMode.LOWERLEFT;
        break;
      case CENTER:
        coreGarsConversionMode = CoreGarsConversionMode.CENTER;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoordinateFormatter.GarsConversionMode " + garsConversionMode
                + " to CoreCoordinateFormatter.GarsConversionMode not supported.");
    }

    return coreGarsConversionMode;
  }

  /**
   * One-way conversion from core builder types; each drops the BUILDER suffix into an underscored
   * name, for example MULTIPOINTBUILDER to MULTIPOINT_BUILDER.
   */
  public static GeometryBuilderType fromCoreGeometryBuilderType(CoreGeometryBuilderType coreGeometryBuilderType) {
    GeometryBuilderType geometryBuilderType;

    Preconditions.checkNotNull(coreGeometryBuilderType, "coreGeometryBuilderType");

    switch (coreGeometryBuilderType) {
      case ENVELOPEBUILDER:
        geometryBuilderType = GeometryBuilderType.ENVELOPE_BUILDER;
        break;
      case POINTBUILDER:
        geometryBuilderType = GeometryBuilderType.POINT_BUILDER;
        break;
      case MULTIPOINTBUILDER:
        geometryBuilderType = GeometryBuilderType.MULTIPOINT_BUILDER;
        break;
      case POLYGONBUILDER:
        geometryBuilderType = GeometryBuilderType.POLYGON_BUILDER;
        break;
      case POLYLINEBUILDER:
        geometryBuilderType = GeometryBuilderType.POLYLINE_BUILDER;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreGeometryBuilderType " + coreGeometryBuilderType + " to GeometryBuilderType not " +
            "supported.");
    }

    return geometryBuilderType;
  }

  /**
   * One-way conversion of geometry dimension; all five names match on both sides, and UNKNOWN is
   * mapped explicitly instead of falling into the default branch.
   */
  public static GeometryDimension fromCoreGeometryDimension(CoreGeometryDimension coreGeometryDimension) {
    GeometryDimension geometryDimension;

    Preconditions.checkNotNull(coreGeometryDimension, "coreGeometryDimension");

    switch (coreGeometryDimension) {
      case POINT:
        geometryDimension = GeometryDimension.POINT;
        break;
      case CURVE:
        geometryDimension = GeometryDimension.CURVE;
        break;
      case AREA:
        geometryDimension = GeometryDimension.AREA;
        break;
      case VOLUME:
        geometryDimension = GeometryDimension.VOLUME;
        break;
      case UNKNOWN:
        geometryDimension = GeometryDimension.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreGeometryDimension " + coreGeometryDimension + " to GeometryDimension not supported.");
    }

    return geometryDimension;
  }

  /**
   * Builds one integer mask from a set of extend options by ORing the bit value of each from
   * toCoreExtendOption. For example, RELOCATE_ENDS and KEEP_END_ATTRIBUTES give 1 | 2 = 3, and
   * adding DO_NOT_EXTEND_FROM_END_POINT gives 3 | 16 = 19.
   */
  public static int combineCoreExtendOptions(EnumSet<ExtendOptions> extendOptions) {
    int combination = 0;

    // A null set returns 0, the same result as an empty set or a set holding only DEFAULT, so
    // callers cannot tell these three cases apart from the mask.
    if (extendOptions == null) {
      return 0;
    }

    // An EnumSet holds each option at most once, and OR is order-independent and idempotent, so
    // iteration order never changes the mask.
    for (ExtendOptions extendOption : extendOptions) {
      combination |= toCoreExtendOption(extendOption);
    }

    return combination;
  }

  /**
   * Returns the single bit value for one extend option, or 0 for DEFAULT and for null; unlike the
   * enum converters, null is not rejected.
   */
  public static int toCoreExtendOption(ExtendOptions extendOption) {
    int coreExtendOption = 0;

    if (extendOption == null) {
      return 0;
    }

    switch (extendOption) {
      // DEFAULT leaves the value at 0, so it adds nothing when combined; a set of DEFAULT and
      // RELOCATE_ENDS yields 1.
      case DEFAULT:
        break;
      case DO_NOT_EXTEND_FROM_END_POINT:
        // The five non-default values 1, 2, 4, 8 and 16 are distinct powers of two, so ORing them
        // never lets one option overwrite another; DO_NOT_EXTEND_FROM_END_POINT with
        // DO_NOT_EXTEND_FROM_START_POINT gives 16 | 8 = 24.
        coreExtendOption = 16;
        break;
      case DO_NOT_EXTEND_FROM_START_POINT:
        coreExtendOption = 8;
        break;
      case KEEP_END_ATTRIBUTES:
        coreExtendOption = 2;
        break;
      case NO_END_ATTRIBUTES:
        coreExtendOption = 4;
        break;
      case RELOCATE_ENDS:
        coreExtendOption = 1;
        break;
      default:
        // Reached only by an option constant not listed, so an unmapped option fails loudly
        // instead of silently contributing 0 to the mask.
        throw new UnsupportedOperationException(
            "Conversion from ExtendOptions " + extendOption + " to CoreGeometryExtendOptions not supported.");
    }

    return coreExtendOption;
  }

  /**
   * One-way conversion of the offset join type; BEVELLED, MITERED, ROUNDED and SQUARED carry the
   * same names on both sides.
   */
  public static CoreGeometryOffsetType toCoreGeometryOffsetType(GeometryOffsetType geometryOffsetType) {
    CoreGeometryOffsetType coreGeometryOffsetType;

    Preconditions.checkNotNull(geometryOffsetType, "geometryOffsetType");

    switch (geometryOffsetType) {
      case BEVELLED:
        coreGeometryOffsetType = CoreGeometryOffsetType.BEVELLED;
        break;
      case MITERED:
        coreGeometryOffsetType = CoreGeometryOffsetType.MITERED;
        break;
      case ROUNDED:
        coreGeometryOffsetType = CoreGeometryOffsetType.ROUNDED;
        break;
      case SQUARED:
        coreGeometryOffsetType = CoreGeometryOffsetType.SQUARED;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from GeometryOffsetType " + geometryOffsetType + " to CoreGeometryOffsetType not supported.");
    }

    return coreGeometryOffsetType;
  }

  /**
   * Core-to-public geometry type; the six names match exactly, including UNKNOWN, which is
   * returned rather than thrown.
   */
  public static GeometryType fromCoreGeometryType(CoreGeometryType coreGeometryType) {
    GeometryType geometryType;

    Preconditions.checkNotNull(coreGeometryType, "coreGeometryType");

    switch (coreGeometryType) {
      case POINT:
        geometryType = GeometryType.POINT;
        break;
      case MULTIPOINT:
        geometryType = GeometryType.MULTIPOINT;
        break;
      case ENVELOPE:
        geometryType = GeometryType.ENVELOPE;
        break;
      case POLYLINE:
        geometryType = GeometryType.POLYLINE;
        break;
      case POLYGON:
        geometryType = GeometryType.POLYGON;
        break;
      case UNKNOWN:
        geometryType = GeometryType.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreGeometryType " + coreGeometryType + " to GeometryType not supported.");
    }

    return geometryType;
  }

  /**
   * Inverse of fromCoreGeometryType over the same six constants, so a geometry type converted to
   * core and back is unchanged.
   */
  public static CoreGeometryType toCoreGeometryType(GeometryType geometryType) {
    CoreGeometryType coreGeometryType;

    Preconditions.checkNotNull(geometryType, "geometryType");

    switch (geometryType) {
      case POINT:
        coreGeometryType = CoreGeometryType.POINT;
        break;
      case MULTIPOINT:
        coreGeometryType = CoreGeometryType.MULTIPOINT;
        break;
      case ENVELOPE:
        coreGeometryType = CoreGeometryType.ENVELOPE;
        break;
      case POLYLINE:
        coreGeometryType = CoreGeometryType.POLYLINE;
        break;
      case POLYGON:
        coreGeometryType = CoreGeometryType.POLYGON;
        break;
      case UNKNOWN:
        coreGeometryType = CoreGeometryType.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from GeometryType " + geometryType + " to CoreGeometryType not supported.");
    }

    return coreGeometryType;
  }

  /**
   * One-way conversion of the geodetic curve type; multi-word names lose their underscore, for
   * example GREAT_ELLIPTIC to GREATELLIPTIC and SHAPE_PRESERVING to SHAPEPRESERVING.
   */
  public static CoreGeodeticCurveType toCoreGeodeticCurveType(GeodeticCurveType geodeticCurveType) {
    CoreGeodeticCurveType coreGeodeticCurveType;

    Preconditions.checkNotNull(geodeticCurveType, "geodeticCurveType");

    switch (geodeticCurveType) {
      case GEODESIC:
        coreGeodeticCurveType = CoreGeodeticCurveType.GEODESIC;
        break;
      case GREAT_ELLIPTIC:
        coreGeodeticCurveType = CoreGeodeticCurveType.GREATELLIPTIC;
        break;
      case LOXODROME:
        coreGeodeticCurveType = CoreGeodeticCurveType.LOXODROME;
        break;
      case NORMAL_SECTION:
        coreGeodeticCurveType = CoreGeodeticCurveType.NORMALSECTION;
        break;
      case SHAPE_PRESERVING:
        coreGeodeticCurveType = CoreGeodeticCurveType.SHAPEPRESERVING;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from GeodeticCurveType " + geodeticCurveType + " to CoreGeodeticCurveType not supported.");
    }

    return coreGeodeticCurveType;
  }
}
