/*
 * Translates constants between the native-layer Core* enums and the public API enums used for
 * rasters, navigation, OGC axis order, offline maps, pixel types and popups. Each static method
 * takes one enum value, runs it through a switch and returns the matching constant of the other
 * enum. Many types have a pair of methods, one for each direction, so a value can cross to the
 * native side and come back unchanged. The methods share no state, so they can be called in any
 * order and from any thread. A constant with no case ends in an UnsupportedOperationException that
 * names both types.
 */
package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.arcgisservices.PixelType;
import com.esri.arcgisruntime.internal.jni.CoreMosaicMethod;
import com.esri.arcgisruntime.internal.jni.CoreMosaicOperation;
import com.esri.arcgisruntime.internal.jni.CoreNavigationConstraint;
import com.esri.arcgisruntime.internal.jni.CoreNetworkDirectionsSupport;
import com.esri.arcgisruntime.internal.jni.CoreNoDataTileBehavior;
import com.esri.arcgisruntime.internal.jni.CoreOgcAxisOrder;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapParametersType;
import com.esri.arcgisruntime.internal.jni.CoreOfflineUpdateAvailability;
import com.esri.arcgisruntime.internal.jni.CoreOnlineOnlyServicesOption;
import com.esri.arcgisruntime.internal.jni.CorePansharpenType;
import com.esri.arcgisruntime.internal.jni.CorePixelType;
import com.esri.arcgisruntime.internal.jni.CorePopupDateFormat;
import com.esri.arcgisruntime.internal.jni.CorePopupExpressionReturnType;
import com.esri.arcgisruntime.internal.jni.CorePopupMediaType;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.mapping.NavigationConstraint;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupFieldFormat;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.ogc.wfs.OgcAxisOrder;
import com.esri.arcgisruntime.raster.MosaicMethod;
import com.esri.arcgisruntime.raster.MosaicOperation;
import com.esri.arcgisruntime.raster.RGBRenderer;
import com.esri.arcgisruntime.tasks.networkanalysis.NetworkDirectionsSupport;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineUpdateAvailability;

/**
 * Every converter below maps by explicit case labels, never by ordinal() or name(), so reordering
 * or renaming constants in either enum does not shift results silently; an added constant instead
 * falls through to the method's throw until a case is written for it.
 */
public final class TypeConverter {

  /**
   * Maps each core mosaic method to the public constant of the same meaning; the only spelling
   * change is LOCKRASTER, which becomes LOCK_RASTER.
   */
  public static MosaicMethod toMosaicMethod(CoreMosaicMethod coreMosaicMethod) {

    // This call comes before the switch because switching on a null enum reference would otherwise
    // fail inside the switch with a NullPointerException rather than at this named argument check.
    Preconditions.checkNotNull(coreMosaicMethod, "coreMosaicMethod");

    switch (coreMosaicMethod) {
    case NONE:
      return MosaicMethod.NONE;
    case CENTER:
      return MosaicMethod.CENTER;
    case NORTHWEST:
      return MosaicMethod.NORTHWEST;
    case NADIR:
      return MosaicMethod.NADIR;
    case VIEWPOINT:
      return MosaicMethod.VIEWPOINT;
    case ATTRIBUTE:
      return MosaicMethod.ATTRIBUTE;
    case LOCKRASTER:
      return MosaicMethod.LOCK_RASTER;
    case SEAMLINE:
      return MosaicMethod.SEAMLINE;
    }
    // Reached only when the switch matched no case. The compiler needs a return or throw here
    // because the switch has no default branch, and at run time it turns an unmapped constant into
    // an explicit error instead of a null result.
    throw new UnsupportedOperationException("Conversion from CoreMosaicMethod " + coreMosaicMethod +
                                            " to MosaicMethod not supported.");
  }

