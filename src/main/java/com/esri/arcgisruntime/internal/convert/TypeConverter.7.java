/*
 * Converts enum values between the public API types (popup media type, popup string field option,
 * portal item access and portal item type) and their Core counterparts from the jni package. Each
 * method passes its argument to Preconditions.checkNotNull and then maps it constant by constant
 * through a switch. A constant with no case reaches the default branch, which throws
 * UnsupportedOperationException naming the value. The methods read no shared state and do not
 * depend on one another, so they can be called in any order. String field option and access are
 * converted in both directions, popup media type toward Core, and portal item type from Core.
 */
package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.internal.jni.CorePopupMediaType;
import com.esri.arcgisruntime.internal.jni.CorePopupStringFieldOption;
import com.esri.arcgisruntime.internal.jni.CorePortalAccess;
import com.esri.arcgisruntime.internal.jni.CorePortalItemType;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.portal.PortalItem;

/**
 * Declares no fields and only static conversion methods, so no call leaves behind state that could
 * change the result of a later call.
 */
public final class TypeConverter {

  /**
   * Maps a public popup media type to the Core enum by constant. The chart names differ: the
   * public constants split words with an underscore and the Core ones do not, so BAR_CHART becomes
   * BARCHART and PIE_CHART becomes PIECHART, while UNKNOWN and IMAGE keep their names.
   */
  public static CorePopupMediaType toCorePopupMediaType(PopupMedia.Type type) {
    // The check comes before the switch because a switch on a null enum reference throws
    // NullPointerException without naming the argument; the label "type" is handed to the check
    // for its report.
    Preconditions.checkNotNull(type, "type");
    CorePopupMediaType corePopupMediaType;
    // Matching is by constant identity, not ordinal, so the result is unaffected if the constants
    // of either enum are reordered.
    switch (type) {
      case UNKNOWN:
        corePopupMediaType = CorePopupMediaType.UNKNOWN;
        break;
      case IMAGE:
        corePopupMediaType = CorePopupMediaType.IMAGE;
        break;
      case BAR_CHART:
        corePopupMediaType = CorePopupMediaType.BARCHART;
        break;
      case COLUMN_CHART:
        corePopupMediaType = CorePopupMediaType.COLUMNCHART;
        break;
      case LINE_CHART:
        corePopupMediaType = CorePopupMediaType.LINECHART;
        break;
      case PIE_CHART:
        corePopupMediaType = CorePopupMediaType.PIECHART;
        break;
      // Reached only for a PopupMedia.Type constant with no case above; the caller then gets an
      // UnsupportedOperationException carrying that constant's name instead of a Core value.
      default:
        throw new UnsupportedOperationException("Conversion from PopupMedia.Type " + type
          + " to CorePopupMedia.Type not supported.");
    }
    // Every path that reaches this return has assigned the local, because the default branch
    // throws; Java's definite-assignment check depends on that throw.
    return corePopupMediaType;
  }

  /**
   * Inverse of toCoreStringFieldOption: each of the four Core options maps to the public constant
   * with the same words and an underscore inserted, e.g. SINGLELINE to SINGLE_LINE and RICHTEXT to
   * RICH_TEXT. Converting one of these four to public and back returns the starting constant.
   */
  public static PopupField.StringFieldOption fromCoreStringFieldOption(CorePopupStringFieldOption corePopupStringFieldOption){
    // Null is checked before the switch under the label corePopupStringFieldOption, for the same
    // reason as in the popup media conversion.
    Preconditions.checkNotNull(corePopupStringFieldOption, "corePopupStringFieldOption");
    PopupField.StringFieldOption stringFieldOption;
    switch (corePopupStringFieldOption){
      case UNKNOWN:
        stringFieldOption = PopupField.StringFieldOption.UNKNOWN;
        break;
      case SINGLELINE:
        stringFieldOption = PopupField.StringFieldOption.SINGLE_LINE;
        break;
      case MULTILINE:
        stringFieldOption = PopupField.StringFieldOption.MULTI_LINE;
        break;
      case RICHTEXT:
        stringFieldOption = PopupField.StringFieldOption.RICH_TEXT;
        break;
      // Any Core option without a case throws, so a new Core constant needs a case here and a
      // matching case in toCoreStringFieldOption for both directions to stay inverse.
      default:
        throw new UnsupportedOperationException("Conversion from CorePopupStringFieldOption "
            + corePopupStringFieldOption + " to PopupField.StringFieldOption not supported.");
    }
    // The local is assigned on every non-throwing path, so this never returns an unassigned value.
    return stringFieldOption;
  }

