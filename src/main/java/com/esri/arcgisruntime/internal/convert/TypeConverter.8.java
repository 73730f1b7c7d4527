/*
 * Translates single enum constants between the public API enums (portal item types, preplanned
 * offline-map settings, color ramp presets, feature query field sets and relationship properties)
 * and the core enums of the native layer. Each static method takes one constant and returns the
 * matching constant of the other side from a switch, one case per supported value. The "to"
 * methods go from public to core and the "from" methods go from core to public; the
 * scheduled-updates option and the update mode are converted in both directions. The methods keep
 * no state and do not call one another, so they can be called in any order. Every switch ends in a
 * default branch that throws UnsupportedOperationException, so an unmapped constant fails at once
 * instead of yielding null.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.arcgisservices.RelationshipCardinality;
import com.esri.arcgisruntime.arcgisservices.RelationshipRole;
import com.esri.arcgisruntime.data.RelationshipConstraintViolation;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CorePortalItemType;
import com.esri.arcgisruntime.internal.jni.CorePreplannedPackagingStatus;
import com.esri.arcgisruntime.internal.jni.CorePreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.internal.jni.CorePreplannedUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreColorRampPresetType;
import com.esri.arcgisruntime.internal.jni.CoreQueryFeatureFields;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipCardinality;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipConstraintViolationType;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipRole;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.ColorRamp;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedPackagingStatus;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedUpdateMode;

// Conversions between public API enums and their core (native) counterparts.
public final class TypeConverter {

  /**
   * Picks the core portal item type by matching the public constant case by case. The core names
   * are the public names with the underscores removed: CAD_DRAWING becomes CADDRAWING, and
   * ARCGIS_PRO_ADD_IN becomes ARCGISPROADDIN.
   */
  public static CorePortalItemType toCorePortalItemType(PortalItem.Type type) {
    // Rejects null before the switch. A Java switch on a null enum reference would otherwise throw
    // a NullPointerException that does not name the argument.
    Preconditions.checkNotNull(type, "type");
    // Each case returns directly, so no case falls through to the next. A PortalItem.Type constant
    // that gets no case here reaches the default branch and throws.
    switch (type) {
    // UNKNOWN is a normal input here and maps to the core UNKNOWN; only constants without a case
    // are treated as errors.
    case UNKNOWN:
      return CorePortalItemType.UNKNOWN;
    case ARCGIS_PRO_ADD_IN:
      return CorePortalItemType.ARCGISPROADDIN;
    case ARCPAD_PACKAGE:
      return CorePortalItemType.ARCPADPACKAGE;
    case CAD_DRAWING:
      return CorePortalItemType.CADDRAWING;
    case CSV:
      return CorePortalItemType.CSV;
    case CITY_ENGINE_WEB_SCENE:
      return CorePortalItemType.CITYENGINEWEBSCENE;
    case CODE_ATTACHMENT:
      return CorePortalItemType.CODEATTACHMENT;
    case CODE_SAMPLE:
      return CorePortalItemType.CODESAMPLE;
    case COLOR_SET:
      return CorePortalItemType.COLORSET;
    case DESKTOP_ADD_IN:
      return CorePortalItemType.DESKTOPADDIN;
    case DESKTOP_APPLICATION:
      return CorePortalItemType.DESKTOPAPPLICATION;
    case DESKTOP_APPLICATION_TEMPLATE:
      return CorePortalItemType.DESKTOPAPPLICATIONTEMPLATE;
    case DESKTOP_STYLE:
      return CorePortalItemType.DESKTOPSTYLE;
    case DOCUMENT_LINK:
      return CorePortalItemType.DOCUMENTLINK;
    case EXPLORER_ADD_IN:
      return CorePortalItemType.EXPLORERADDIN;
    case EXPLORER_LAYER:
      return CorePortalItemType.EXPLORERLAYER;
    case EXPLORER_MAP:
      return CorePortalItemType.EXPLORERMAP;
    case FEATURE_COLLECTION:
      return CorePortalItemType.FEATURECOLLECTION;
    case FEATURE_COLLECTION_TEMPLATE:
      return CorePortalItemType.FEATURECOLLECTIONTEMPLATE;
    case FEATURE_SERVICE:
      return CorePortalItemType.FEATURESERVICE;
    case FILE_GEODATABASE:
      return CorePortalItemType.FILEGEODATABASE;
    case FORM:
      return CorePortalItemType.FORM;
    case GEOCODING_SERVICE:
      return CorePortalItemType.GEOCODINGSERVICE;
    case GEODATA_SERVICE:
      return CorePortalItemType.GEODATASERVICE;
    case GEOMETRY_SERVICE:
      return CorePortalItemType.GEOMETRYSERVICE;
    case GEOPROCESSING_PACKAGE:
      return CorePortalItemType.GEOPROCESSINGPACKAGE;
    case GEOPROCESSING_PACKAGE_PRO_VERSION:
      return CorePortalItemType.GEOPROCESSINGPACKAGEPROVERSION;
    case GEOPROCESSING_SAMPLE:
      return CorePortalItemType.GEOPROCESSINGSAMPLE;
    case GEOPROCESSING_SERVICE:
      return CorePortalItemType.GEOPROCESSINGSERVICE;
    case GLOBE_DOCUMENT:
      return CorePortalItemType.GLOBEDOCUMENT;
    case GLOBE_SERVICE:
      return CorePortalItemType.GLOBESERVICE;
    case IMAGE:
      return CorePortalItemType.IMAGE;
    case IMAGE_COLLECTION:
      return CorePortalItemType.IMAGECOLLECTION;
    case IMAGE_SERVICE:
      return CorePortalItemType.IMAGESERVICE;
    case INSIGHTS_MODEL:
      return CorePortalItemType.INSIGHTSMODEL;
    case INSIGHTS_PAGE:
      return CorePortalItemType.INSIGHTSPAGE;
    case INSIGHTS_WORKBOOK:
      return CorePortalItemType.INSIGHTSWORKBOOK;
    case IWORK_KEYNOTE:
      return CorePortalItemType.IWORKKEYNOTE;
    case IWORK_NUMBERS:
      return CorePortalItemType.IWORKNUMBERS;
    case IWORK_PAGES:
      return CorePortalItemType.IWORKPAGES;
    case KML:
      return CorePortalItemType.KML;
    case KML_COLLECTION:
      return CorePortalItemType.KMLCOLLECTION;
    case LAYER:
      return CorePortalItemType.LAYER;
    case LAYER_PACKAGE:
      return CorePortalItemType.LAYERPACKAGE;
    case LAYOUT:
      return CorePortalItemType.LAYOUT;
    case LOCATOR_PACKAGE:
      return CorePortalItemType.LOCATORPACKAGE;
    case MAP_DOCUMENT:
      return CorePortalItemType.MAPDOCUMENT;
    case MAP_PACKAGE:
      return CorePortalItemType.MAPPACKAGE;
    case MAP_SERVICE:
      return CorePortalItemType.MAPSERVICE;
    case MAP_TEMPLATE:
      return CorePortalItemType.MAPTEMPLATE;
    case MICROSOFT_EXCEL:
      return CorePortalItemType.MICROSOFTEXCEL;
    case MICROSOFT_POWERPOINT:
      return CorePortalItemType.MICROSOFTPOWERPOINT;
    case MICROSOFT_WORD:
      return CorePortalItemType.MICROSOFTWORD;
    case MOBILE_APPLICATION:
      return CorePortalItemType.MOBILEAPPLICATION;
    case MOBILE_BASEMAP_PACKAGE:
      return CorePortalItemType.MOBILEBASEMAPPACKAGE;
    case MOBILE_MAP_PACKAGE:
      return CorePortalItemType.MOBILEMAPPACKAGE;
    case NATIVE_APPLICATION:
      return CorePortalItemType.NATIVEAPPLICATION;
    case NATIVE_APPLICATION_INSTALLER:
      return CorePortalItemType.NATIVEAPPLICATIONINSTALLER;
    case NATIVE_APPLICATION_TEMPLATE:
      return CorePortalItemType.NATIVEAPPLICATIONTEMPLATE;
    // The public and core names split this word differently (NET_CDF and NETCDF). Matching is on
    // enum constants, not on strings, so the spelling difference has no effect on the result.
    case NET_CDF:
      return CorePortalItemType.NETCDF;
    case NETWORK_ANALYSIS_SERVICE:
      return CorePortalItemType.NETWORKANALYSISSERVICE;
    case OPERATION_VIEW:
      return CorePortalItemType.OPERATIONVIEW;
    case OPERATIONS_DASHBOARD_ADDIN:
      return CorePortalItemType.OPERATIONSDASHBOARDADDIN;
    case OPERATIONS_DASHBOARD_EXTENSION:
      return CorePortalItemType.OPERATIONSDASHBOARDEXTENSION;
    case PDF:
      return CorePortalItemType.PDF;
    case PROJECT_PACKAGE:
      return CorePortalItemType.PROJECTPACKAGE;
    case PROJECT_TEMPLATE:
      return CorePortalItemType.PROJECTTEMPLATE;
    case PRO_MAP:
      return CorePortalItemType.PROMAP;
    case PUBLISHED_MAP:
      return CorePortalItemType.PUBLISHEDMAP;
    case RASTER_FUNCTION_TEMPLATE:
      return CorePortalItemType.RASTERFUNCTIONTEMPLATE;
    case RELATIONAL_DATABASE_CONNECTION:
      return CorePortalItemType.RELATIONALDATABASECONNECTION;
    case REPORT_TEMPLATE:
      return CorePortalItemType.REPORTTEMPLATE;
    case RULE_PACKAGE:
      return CorePortalItemType.RULEPACKAGE;
    case SCENE_DOCUMENT:
      return CorePortalItemType.SCENEDOCUMENT;
    case SCENE_PACKAGE:
      return CorePortalItemType.SCENEPACKAGE;
    case SCENE_SERVICE:
      return CorePortalItemType.SCENESERVICE;
    case SERVICE_DEFINITION:
      return CorePortalItemType.SERVICEDEFINITION;
    case SHAPEFILE:
      return CorePortalItemType.SHAPEFILE;
    case STATISTICAL_DATA_COLLECTION:
      return CorePortalItemType.STATISTICALDATACOLLECTION;
    case SYMBOL_SET:
      return CorePortalItemType.SYMBOLSET;
    case TASK_FILE:
      return CorePortalItemType.TASKFILE;
    case TILE_PACKAGE:
      return CorePortalItemType.TILEPACKAGE;
    case VECTOR_TILE_PACKAGE:
      return CorePortalItemType.VECTORTILEPACKAGE;
    case VECTOR_TILE_SERVICE:
      return CorePortalItemType.VECTORTILESERVICE;
    case VISIO_DOCUMENT:
      return CorePortalItemType.VISIODOCUMENT;
    // Digits stay in place when the underscores are dropped, so VR_360_EXPERIENCE maps to
    // VR360EXPERIENCE.
    case VR_360_EXPERIENCE:
      return CorePortalItemType.VR360EXPERIENCE;
    case WFS:
      return CorePortalItemType.WFS;
    case WMS:
      return CorePortalItemType.WMS;
    case WMTS:
      return CorePortalItemType.WMTS;
    case WEBMAP:
      return CorePortalItemType.WEBMAP;
    case WEB_MAPPING_APPLICATION:
      return CorePortalItemType.WEBMAPPINGAPPLICATION;
    case WEB_SCENE:
      return CorePortalItemType.WEBSCENE;
    case WINDOWS_MOBILE_PACKAGE:
      return CorePortalItemType.WINDOWSMOBILEPACKAGE;
    case WORKFLOW_MANAGER_PACKAGE:
      return CorePortalItemType.WORKFLOWMANAGERPACKAGE;
    case WORKFLOW_MANAGER_SERVICE:
      return CorePortalItemType.WORKFLOWMANAGERSERVICE;
    case WORKFORCE_PROJECT:
      return CorePortalItemType.WORKFORCEPROJECT;
    // From here on the cases no longer follow alphabetical order. The order does not change the
    // result, because each case matches exactly one constant.
    case SQLITE_GEODATABASE:
      return CorePortalItemType.SQLITEGEODATABASE;
    case MAP_AREA:
      return CorePortalItemType.MAPAREA;
    case HUB_INITIATIVE:
      return CorePortalItemType.HUBINITIATIVE;
    case HUB_SITE_APPLICATION:
      return CorePortalItemType.HUBSITEAPPLICATION;
    case HUB_PAGE:
      return CorePortalItemType.HUBPAGE;
    case APP_BUILDER_EXTENSION:
      return CorePortalItemType.APPBUILDEREXTENSION;
    case APP_BUILDER_WIDGET_PACKAGE:
      return CorePortalItemType.APPBUILDERWIDGETPACKAGE;
    case DASHBOARD:
      return CorePortalItemType.DASHBOARD;
    case ARCGIS_PRO_CONFIGURATION:
      return CorePortalItemType.ARCGISPROCONFIGURATION;
    case CONTENT_CATEGORY_SET:
      return CorePortalItemType.CONTENTCATEGORYSET;
    case INSIGHTS_THEME:
      return CorePortalItemType.INSIGHTSTHEME;
    case MOBILE_SCENE_PACKAGE:
      return CorePortalItemType.MOBILESCENEPACKAGE;
    case ORIENTED_IMAGERY_CATALOG:
      return CorePortalItemType.ORIENTEDIMAGERYCATALOG;
    case ORTHO_MAPPING_PROJECT:
      return CorePortalItemType.ORTHOMAPPINGPROJECT;
    case ORTHO_MAPPING_TEMPLATE:
      return CorePortalItemType.ORTHOMAPPINGTEMPLATE;
    case SOLUTION:
      return CorePortalItemType.SOLUTION;
    case BUILDING_SCENE_LAYER:
      return CorePortalItemType.BUILDINGSCENELAYER;
    case COMPACT_TILE_PACKAGE:
      return CorePortalItemType.COMPACTTILEPACKAGE;
    case DATA_STORE:
      return CorePortalItemType.DATASTORE;
    case DEEP_LEARNING_PACKAGE:
      return CorePortalItemType.DEEPLEARNINGPACKAGE;
    case EXCALIBUR_IMAGERY_PROJECT:
      return CorePortalItemType.EXCALIBURIMAGERYPROJECT;
    case GEOPACKAGE:
      return CorePortalItemType.GEOPACKAGE;
    case MISSION:
      return CorePortalItemType.MISSION;
    case SITE_APPLICATION:
      return CorePortalItemType.SITEAPPLICATION;
    case SITE_PAGE:
      return CorePortalItemType.SITEPAGE;
    case BIG_DATA_ANALYTIC:
      return CorePortalItemType.BIGDATAANALYTIC;
    case FEED:
      return CorePortalItemType.FEED;
    case REAL_TIME_ANALYTIC:
      return CorePortalItemType.REALTIMEANALYTIC;
    case PRO_REPORT:
      return CorePortalItemType.PROREPORT;
    case QUICK_CAPTURE_PROJECT:
      return CorePortalItemType.QUICKCAPTUREPROJECT;
    // The digits inside the name are kept as they are: SURVEY123_ADD_IN maps to SURVEY123ADDIN.
    case SURVEY123_ADD_IN:
      return CorePortalItemType.SURVEY123ADDIN;
    case URBAN_MODEL:
      return CorePortalItemType.URBANMODEL;
    case WEB_EXPERIENCE:
      return CorePortalItemType.WEBEXPERIENCE;
    // Reached by any PortalItem.Type constant that has no case above. The message embeds the
    // constant through string concatenation, so it shows the constant's toString value.
    default:
      throw new UnsupportedOperationException("Conversion from PortalItem.Type " + type
          + " to CorePortalItem.Type not supported.");
    }
  }

  /**
   * Maps the core packaging status of a preplanned map area to the public status. Each of the four
   * handled constants has the same name on both sides.
   */
  public static PreplannedPackagingStatus fromCorePreplannedPackagingStatus(
      CorePreplannedPackagingStatus corePreplannedPackagingStatus) {

    // The switch is the first statement, with no separate argument check before it.
    switch (corePreplannedPackagingStatus) {
    case UNKNOWN:
      return PreplannedPackagingStatus.UNKNOWN;
    case PROCESSING:
      return PreplannedPackagingStatus.PROCESSING;
    case FAILED:
      return PreplannedPackagingStatus.FAILED;
    case COMPLETE:
      return PreplannedPackagingStatus.COMPLETE;
    // Reached by any core packaging status other than UNKNOWN, PROCESSING, FAILED or COMPLETE.
    default:
      throw new UnsupportedOperationException(
          "Conversion from CorePreplannedPackagingStatus " + corePreplannedPackagingStatus + " to PreplannedPackagingStatus not supported.");
    }
  }

  /**
   * Converts the core scheduled-updates option to the public one, inserting underscores: NOUPDATES
   * becomes NO_UPDATES and DOWNLOADALLUPDATES becomes DOWNLOAD_ALL_UPDATES. This is the inverse of
   * toCorePreplannedScheduledUpdatesOption for those two constants.
   */
  public static PreplannedScheduledUpdatesOption fromCorePreplannedScheduledUpdatesOption(
      CorePreplannedScheduledUpdatesOption corePreplannedScheduledUpdatesOption) {
    // Passes the parameter name together with the value, so a null argument is rejected before the
    // switch.
    Preconditions.checkNotNull(corePreplannedScheduledUpdatesOption, "corePreplannedScheduledUpdatesOption");
    switch (corePreplannedScheduledUpdatesOption) {
    case NOUPDATES:
      return PreplannedScheduledUpdatesOption.NO_UPDATES;
    case DOWNLOADALLUPDATES:
      return PreplannedScheduledUpdatesOption.DOWNLOAD_ALL_UPDATES;
    // Any core option other than the two handled above ends here and throws.
    default:
      throw new UnsupportedOperationException(
          "Conversion from CorePreplannedScheduledUpdatesOption " + corePreplannedScheduledUpdatesOption + " to PreplannedScheduledUpdatesOption not supported.");
    }
  }

  /**
   * Converts the public scheduled-updates option to the core one. For both handled constants a
   * round trip returns the input: NO_UPDATES becomes NOUPDATES, which
   * fromCorePreplannedScheduledUpdatesOption turns back into NO_UPDATES.
   */
  public static CorePreplannedScheduledUpdatesOption toCorePreplannedScheduledUpdatesOption(
      PreplannedScheduledUpdatesOption preplannedScheduledUpdatesOption) {
    Preconditions.checkNotNull(preplannedScheduledUpdatesOption, "preplannedScheduledUpdatesOption");
    switch (preplannedScheduledUpdatesOption) {
    case NO_UPDATES:
      return CorePreplannedScheduledUpdatesOption.NOUPDATES;
    case DOWNLOAD_ALL_UPDATES:
      return CorePreplannedScheduledUpdatesOption.DOWNLOADALLUPDATES;
    // A public option without a case above throws here, and so does its inverse converter for the
    // matching core constant.
    default:
      throw new UnsupportedOperationException(
          "Conversion from PreplannedScheduledUpdatesOption " + preplannedScheduledUpdatesOption + " to CorePreplannedScheduledUpdatesOption not supported.");
    }
  }

  /**
   * Maps the core update mode to the public one across three constants. This enum is a different
   * type from the scheduled-updates option, even though both have a no-updates value, so a
   * constant of one cannot be passed to the converter of the other.
   */
  public static PreplannedUpdateMode fromCorePreplannedUpdateMode(CorePreplannedUpdateMode corePreplannedUpdateMode) {
    Preconditions.checkNotNull(corePreplannedUpdateMode, "corePreplannedUpdateMode");

    // Dropping the underscores gives the core names: SYNC_WITH_FEATURE_SERVICES pairs with
    // SYNCWITHFEATURESERVICES.
    switch (corePreplannedUpdateMode) {
    case NOUPDATES:
      return PreplannedUpdateMode.NO_UPDATES;
    case SYNCWITHFEATURESERVICES:
      return PreplannedUpdateMode.SYNC_WITH_FEATURE_SERVICES;
    case DOWNLOADSCHEDULEDUPDATES:
      return PreplannedUpdateMode.DOWNLOAD_SCHEDULED_UPDATES;
    // Any core update mode outside the three cases throws here.
    default:
      throw new UnsupportedOperationException(
          "Conversion from CorePreplannedUpdateMode " + corePreplannedUpdateMode + " to PreplannedUpdateMode not supported.");
    }

  }

  /**
   * Inverse of fromCorePreplannedUpdateMode. For example, DOWNLOAD_SCHEDULED_UPDATES goes to
   * DOWNLOADSCHEDULEDUPDATES and back to DOWNLOAD_SCHEDULED_UPDATES, and the same holds for the
   * other two constants.
   */
  public static CorePreplannedUpdateMode toCorePreplannedUpdateMode(PreplannedUpdateMode preplannedUpdateMode) {
    Preconditions.checkNotNull(preplannedUpdateMode, "preplannedUpdateMode");

    switch (preplannedUpdateMode) {
    case NO_UPDATES:
      return CorePreplannedUpdateMode.NOUPDATES;
    case SYNC_WITH_FEATURE_SERVICES:
      return CorePreplannedUpdateMode.SYNCWITHFEATURESERVICES;
    case DOWNLOAD_SCHEDULED_UPDATES:
      return CorePreplannedUpdateMode.DOWNLOADSCHEDULEDUPDATES;
    // A public update mode without a case above throws here instead of being passed to the core
    // layer unconverted.
    default:
      throw new UnsupportedOperationException(
          "Conversion from PreplannedUpdateMode " + preplannedUpdateMode + " to CorePreplannedUpdateMode not supported.");
    }

  }

  /**
   * Maps a color ramp preset to its core constant. NONE is an ordinary input that maps to the core
   * NONE, and DEM_SCREEN and DEM_LIGHT lose their underscores.
   */
  public static CoreColorRampPresetType toCoreColorRampPresetType(ColorRamp.PresetType presetType) {
    Preconditions.checkNotNull(presetType, "presetType");
    switch (presetType) {
    case NONE:
      return CoreColorRampPresetType.NONE;
    case ELEVATION:
      return CoreColorRampPresetType.ELEVATION;
    case DEM_SCREEN:
      return CoreColorRampPresetType.DEMSCREEN;
    case DEM_LIGHT:
      return CoreColorRampPresetType.DEMLIGHT;
    // Any preset other than the four handled above throws here.
    default:
      throw new UnsupportedOperationException("Conversion from ColorRamp.PresetType " + presetType
          + " to CoreColorRamp.PresetType not supported.");
    }
  }

  /**
   * Maps the field set used by a service feature table query to the core constant. IDS_ONLY
   * becomes IDSONLY and LOAD_ALL becomes LOADALL, while MINIMUM keeps its name.
   */
  public static CoreQueryFeatureFields toCoreQueryFeatureFields(ServiceFeatureTable.QueryFeatureFields queryFeatureFields) {
    Preconditions.checkNotNull(queryFeatureFields, "queryFeatureFields");
    switch (queryFeatureFields) {
    case IDS_ONLY:
      return CoreQueryFeatureFields.IDSONLY;
    case MINIMUM:
      return CoreQueryFeatureFields.MINIMUM;
    case LOAD_ALL:
      return CoreQueryFeatureFields.LOADALL;
    // A QueryFeatureFields constant outside the three cases throws here.
    default:
      throw new UnsupportedOperationException(
          "Conversion from ServiceFeatureTable.QueryFeatureFields " + queryFeatureFields
              + " to CoreServiceFeatureTable.QueryFeatureFields not supported.");
    }
  }

  /**
   * Maps the core relationship cardinality to the public enum, inserting underscores: ONETOMANY
   * becomes ONE_TO_MANY. The order of the cases has no effect on the result.
   */
  public static RelationshipCardinality fromCoreRelationshipCardinality(
      CoreRelationshipCardinality coreRelationshipCardinality) {
    Preconditions.checkNotNull(coreRelationshipCardinality, "coreRelationshipCardinality");
    switch (coreRelationshipCardinality) {
    case MANYTOMANY:
      return RelationshipCardinality.MANY_TO_MANY;
    case ONETOMANY:
      return RelationshipCardinality.ONE_TO_MANY;
    case ONETOONE:
      return RelationshipCardinality.ONE_TO_ONE;
    // Any core cardinality other than the three handled above throws here.
    default:
      throw new UnsupportedOperationException("Conversion from CoreRelationshipCardinality " + coreRelationshipCardinality
          + " to RelationshipCardinality not supported.");
    }
  }

  /**
   * Maps the core constraint violation type to the public RelationshipConstraintViolation enum.
   * NONE maps to NONE, so "no violation" comes back as a real constant and never as null.
   */
  public static RelationshipConstraintViolation fromCoreRelationshipConstraintViolationType(
      CoreRelationshipConstraintViolationType coreRelationshipConstraintViolationType) {
    Preconditions.checkNotNull(coreRelationshipConstraintViolationType, "coreRelationshipConstraintViolationType");
    switch (coreRelationshipConstraintViolationType) {
    case NONE:
      return RelationshipConstraintViolation.NONE;
    case CARDINALITY:
      return RelationshipConstraintViolation.CARDINALITY;
    case ORPHANED:
      return RelationshipConstraintViolation.ORPHANED;
    // Any core violation type other than NONE, CARDINALITY or ORPHANED throws here.
    default:
      throw new UnsupportedOperationException("Conversion from CoreRelationshipConstraintViolationType "
          + coreRelationshipConstraintViolationType + " to RelationshipConstraintViolation not supported.");
    }
  }

  /**
   * Maps the core relationship role to the public one. The two handled constants, DESTINATION and
   * ORIGIN, have the same names on both sides.
   */
  public static RelationshipRole fromCoreRelationshipRole(CoreRelationshipRole coreRelationshipRole) {
    Preconditions.checkNotNull(coreRelationshipRole, "coreRelationshipRole");
    switch (coreRelationshipRole) {
    case DESTINATION:
      return RelationshipRole.DESTINATION;
    case ORIGIN:
      return RelationshipRole.ORIGIN;
    // Any core role other than DESTINATION or ORIGIN throws here, with the offending constant in
    // the message.
    default:
      throw new UnsupportedOperationException("Conversion from CoreRelationshipRole " + coreRelationshipRole
          + " to RelationshipRole not supported.");
    }
  }

}