  /**
   * Inverse of toMosaicMethod; for example, MosaicMethod.LOCK_RASTER returns
   * CoreMosaicMethod.LOCKRASTER, and passing that back to toMosaicMethod yields LOCK_RASTER again,
   * so the round trip is exact for all eight shown constants.
   */
  public static CoreMosaicMethod toCoreMosaicMethod(MosaicMethod mosaicMethod) {

    Preconditions.checkNotNull(mosaicMethod, "mosaicMethod");

    switch (mosaicMethod) {
    case NONE:
      return CoreMosaicMethod.NONE;
    case CENTER:
      return CoreMosaicMethod.CENTER;
    case NORTHWEST:
      return CoreMosaicMethod.NORTHWEST;
    case NADIR:
      return CoreMosaicMethod.NADIR;
    case VIEWPOINT:
      return CoreMosaicMethod.VIEWPOINT;
    case ATTRIBUTE:
      return CoreMosaicMethod.ATTRIBUTE;
    case LOCK_RASTER:
      return CoreMosaicMethod.LOCKRASTER;
    case SEAMLINE:
      return CoreMosaicMethod.SEAMLINE;
    }

    // Same fall-through rule as toMosaicMethod: any public constant without a case above ends
    // here.
    throw new UnsupportedOperationException("Conversion from MosaicMethod " + mosaicMethod +
                                            " to CoreMosaicMethod not supported.");
  }

  /**
   * Converts a core mosaic operation to the public one; all seven constants keep the same names on
   * both sides, FIRST through SUM.
   */
  public static MosaicOperation toMosaicOperation(CoreMosaicOperation coreMosaicOperation) {

    Preconditions.checkNotNull(coreMosaicOperation, "coreMosaicOperation");

    switch (coreMosaicOperation) {
    case FIRST:
      return MosaicOperation.FIRST;
    case LAST:
      return MosaicOperation.LAST;
    case MIN:
      return MosaicOperation.MIN;
    case MAX:
      return MosaicOperation.MAX;
    case MEAN:
      return MosaicOperation.MEAN;
    case BLEND:
      return MosaicOperation.BLEND;
    case SUM:
      return MosaicOperation.SUM;
    }

    throw new UnsupportedOperationException("Conversion from CoreMosaicOperation " + coreMosaicOperation +
                                            " to MosaicOperation not supported.");
  }

  /**
   * Inverse of toMosaicOperation; each of the seven cases returns the core constant with the
   * identical name, so a round trip always yields the starting value.
   */
  public static CoreMosaicOperation toCoreMosaicOperation(MosaicOperation mosaicOperation) {

    Preconditions.checkNotNull(mosaicOperation, "mosaicOperation");

    switch (mosaicOperation) {
    case FIRST:
      return CoreMosaicOperation.FIRST;
    case LAST:
      return CoreMosaicOperation.LAST;
    case MIN:
      return CoreMosaicOperation.MIN;
    case MAX:
      return CoreMosaicOperation.MAX;
    case MEAN:
      return CoreMosaicOperation.MEAN;
    case BLEND:
      return CoreMosaicOperation.BLEND;
    case SUM:
      return CoreMosaicOperation.SUM;
    }

    throw new UnsupportedOperationException("Conversion from MosaicOperation " + mosaicOperation +
                                            " to CoreMosaicOperation not supported.");
  }

  /**
   * Maps core navigation constraints; STAYABOVE on the core side becomes STAY_ABOVE, while NONE
   * keeps its name.
   */
  public static NavigationConstraint toNavigationConstraint(
      CoreNavigationConstraint coreNavigationConstraint) {

    Preconditions.checkNotNull(coreNavigationConstraint, "coreNavigationConstraint");

    switch (coreNavigationConstraint) {
    case NONE:
      return NavigationConstraint.NONE;
    case STAYABOVE:
      return NavigationConstraint.STAY_ABOVE;
    }

    // The message includes the unmatched value through string concatenation, so the exception
    // shows which constant lacks a mapping.
    throw new UnsupportedOperationException("Conversion from CoreNavigationConstraint " +
                                            coreNavigationConstraint +
                                            " to NavigationConstraint not supported.");
  }

  /**
   * Inverse of toNavigationConstraint; STAY_ABOVE returns STAYABOVE and NONE returns NONE.
   */
  public static CoreNavigationConstraint toCoreNavigationConstraint(
      NavigationConstraint navigationConstraint) {

    Preconditions.checkNotNull(navigationConstraint, "navigationConstraint");

    switch (navigationConstraint) {
    case NONE:
      return CoreNavigationConstraint.NONE;
    case STAY_ABOVE:
      return CoreNavigationConstraint.STAYABOVE;
    }

    throw new UnsupportedOperationException("Conversion from NavigationConstraint " +
                                            navigationConstraint +
                                            " to CoreNavigationConstraint not supported.");
  }