  /**
   * Mirror of fromCoreStringFieldOption, mapping each public option to the Core one by removing
   * the underscore, e.g. MULTI_LINE to MULTILINE.
   */
  public static CorePopupStringFieldOption toCoreStringFieldOption(PopupField.StringFieldOption stringFieldOption){
    // Rejects null first, under the label stringFieldOption, before the switch can dereference the
    // argument.
    Preconditions.checkNotNull(stringFieldOption, "stringFieldOption");
    CorePopupStringFieldOption corePopupStringFieldOption;
    switch (stringFieldOption){
      case UNKNOWN:
        corePopupStringFieldOption = CorePopupStringFieldOption.UNKNOWN;
        break;
      case SINGLE_LINE:
        corePopupStringFieldOption = CorePopupStringFieldOption.SINGLELINE;
        break;
      case MULTI_LINE:
        corePopupStringFieldOption = CorePopupStringFieldOption.MULTILINE;
        break;
      case RICH_TEXT:
        corePopupStringFieldOption = CorePopupStringFieldOption.RICHTEXT;
        break;
      // Throws for any public option lacking a case, with the offending constant in the message.
      default:
        throw new UnsupportedOperationException("Conversion from PopupField.StringFieldOption "
            + stringFieldOption + " to CorePopupField.StringFieldOption not supported.");
    }
    return corePopupStringFieldOption;
  }


  /**
   * Converts a {@link CorePortalAccess} to a {@link PortalItem.Access}.
   *
   * @param corePortalAccess access to be converted
   * @return PortalItem.Access converted
   */
  public static PortalItem.Access fromCorePortalAccess(CorePortalAccess corePortalAccess) {
    // Null is rejected before the switch and reported under the label corePortalAccess.
    Preconditions.checkNotNull(corePortalAccess, "corePortalAccess");
    PortalItem.Access fromCorePortalAccess;
    // The five access levels have the same names in both enums, so each Core constant maps to its
    // namesake, e.g. ORGANIZATION to ORGANIZATION; this method and toCorePortalAccess are exact
    // inverses over those five.
    switch (corePortalAccess) {
      case UNKNOWN:
        fromCorePortalAccess = PortalItem.Access.UNKNOWN;
        break;
      case ORGANIZATION:
        fromCorePortalAccess = PortalItem.Access.ORGANIZATION;
        break;
      case PRIVATE:
        fromCorePortalAccess = PortalItem.Access.PRIVATE;
        break;
      case PUBLIC:
        fromCorePortalAccess = PortalItem.Access.PUBLIC;
        break;
      case SHARED:
        fromCorePortalAccess = PortalItem.Access.SHARED;
        break;
      // Any Core access value with no case throws instead of falling back to UNKNOWN, so a caller
      // never receives a guessed access level.
      default:
        throw new UnsupportedOperationException("Conversion from CorePortalAccess " + corePortalAccess
            + " to PortalItem.Access not supported.");
    }
    return fromCorePortalAccess;
  }