  /**
   * Converts the core directions-support value one way, to the public enum; UNKNOWN, UNSUPPORTED
   * and SUPPORTED keep their names.
   */
  public static NetworkDirectionsSupport toNetworkDirectionsSupport(
      CoreNetworkDirectionsSupport coreNetworkDirectionsSupport) {

    Preconditions.checkNotNull(coreNetworkDirectionsSupport, "coreNetworkDirectionsSupport");

    switch (coreNetworkDirectionsSupport) {
    case UNKNOWN:
      return NetworkDirectionsSupport.UNKNOWN;
    case UNSUPPORTED:
      return NetworkDirectionsSupport.UNSUPPORTED;
    case SUPPORTED:
      return NetworkDirectionsSupport.SUPPORTED;
    }

    throw new UnsupportedOperationException("Conversion from CoreNetworkDirectionsSupport " +
        coreNetworkDirectionsSupport + " to NetworkDirectionsSupport not supported.");
  }

  /**
   * Converts a core no-data tile behavior to the enum nested in ImageTiledLayer. UNKNOWN is an
   * ordinary case here, so it is returned as a value and not rejected.
   */
  public static ImageTiledLayer.NoDataTileBehavior toNoDataTileBehavior(
      CoreNoDataTileBehavior coreNoDataTileBehavior) {

    Preconditions.checkNotNull(coreNoDataTileBehavior, "coreNoDataTileBehavior");

    switch (coreNoDataTileBehavior) {
    case UPSAMPLE:
      return ImageTiledLayer.NoDataTileBehavior.UPSAMPLE;
    case BLANK:
      return ImageTiledLayer.NoDataTileBehavior.BLANK;
    case SHOW:
      return ImageTiledLayer.NoDataTileBehavior.SHOW;
    case UNKNOWN:
      return ImageTiledLayer.NoDataTileBehavior.UNKNOWN;
    }

    throw new UnsupportedOperationException("Conversion from CoreNoDataTileBehavior " + coreNoDataTileBehavior +
                                            " to ImageTiledLayer.NoDataTileBehavior not supported.");
  }

  /**
   * Inverse of toNoDataTileBehavior; the four cases mirror it one for one, so for example BLANK
   * converts to CoreNoDataTileBehavior.BLANK and back to BLANK.
   */
  public static CoreNoDataTileBehavior toCoreNoDataTileBehavior(
      ImageTiledLayer.NoDataTileBehavior noDataTileBehavior) {

    Preconditions.checkNotNull(noDataTileBehavior, "noDataTileBehavior");

    switch (noDataTileBehavior) {
    case UPSAMPLE:
      return CoreNoDataTileBehavior.UPSAMPLE;
    case BLANK:
      return CoreNoDataTileBehavior.BLANK;
    case SHOW:
      return CoreNoDataTileBehavior.SHOW;
    case UNKNOWN:
      return CoreNoDataTileBehavior.UNKNOWN;
    }

    throw new UnsupportedOperationException("Conversion from ImageTiledLayer.NoDataTileBehavior " +
        noDataTileBehavior + " to CoreImageTiledLayer.NoDataTileBehavior not supported.");
  }

  /**
   * Maps the core OGC axis order; NOSWAP becomes NO_SWAP, while AUTO and SWAP keep their names.
   */
  public static OgcAxisOrder toOgcAxisOrder(CoreOgcAxisOrder coreOgcAxisOrder) {

    Preconditions.checkNotNull(coreOgcAxisOrder, "coreOGCAxisOrder");

    switch (coreOgcAxisOrder) {
    case AUTO:
      return OgcAxisOrder.AUTO;
    case SWAP:
      return OgcAxisOrder.SWAP;
    case NOSWAP:
      return OgcAxisOrder.NO_SWAP;
    }

    throw new UnsupportedOperationException("Conversion from CoreOGCAxisOrder " + coreOgcAxisOrder +
                                            " to OgcAxisOrder not supported.");
  }

  /**
   * Inverse of toOgcAxisOrder; NO_SWAP returns CoreOgcAxisOrder.NOSWAP.
   */
  public static CoreOgcAxisOrder toCoreOgcAxisOrder(OgcAxisOrder ogcAxisOrder) {

    Preconditions.checkNotNull(ogcAxisOrder, "ogcAxisOrder");

    switch (ogcAxisOrder) {
    case AUTO:
      return CoreOgcAxisOrder.AUTO;
    case SWAP:
      return CoreOgcAxisOrder.SWAP;
    case NO_SWAP:
      return CoreOgcAxisOrder.NOSWAP;
    }

    throw new UnsupportedOperationException("Conversion from OgcAxisOrder " + ogcAxisOrder +
                                            " to CoreOgcAxisOrder not supported.");
  }

  /**
   * Converts the core offline map parameters type to the Type nested in OfflineMapParametersKey,
   * adding underscores between words: GENERATEGEODATABASE becomes GENERATE_GEODATABASE,
   * EXPORTVECTORTILES becomes EXPORT_VECTOR_TILES and EXPORTTILECACHE becomes EXPORT_TILE_CACHE;
   * UNKNOWN passes through.
   */
  public static
      OfflineMapParametersKey.Type toOfflineMapParametersType(
          CoreOfflineMapParametersType coreOfflineMapParametersType) {

    Preconditions.checkNotNull(coreOfflineMapParametersType, "coreOfflineMapParametersType");

    switch (coreOfflineMapParametersType) {
    case GENERATEGEODATABASE:
      return OfflineMapParametersKey.Type.GENERATE_GEODATABASE;
    case EXPORTVECTORTILES:
      return OfflineMapParametersKey.Type.EXPORT_VECTOR_TILES;
    case EXPORTTILECACHE:
      return OfflineMapParametersKey.Type.EXPORT_TILE_CACHE;
    case UNKNOWN:
      return OfflineMapParametersKey.Type.UNKNOWN;
    }

    throw new UnsupportedOperationException("Conversion from CoreOfflineMapParametersType " +
        coreOfflineMapParametersType + " to OfflineMapParametersKey.Type not supported.");
  }

  /**
   * Converts core offline update availability to the public enum; AVAILABLE, NONE and
   * INDETERMINATE keep their names.
   */
  public static OfflineUpdateAvailability toOfflineUpdateAvailability(
      CoreOfflineUpdateAvailability coreOfflineUpdateAvailability) {

    Preconditions.checkNotNull(coreOfflineUpdateAvailability, "coreOfflineUpdateAvailability");

    switch (coreOfflineUpdateAvailability) {
    case AVAILABLE:
      return OfflineUpdateAvailability.AVAILABLE;
    case NONE:
      return OfflineUpdateAvailability.NONE;
    case INDETERMINATE:
      return OfflineUpdateAvailability.INDETERMINATE;
    }

    throw new UnsupportedOperationException("Conversion from CoreOfflineUpdateAvailability " +
        coreOfflineUpdateAvailability + " to OfflineUpdateAvailability not supported.");
  }

  /**
   * Converts the core online-only services option to the enum nested in
   * GenerateOfflineMapParameters.
   */
  public static GenerateOfflineMapParameters.OnlineOnlyServicesOption
      toOnlineOnlyServicesOption(CoreOnlineOnlyServicesOption coreOnlineOnlyServicesOption) {
    // No argument check runs before this switch, so a null argument throws a NullPointerException
    // from the switch itself and never reaches the UnsupportedOperationException below.
    switch (coreOnlineOnlyServicesOption) {
    case EXCLUDE:
      return GenerateOfflineMapParameters.OnlineOnlyServicesOption.EXCLUDE;
    case INCLUDE:
      return GenerateOfflineMapParameters.OnlineOnlyServicesOption.INCLUDE;
    }

    throw new UnsupportedOperationException("Conversion from CoreOnlineOnlyServicesOption " +
        coreOnlineOnlyServicesOption + " to OnlineOnlyServicesOption not supported.");
  }