  /**
   * Converts a {@link PortalItem.Access} to a {@link CorePortalAccess}.
   *
   * @param portalAccess access to be converted
   * @return CorePortalItem.Access converted
   */
  public static CorePortalAccess toCorePortalAccess(PortalItem.Access portalAccess) {
    // The check is labelled "access" rather than with the parameter name portalAccess, so a null
    // argument is reported under that label.
    Preconditions.checkNotNull(portalAccess, "access");
    CorePortalAccess toCorePortalAccess;
    // The same one-to-one mapping as fromCorePortalAccess, run in the opposite direction; adding
    // an access level needs a case in both methods.
    switch (portalAccess) {
      case UNKNOWN:
        toCorePortalAccess = CorePortalAccess.UNKNOWN;
        break;
      case ORGANIZATION:
        toCorePortalAccess = CorePortalAccess.ORGANIZATION;
        break;
      case PRIVATE:
        toCorePortalAccess = CorePortalAccess.PRIVATE;
        break;
      case PUBLIC:
        toCorePortalAccess = CorePortalAccess.PUBLIC;
        break;
      case SHARED:
        toCorePortalAccess = CorePortalAccess.SHARED;
        break;
      // Reached only for a PortalItem.Access constant with no case above; the exception names that
      // constant.
      default:
        throw new UnsupportedOperationException("Conversion from PortalItem.Access " + portalAccess
            + " to CorePortalItem.Access not supported.");
    }
    return toCorePortalAccess;
  }