  /**
   * Inverse of toOnlineOnlyServicesOption; EXCLUDE and INCLUDE map to the core constants of the
   * same name.
   */
  public static
      CoreOnlineOnlyServicesOption
      toCoreOnlineOnlyServicesOption(GenerateOfflineMapParameters.OnlineOnlyServicesOption onlineOnlyServicesOption) {
    // As in toOnlineOnlyServicesOption, a null argument fails here with a NullPointerException
    // because the value is switched on directly.
    switch (onlineOnlyServicesOption) {
    case EXCLUDE:
      return CoreOnlineOnlyServicesOption.EXCLUDE;
    case INCLUDE:
      return CoreOnlineOnlyServicesOption.INCLUDE;
    }

    throw new UnsupportedOperationException("Conversion from OnlineOnlyServicesOption " +
        onlineOnlyServicesOption + " to CoreOnlineOnlyServicesOption not supported.");
  }

  /**
   * Maps core pansharpen types to the type nested in RGBRenderer; only GRAMSCHMIDT changes
   * spelling, becoming GRAM_SCHMIDT.
   */
  public static RGBRenderer.PansharpenType toPansharpenType(CorePansharpenType corePansharpenType) {

    Preconditions.checkNotNull(corePansharpenType, "corePansharpenType");

    switch (corePansharpenType) {
    case NONE:
      return RGBRenderer.PansharpenType.NONE;
    case IHS:
      return RGBRenderer.PansharpenType.IHS;
    case BROVEY:
      return RGBRenderer.PansharpenType.BROVEY;
    case MEAN:
      return RGBRenderer.PansharpenType.MEAN;
    case ESRI:
      return RGBRenderer.PansharpenType.ESRI;
    case GRAMSCHMIDT:
      return RGBRenderer.PansharpenType.GRAM_SCHMIDT;
    }

    throw new UnsupportedOperationException("Conversion from CorePansharpenType " + corePansharpenType +
                                            " to RGBRenderer.PansharpenType not supported.");
  }

  /**
   * Inverse of toPansharpenType; GRAM_SCHMIDT returns CorePansharpenType.GRAMSCHMIDT, and the
   * other five names match exactly.
   */
  public static CorePansharpenType toCorePansharpenType(RGBRenderer.PansharpenType pansharpenType) {

    Preconditions.checkNotNull(pansharpenType, "pansharpenType");

    switch (pansharpenType) {
    case NONE:
      return CorePansharpenType.NONE;
    case IHS:
      return CorePansharpenType.IHS;
    case BROVEY:
      return CorePansharpenType.BROVEY;
    case MEAN:
      return CorePansharpenType.MEAN;
    case ESRI:
      return CorePansharpenType.ESRI;
    case GRAM_SCHMIDT:
      return CorePansharpenType.GRAMSCHMIDT;
    }

    throw new UnsupportedOperationException("Conversion from RGBRenderer.PansharpenType " + pansharpenType +
                                            " to CoreRGBRenderer.PansharpenType not supported.");
  }

  /**
   * Converts a core pixel type to the public PixelType, spelling out the abbreviated names: a UINT
   * prefix becomes UNSIGNED_, an INT prefix becomes INTEGER_, and FLOAT keeps its word, each
   * followed by the bit count and _BIT.
   */
  public static PixelType toPixelType(CorePixelType corePixelType) {

    Preconditions.checkNotNull(corePixelType, "corePixelType");

    switch (corePixelType) {
    case UNKNOWN:
      return PixelType.UNKNOWN;
    case UINT1:
      // Worked example of the naming rule: UINT1 yields UNSIGNED_1_BIT, and further down INT16
      // yields INTEGER_16_BIT and FLOAT64 yields FLOAT_64_BIT.
      return PixelType.UNSIGNED_1_BIT;
    case UINT2:
      return PixelType.UNSIGNED_2_BIT;
    case UINT4:
      return PixelType.UNSIGNED_4_BIT;
    case UINT8:
      return PixelType.UNSIGNED_8_BIT;
    case INT8:
      return PixelType.INTEGER_8_BIT;
    case UINT16:
      return PixelType.UNSIGNED_16_BIT;
    case INT16:
      return PixelType.INTEGER_16_BIT;
    case UINT32:
      return PixelType.UNSIGNED_32_BIT;
    case INT32:
      return PixelType.INTEGER_32_BIT;
    case FLOAT32:
      return PixelType.FLOAT_32_BIT;
    case FLOAT64:
      return PixelType.FLOAT_64_BIT;
    }

    throw new UnsupportedOperationException("Conversion from CorePixelType " + corePixelType +
                                            " to PixelType not supported.");
  }

  /**
   * Converts a core popup date format to the DateFormat nested in PopupFieldFormat. The core names
   * run words together, and the public names separate them with underscores; for example,
   * SHORTDATELELONGTIME24 becomes SHORT_DATE_LE_LONG_TIME_24.
   */
  public
      static
      com.esri.arcgisruntime.mapping.popup.PopupFieldFormat.DateFormat
      toPopupDateFormat(
          com.esri.arcgisruntime.internal.jni.CorePopupDateFormat corePopupDateFormat) {

    // Seventeen constants are mapped below, UNKNOWN among them, so UNKNOWN is returned as a value
    // rather than sent to the exception.
    Preconditions.checkNotNull(corePopupDateFormat, "corePopupDateFormat");

    switch (corePopupDateFormat) {
    case DAYSHORTMONTHYEAR:
      return PopupFieldFormat.DateFormat.DAY_SHORT_MONTH_YEAR;
    case LONGDATE:
      return PopupFieldFormat.DateFormat.LONG_DATE;
    case LONGMONTHDAYYEAR:
      return PopupFieldFormat.DateFormat.LONG_MONTH_DAY_YEAR;
    case LONGMONTHYEAR:
      return PopupFieldFormat.DateFormat.LONG_MONTH_YEAR;
    case SHORTDATE:
      return PopupFieldFormat.DateFormat.SHORT_DATE;
    case SHORTDATELE:
      return PopupFieldFormat.DateFormat.SHORT_DATE_LE;
    case SHORTDATELELONGTIME:
      return PopupFieldFormat.DateFormat.SHORT_DATE_LE_LONG_TIME;
    case SHORTDATELELONGTIME24:
      return PopupFieldFormat.DateFormat.SHORT_DATE_LE_LONG_TIME_24;
    case SHORTDATELESHORTTIME:
      return PopupFieldFormat.DateFormat.SHORT_DATE_LE_SHORT_TIME;
    case SHORTDATELESHORTTIME24:
      return PopupFieldFormat.DateFormat.SHORT_DATE_LE_SHORT_TIME_24;
    case SHORTDATELONGTIME:
      return PopupFieldFormat.DateFormat.SHORT_DATE_LONG_TIME;
    case SHORTDATELONGTIME24:
      return PopupFieldFormat.DateFormat.SHORT_DATE_LONG_TIME_24;
    case SHORTDATESHORTTIME:
      return PopupFieldFormat.DateFormat.SHORT_DATE_SHORT_TIME;
    case SHORTDATESHORTTIME24:
      return PopupFieldFormat.DateFormat.SHORT_DATE_SHORT_TIME_24;
    case SHORTMONTHYEAR:
      return PopupFieldFormat.DateFormat.SHORT_MONTH_YEAR;
    case YEAR:
      return PopupFieldFormat.DateFormat.YEAR;
    case UNKNOWN:
      return PopupFieldFormat.DateFormat.UNKNOWN;
    }

    throw new UnsupportedOperationException("Conversion from CorePopupDateFormat " + corePopupDateFormat +
                                            " to PopupFieldFormat.DateFormat not supported.");
  }