  /**
   * Converts a CorePortalItemType to a PortalItemType.
   *
   * @param corePortalItemType CorePortalItemType to be converted
   * @return the converted PortalItemType
   */
  public static PortalItem.Type fromCorePortalItemType(CorePortalItemType corePortalItemType) {
    // Null is rejected before the long switch below and reported under the label
    // corePortalItemType.
    Preconditions.checkNotNull(corePortalItemType, "corePortalItemType");
    PortalItem.Type fromCorePortalType;
    // The names follow a loose pattern: Core constants run words together and public ones usually
    // split them with underscores, e.g. FEATURESERVICE to FEATURE_SERVICE. The pattern has
    // exceptions, shown in the cases marked below, so a new case must be written out by hand, with
    // both names checked against the two enums, rather than derived from a rule.
    switch (corePortalItemType) {
      // UNKNOWN passes through as UNKNOWN, so a Core item whose type is unknown still converts
      // without throwing.
      case UNKNOWN:
        fromCorePortalType = PortalItem.Type.UNKNOWN;
        break;
      case ARCGISPROADDIN:
        fromCorePortalType = PortalItem.Type.ARCGIS_PRO_ADD_IN;
        break;
      case ARCPADPACKAGE:
        fromCorePortalType = PortalItem.Type.ARCPAD_PACKAGE;
        break;
      case CADDRAWING:
        fromCorePortalType = PortalItem.Type.CAD_DRAWING;
        break;
      case CSV:
        fromCorePortalType = PortalItem.Type.CSV;
        break;
      case CITYENGINEWEBSCENE:
        fromCorePortalType = PortalItem.Type.CITY_ENGINE_WEB_SCENE;
        break;
      case CODEATTACHMENT:
        fromCorePortalType = PortalItem.Type.CODE_ATTACHMENT;
        break;
      case CODESAMPLE:
        fromCorePortalType = PortalItem.Type.CODE_SAMPLE;
        break;
      case COLORSET:
        fromCorePortalType = PortalItem.Type.COLOR_SET;
        break;
      case DESKTOPADDIN:
        fromCorePortalType = PortalItem.Type.DESKTOP_ADD_IN;
        break;
      case DESKTOPAPPLICATION:
        fromCorePortalType = PortalItem.Type.DESKTOP_APPLICATION;
        break;
      case DESKTOPAPPLICATIONTEMPLATE:
        fromCorePortalType = PortalItem.Type.DESKTOP_APPLICATION_TEMPLATE;
        break;
      case DESKTOPSTYLE:
        fromCorePortalType = PortalItem.Type.DESKTOP_STYLE;
        break;
      case DOCUMENTLINK:
        fromCorePortalType = PortalItem.Type.DOCUMENT_LINK;
        break;
      case EXPLORERADDIN:
        fromCorePortalType = PortalItem.Type.EXPLORER_ADD_IN;
        break;
      case EXPLORERLAYER:
        fromCorePortalType = PortalItem.Type.EXPLORER_LAYER;
        break;
      case EXPLORERMAP:
        fromCorePortalType = PortalItem.Type.EXPLORER_MAP;
        break;
      case FEATURECOLLECTION:
        fromCorePortalType = PortalItem.Type.FEATURE_COLLECTION;
        break;
      case FEATURECOLLECTIONTEMPLATE:
        fromCorePortalType = PortalItem.Type.FEATURE_COLLECTION_TEMPLATE;
        break;
      case FEATURESERVICE:
        fromCorePortalType = PortalItem.Type.FEATURE_SERVICE;
        break;
      case FILEGEODATABASE:
        fromCorePortalType = PortalItem.Type.FILE_GEODATABASE;
        break;
      case FORM:
        fromCorePortalType = PortalItem.Type.FORM;
        break;
      case GEOCODINGSERVICE:
        fromCorePortalType = PortalItem.Type.GEOCODING_SERVICE;
        break;
      case GEODATASERVICE:
        fromCorePortalType = PortalItem.Type.GEODATA_SERVICE;
        break;
      case GEOMETRYSERVICE:
        fromCorePortalType = PortalItem.Type.GEOMETRY_SERVICE;
        break;
      case GEOPROCESSINGPACKAGE:
        fromCorePortalType = PortalItem.Type.GEOPROCESSING_PACKAGE;
        break;
      case GEOPROCESSINGPACKAGEPROVERSION:
        fromCorePortalType = PortalItem.Type.GEOPROCESSING_PACKAGE_PRO_VERSION;
        break;
      case GEOPROCESSINGSAMPLE:
        fromCorePortalType = PortalItem.Type.GEOPROCESSING_SAMPLE;
        break;
      case GEOPROCESSINGSERVICE:
        fromCorePortalType = PortalItem.Type.GEOPROCESSING_SERVICE;
        break;
      case GLOBEDOCUMENT:
        fromCorePortalType = PortalItem.Type.GLOBE_DOCUMENT;
        break;
      case GLOBESERVICE:
        fromCorePortalType = PortalItem.Type.GLOBE_SERVICE;
        break;
      case IMAGE:
        fromCorePortalType = PortalItem.Type.IMAGE;
        break;
      case IMAGECOLLECTION:
        fromCorePortalType = PortalItem.Type.IMAGE_COLLECTION;
        break;
      case IMAGESERVICE:
        fromCorePortalType = PortalItem.Type.IMAGE_SERVICE;
        break;
      case INSIGHTSMODEL:
        fromCorePortalType = PortalItem.Type.INSIGHTS_MODEL;
        break;
      case INSIGHTSPAGE:
        fromCorePortalType = PortalItem.Type.INSIGHTS_PAGE;
        break;
      case INSIGHTSWORKBOOK:
        fromCorePortalType = PortalItem.Type.INSIGHTS_WORKBOOK;
        break;
      case IWORKKEYNOTE:
        fromCorePortalType = PortalItem.Type.IWORK_KEYNOTE;
        break;
      case IWORKNUMBERS:
        fromCorePortalType = PortalItem.Type.IWORK_NUMBERS;
        break;
      case IWORKPAGES:
        fromCorePortalType = PortalItem.Type.IWORK_PAGES;
        break;
      case KML:
        fromCorePortalType = PortalItem.Type.KML;
        break;
      case KMLCOLLECTION:
        fromCorePortalType = PortalItem.Type.KML_COLLECTION;
        break;
      case LAYER:
        fromCorePortalType = PortalItem.Type.LAYER;
        break;
      case LAYERPACKAGE:
        fromCorePortalType = PortalItem.Type.LAYER_PACKAGE;
        break;
      case LAYOUT:
        fromCorePortalType = PortalItem.Type.LAYOUT;
        break;
      case LOCATORPACKAGE:
        fromCorePortalType = PortalItem.Type.LOCATOR_PACKAGE;
        break;
      case MAPDOCUMENT:
        fromCorePortalType = PortalItem.Type.MAP_DOCUMENT;
        break;
      case MAPPACKAGE:
        fromCorePortalType = PortalItem.Type.MAP_PACKAGE;
        break;
      case MAPSERVICE:
        fromCorePortalType = PortalItem.Type.MAP_SERVICE;
        break;
      case MAPTEMPLATE:
        fromCorePortalType = PortalItem.Type.MAP_TEMPLATE;
        break;
      case MICROSOFTEXCEL:
        fromCorePortalType = PortalItem.Type.MICROSOFT_EXCEL;
        break;
      case MICROSOFTPOWERPOINT:
        fromCorePortalType = PortalItem.Type.MICROSOFT_POWERPOINT;
        break;
      case MICROSOFTWORD:
        fromCorePortalType = PortalItem.Type.MICROSOFT_WORD;
        break;
      case MOBILEAPPLICATION:
        fromCorePortalType = PortalItem.Type.MOBILE_APPLICATION;
        break;
      case MOBILEBASEMAPPACKAGE:
        fromCorePortalType = PortalItem.Type.MOBILE_BASEMAP_PACKAGE;
        break;
      case MOBILEMAPPACKAGE:
        fromCorePortalType = PortalItem.Type.MOBILE_MAP_PACKAGE;
        break;
      case NATIVEAPPLICATION:
        fromCorePortalType = PortalItem.Type.NATIVE_APPLICATION;
        break;
      case NATIVEAPPLICATIONINSTALLER:
        fromCorePortalType = PortalItem.Type.NATIVE_APPLICATION_INSTALLER;
        break;
      case NATIVEAPPLICATIONTEMPLATE:
        fromCorePortalType = PortalItem.Type.NATIVE_APPLICATION_TEMPLATE;
        break;
      // An exception to the word split: NETCDF becomes NET_CDF, not NETCDF.
      case NETCDF:
        fromCorePortalType = PortalItem.Type.NET_CDF;
        break;
      case NETWORKANALYSISSERVICE:
        fromCorePortalType = PortalItem.Type.NETWORK_ANALYSIS_SERVICE;
        break;
      case OPERATIONVIEW:
        fromCorePortalType = PortalItem.Type.OPERATION_VIEW;
        break;
      // Here ADDIN stays one word (OPERATIONS_DASHBOARD_ADDIN), whereas the desktop, explorer and
      // pro cases above split it into ADD_IN.
      case OPERATIONSDASHBOARDADDIN:
        fromCorePortalType = PortalItem.Type.OPERATIONS_DASHBOARD_ADDIN;
        break;
      case OPERATIONSDASHBOARDEXTENSION:
        fromCorePortalType = PortalItem.Type.OPERATIONS_DASHBOARD_EXTENSION;
        break;
      case PDF:
        fromCorePortalType = PortalItem.Type.PDF;
        break;
      case PROJECTPACKAGE:
        fromCorePortalType = PortalItem.Type.PROJECT_PACKAGE;
        break;
      case PROJECTTEMPLATE:
        fromCorePortalType = PortalItem.Type.PROJECT_TEMPLATE;
        break;
      case PROMAP:
        fromCorePortalType = PortalItem.Type.PRO_MAP;
        break;
      case PUBLISHEDMAP:
        fromCorePortalType = PortalItem.Type.PUBLISHED_MAP;
        break;
      case RASTERFUNCTIONTEMPLATE:
        fromCorePortalType = PortalItem.Type.RASTER_FUNCTION_TEMPLATE;
        break;
      case RELATIONALDATABASECONNECTION:
        fromCorePortalType = PortalItem.Type.RELATIONAL_DATABASE_CONNECTION;
        break;
      case REPORTTEMPLATE:
        fromCorePortalType = PortalItem.Type.REPORT_TEMPLATE;
        break;
      case RULEPACKAGE:
        fromCorePortalType = PortalItem.Type.RULE_PACKAGE;
        break;
      case SCENEDOCUMENT:
        fromCorePortalType = PortalItem.Type.SCENE_DOCUMENT;
        break;
      case SCENEPACKAGE:
        fromCorePortalType = PortalItem.Type.SCENE_PACKAGE;
        break;
      case SCENESERVICE:
        fromCorePortalType = PortalItem.Type.SCENE_SERVICE;
        break;
      case SERVICEDEFINITION:
        fromCorePortalType = PortalItem.Type.SERVICE_DEFINITION;
        break;
      case SHAPEFILE:
        fromCorePortalType = PortalItem.Type.SHAPEFILE;
        break;
      case STATISTICALDATACOLLECTION:
        fromCorePortalType = PortalItem.Type.STATISTICAL_DATA_COLLECTION;
        break;
      case SYMBOLSET:
        fromCorePortalType = PortalItem.Type.SYMBOL_SET;
        break;
      case TASKFILE:
        fromCorePortalType = PortalItem.Type.TASK_FILE;
        break;
      case TILEPACKAGE:
        fromCorePortalType = PortalItem.Type.TILE_PACKAGE;
        break;
      case VECTORTILEPACKAGE:
        fromCorePortalType = PortalItem.Type.VECTOR_TILE_PACKAGE;
        break;
      case VECTORTILESERVICE:
        fromCorePortalType = PortalItem.Type.VECTOR_TILE_SERVICE;
        break;
      case VISIODOCUMENT:
        fromCorePortalType = PortalItem.Type.VISIO_DOCUMENT;
        break;
      // Digits get their own segment here: VR360EXPERIENCE becomes VR_360_EXPERIENCE.
      case VR360EXPERIENCE:
        fromCorePortalType = PortalItem.Type.VR_360_EXPERIENCE;
        break;
      case WFS:
        fromCorePortalType = PortalItem.Type.WFS;
        break;
      case WMS:
        fromCorePortalType = PortalItem.Type.WMS;
        break;
      case WMTS:
        fromCorePortalType = PortalItem.Type.WMTS;
        break;
      // WEBMAP keeps its joined form in the public enum, unlike WEBSCENE, which becomes WEB_SCENE
      // two cases below.
      case WEBMAP:
        fromCorePortalType = PortalItem.Type.WEBMAP;
        break;
      case WEBMAPPINGAPPLICATION:
        fromCorePortalType = PortalItem.Type.WEB_MAPPING_APPLICATION;
        break;
      case WEBSCENE:
        fromCorePortalType = PortalItem.Type.WEB_SCENE;
        break;
      case WINDOWSMOBILEPACKAGE:
        fromCorePortalType = PortalItem.Type.WINDOWS_MOBILE_PACKAGE;
        break;
      case WORKFLOWMANAGERPACKAGE:
        fromCorePortalType = PortalItem.Type.WORKFLOW_MANAGER_PACKAGE;
        break;
      case WORKFLOWMANAGERSERVICE:
        fromCorePortalType = PortalItem.Type.WORKFLOW_MANAGER_SERVICE;
        break;
      case WORKFORCEPROJECT:
        fromCorePortalType = PortalItem.Type.WORKFORCE_PROJECT;
        break;
      // SQLITE is kept as a single word, giving SQLITE_GEODATABASE.
      case SQLITEGEODATABASE:
        fromCorePortalType = PortalItem.Type.SQLITE_GEODATABASE;
        break;
      case MAPAREA:
        fromCorePortalType = PortalItem.Type.MAP_AREA;
        break;
      case HUBINITIATIVE:
        fromCorePortalType = PortalItem.Type.HUB_INITIATIVE;
        break;
      case HUBSITEAPPLICATION:
        fromCorePortalType = PortalItem.Type.HUB_SITE_APPLICATION;
        break;
      case HUBPAGE:
        fromCorePortalType = PortalItem.Type.HUB_PAGE;
        break;
      case APPBUILDEREXTENSION:
        fromCorePortalType = PortalItem.Type.APP_BUILDER_EXTENSION;
        break;
      case APPBUILDERWIDGETPACKAGE:
        fromCorePortalType = PortalItem.Type.APP_BUILDER_WIDGET_PACKAGE;
        break;
      case DASHBOARD:
        fromCorePortalType = PortalItem.Type.DASHBOARD;
        break;
      case ARCGISPROCONFIGURATION:
        fromCorePortalType = PortalItem.Type.ARCGIS_PRO_CONFIGURATION;
        break;
      case CONTENTCATEGORYSET:
        fromCorePortalType = PortalItem.Type.CONTENT_CATEGORY_SET;
        break;
      case INSIGHTSTHEME:
        fromCorePortalType = PortalItem.Type.INSIGHTS_THEME;
        break;
      case MOBILESCENEPACKAGE:
        fromCorePortalType = PortalItem.Type.MOBILE_SCENE_PACKAGE;
        break;
      case ORIENTEDIMAGERYCATALOG:
        fromCorePortalType = PortalItem.Type.ORIENTED_IMAGERY_CATALOG;
        break;
      case ORTHOMAPPINGPROJECT:
        fromCorePortalType = PortalItem.Type.ORTHO_MAPPING_PROJECT;
        break;
      case ORTHOMAPPINGTEMPLATE:
        fromCorePortalType = PortalItem.Type.ORTHO_MAPPING_TEMPLATE;
        break;
      case SOLUTION:
        fromCorePortalType = PortalItem.Type.SOLUTION;
        break;
      case BUILDINGSCENELAYER:
        fromCorePortalType = PortalItem.Type.BUILDING_SCENE_LAYER;
        break;
      case COMPACTTILEPACKAGE:
        fromCorePortalType = PortalItem.Type.COMPACT_TILE_PACKAGE;
        break;
      case DATASTORE:
        fromCorePortalType = PortalItem.Type.DATA_STORE;
        break;
      case DEEPLEARNINGPACKAGE:
        fromCorePortalType = PortalItem.Type.DEEP_LEARNING_PACKAGE;
        break;
      case EXCALIBURIMAGERYPROJECT:
        fromCorePortalType = PortalItem.Type.EXCALIBUR_IMAGERY_PROJECT;
        break;
      case GEOPACKAGE:
        fromCorePortalType = PortalItem.Type.GEOPACKAGE;
        break;
      case MISSION:
        fromCorePortalType = PortalItem.Type.MISSION;
        break;
      case SITEAPPLICATION:
        fromCorePortalType = PortalItem.Type.SITE_APPLICATION;
        break;
      case SITEPAGE:
        fromCorePortalType = PortalItem.Type.SITE_PAGE;
        break;
      case BIGDATAANALYTIC:
        fromCorePortalType = PortalItem.Type.BIG_DATA_ANALYTIC;
        break;
      case FEED:
        fromCorePortalType = PortalItem.Type.FEED;
        break;
      case REALTIMEANALYTIC:
        fromCorePortalType = PortalItem.Type.REAL_TIME_ANALYTIC;
        break;
      case PROREPORT:
        fromCorePortalType = PortalItem.Type.PRO_REPORT;
        break;
      case QUICKCAPTUREPROJECT:
        fromCorePortalType = PortalItem.Type.QUICK_CAPTURE_PROJECT;
        break;
      // Unlike VR360EXPERIENCE, the digits stay attached to the word before them: SURVEY123ADDIN
      // becomes SURVEY123_ADD_IN.
      case SURVEY123ADDIN:
        fromCorePortalType = PortalItem.Type.SURVEY123_ADD_IN;
        break;
      case URBANMODEL:
        fromCorePortalType = PortalItem.Type.URBAN_MODEL;
        break;
      case WEBEXPERIENCE:
        fromCorePortalType = PortalItem.Type.WEB_EXPERIENCE;
        break;
      // Any Core item type with no case above lands here and throws, so a Core value without a
      // mapping stops the conversion instead of becoming UNKNOWN.
      default:
        throw new UnsupportedOperationException("Conversion from CorePortalItemType " + corePortalItemType
            + " to PortalItem.Type not supported.");
    }
    // Reached only after a case assigned the local, since the default branch throws.
    return fromCorePortalType;
  }

}