  /**
   * Inverse of toPopupDateFormat; the seventeen cases mirror it one for one, so
   * SHORT_DATE_LE_SHORT_TIME_24 returns SHORTDATELESHORTTIME24, and converting that back gives the
   * starting value.
   */
  public static CorePopupDateFormat toCorePopupDateFormat(PopupFieldFormat.DateFormat dateFormat) {

    Preconditions.checkNotNull(dateFormat, "dateFormat");

    switch (dateFormat) {
    case DAY_SHORT_MONTH_YEAR:
      return CorePopupDateFormat.DAYSHORTMONTHYEAR;
    case LONG_DATE:
      return CorePopupDateFormat.LONGDATE;
    case LONG_MONTH_DAY_YEAR:
      return CorePopupDateFormat.LONGMONTHDAYYEAR;
    case LONG_MONTH_YEAR:
      return CorePopupDateFormat.LONGMONTHYEAR;
    case SHORT_DATE:
      return CorePopupDateFormat.SHORTDATE;
    case SHORT_DATE_LE:
      return CorePopupDateFormat.SHORTDATELE;
    case SHORT_DATE_LE_LONG_TIME:
      return CorePopupDateFormat.SHORTDATELELONGTIME;
    case SHORT_DATE_LE_LONG_TIME_24:
      return CorePopupDateFormat.SHORTDATELELONGTIME24;
    case SHORT_DATE_LE_SHORT_TIME:
      return CorePopupDateFormat.SHORTDATELESHORTTIME;
    case SHORT_DATE_LE_SHORT_TIME_24:
      return CorePopupDateFormat.SHORTDATELESHORTTIME24;
    case SHORT_DATE_LONG_TIME:
      return CorePopupDateFormat.SHORTDATELONGTIME;
    case SHORT_DATE_LONG_TIME_24:
      return CorePopupDateFormat.SHORTDATELONGTIME24;
    case SHORT_DATE_SHORT_TIME:
      return CorePopupDateFormat.SHORTDATESHORTTIME;
    case SHORT_DATE_SHORT_TIME_24:
      return CorePopupDateFormat.SHORTDATESHORTTIME24;
    case SHORT_MONTH_YEAR:
      return CorePopupDateFormat.SHORTMONTHYEAR;
    case YEAR:
      return CorePopupDateFormat.YEAR;
    case UNKNOWN:
      return CorePopupDateFormat.UNKNOWN;
    }

    throw new UnsupportedOperationException("Conversion from PopupFieldFormat.DateFormat " + dateFormat +
                                            " to CorePopupFieldFormat.DateFormat not supported.");
  }

  /**
   * Maps the core popup expression return type to the ReturnType nested in PopupExpression; only
   * STRING and NUMBER have cases here.
   */
  public static
      com.esri.arcgisruntime.mapping.popup.PopupExpression.ReturnType
      toPopupExpressionReturnType(com.esri.arcgisruntime.internal.jni.CorePopupExpressionReturnType corePopupExpressionReturnType) {

    Preconditions.checkNotNull(corePopupExpressionReturnType, "corePopupExpressionReturnType");

    switch (corePopupExpressionReturnType) {
    case STRING:
      return PopupExpression.ReturnType.STRING;
    case NUMBER:
      return PopupExpression.ReturnType.NUMBER;
    }

    throw new UnsupportedOperationException("Conversion from CorePopupExpressionReturnType "
        + corePopupExpressionReturnType + " to PopupExpression.ReturnType not supported.");
  }

  /**
   * Inverse of toPopupExpressionReturnType; STRING and NUMBER map to the core constants of the
   * same name.
   */
  public
      static
      CorePopupExpressionReturnType
      toCorePopupExpressionReturnType(PopupExpression.ReturnType returnType) {

    Preconditions.checkNotNull(returnType, "returnType");

    switch (returnType) {
    case STRING:
      return CorePopupExpressionReturnType.STRING;
    case NUMBER:
      return CorePopupExpressionReturnType.NUMBER;
    }

    throw new UnsupportedOperationException("Conversion from PopupExpression.ReturnType " + returnType +
                                            " to CorePopupExpression.ReturnType not supported.");
  }

  /**
   * Converts a core popup media type to the Type nested in PopupMedia, splitting the chart names:
   * BARCHART becomes BAR_CHART, COLUMNCHART becomes COLUMN_CHART, LINECHART becomes LINE_CHART and
   * PIECHART becomes PIE_CHART, while IMAGE and UNKNOWN keep their names.
   */
  public static PopupMedia.Type toPopupMediaType(CorePopupMediaType corePopupMediaType) {

    Preconditions.checkNotNull(corePopupMediaType, "corePopupMediaType");

    switch (corePopupMediaType) {
    case IMAGE:
      return PopupMedia.Type.IMAGE;
    case BARCHART:
      return PopupMedia.Type.BAR_CHART;
    case COLUMNCHART:
      return PopupMedia.Type.COLUMN_CHART;
    case LINECHART:
      return PopupMedia.Type.LINE_CHART;
    case PIECHART:
      return PopupMedia.Type.PIE_CHART;
    case UNKNOWN:
      return PopupMedia.Type.UNKNOWN;
    }

    // Any core media type without a case above ends here, with its value included in the message.
    throw new UnsupportedOperationException("Conversion from CorePopupMediaType " + corePopupMediaType +
                                            " to PopupMedia.Type not supported.");
  }

}
