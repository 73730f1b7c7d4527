/*
 * Turns objects from the internal jni layer into the public API objects that stand for them, with
 * one static method per family of types such as geometry, feature table, job or geoprocessing
 * parameter. Most methods follow one path. A null core object gives null. Otherwise
 * getObjectType() on the core object picks a case, and the object is cast to the matching core
 * subclass and passed to that public class's createFromInternal factory. A type with no case ends
 * in UnsupportedOperationException, so a new core subtype cannot be converted until it gets its
 * own case here. toEnvelope and toFeatureSubtype pass straight to a single factory with no type
 * check, and the class keeps no state, so the methods may be called in any order.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.arcgisservices.FeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.MapServiceLayerIdInfo;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.EnvelopeBuilder;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryBuilder;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeature;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreDashGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreDownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreEnvelope;
import com.esri.arcgisruntime.internal.jni.CoreEnvelopeBuilder;
import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeJob;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheJob;
import com.esri.arcgisruntime.internal.jni.CoreExportVectorTilesJob;
import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreFeatureSubtype;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreGeometry;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilder;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingBoolean;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDataFile;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDate;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDouble;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatures;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingJob;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLong;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingMultiValue;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingString;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingUnknownParameter;
import com.esri.arcgisruntime.internal.jni.CoreIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreItem;
import com.esri.arcgisruntime.internal.jni.CoreJob;
import com.esri.arcgisruntime.internal.jni.CoreLocalItem;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreMultipoint;
import com.esri.arcgisruntime.internal.jni.CoreMultipointBuilder;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncJob;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePointBuilder;
import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.esri.arcgisruntime.internal.jni.CorePolygonBuilder;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CorePolylineBuilder;
import com.esri.arcgisruntime.internal.jni.CorePortalItem;
import com.esri.arcgisruntime.internal.jni.CoreRasterElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreShapefileFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreWFSFeatureTable;
import com.esri.arcgisruntime.mapping.ArcGISTiledElevationSource;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.LocalItem;
import com.esri.arcgisruntime.mapping.RasterElevationSource;
import com.esri.arcgisruntime.ogc.wfs.WfsFeatureTable;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.symbology.DashGeometricEffect;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingBoolean;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDataFile;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDate;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDouble;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatures;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingJob;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLong;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingMultiValue;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingRaster;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingString;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingUnknownParameter;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncJob;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheJob;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesJob;

// Converts core internal objects into their public API counterparts.
public final class TypeConverter {

  /**
   * Picks the public elevation source subclass from the core object's reported type; for example a
   * core object reporting RASTERELEVATIONSOURCE comes back as a RasterElevationSource built by
   * that class's own factory.
   */
  public static ElevationSource toElevationSource(CoreElevationSource coreImpl) {
    // A null core object maps to null rather than to an exception, so callers reading optional
    // core values can pass the result on unchanged.
    if (coreImpl == null) {
      return null;
    }
    // The enum tag, not instanceof, drives the choice, so each cast below relies on the tag
    // agreeing with the object's actual class; if the two disagreed the cast would throw
    // ClassCastException before any factory ran.
    switch (coreImpl.getObjectType()) {
      case RASTERELEVATIONSOURCE:
        return RasterElevationSource
            .createFromInternal((CoreRasterElevationSource) coreImpl);
      case ARCGISTILEDELEVATIONSOURCE:
        return ArcGISTiledElevationSource
            .createFromInternal((CoreArcGISTiledElevationSource) coreImpl);
      // Any other elevation source tag is rejected; the message embeds the core object through its
      // string form so the unsupported instance can be identified.
      default:
        throw new UnsupportedOperationException("Conversion from CoreElevationSource " + coreImpl
            + " to ElevationSource is not supported.");
    }
  }

  /**
   * Hands the core envelope directly to the Envelope factory with no null check or type switch, so
   * what a null argument yields is decided by Envelope.createFromInternal, not here.
   */
  public static Envelope toEnvelope(CoreEnvelope coreImpl) {
    return Envelope.createFromInternal(coreImpl);
  }

  /**
   * Returns the most specific public feature for the core object: an ARCGISFEATURE tag gives an
   * ArcGISFeature, while a plain FEATURE tag gives a base Feature.
   */
  public static Feature toFeature(CoreFeature coreImpl) {
    if (coreImpl == null) {
      return null;
    }
    switch (coreImpl.getObjectType()) {
      case ARCGISFEATURE:
        return ArcGISFeature.createFromInternal((CoreArcGISFeature) coreImpl);
      // The plain feature case needs no cast because the parameter is already a CoreFeature, the
      // type this factory takes.
      case FEATURE:
        return Feature.createFromInternal(coreImpl);
      // Feature tags other than the two above end here, including any tag later added to the core
      // enum without a matching case.
      default:
        throw new UnsupportedOperationException("Conversion from CoreFeature " + coreImpl
            + " to Feature is not supported.");
    }
  }

  /**
   * Like toEnvelope, this is a direct pass-through with no null guard or dispatch, because the
   * method has only one target class to build.
   */
  public static FeatureSubtype toFeatureSubtype(CoreFeatureSubtype coreImpl) {
    return FeatureSubtype.createFromInternal(coreImpl);
  }

  /**
   * Maps each concrete core table kind to its public table class; for example a core table tagged
   * SHAPEFILEFEATURETABLE is cast to CoreShapefileFeatureTable and becomes a
   * ShapefileFeatureTable.
   */
  public static FeatureTable toFeatureTable(CoreFeatureTable coreImpl) {
    if (coreImpl == null) {
      return null;
    }
    // Each tag matches exactly one case, so the order of the cases below has no effect on the
    // result.
    switch (coreImpl.getObjectType()) {
      case SERVICEFEATURETABLE:
        return ServiceFeatureTable.createFromInternal((CoreServiceFeatureTable) coreImpl);
      // A core object tagged with the base FEATURETABLE type has no public class to become, so it
      // is rejected here with its own message, which, unlike the default case, does not include
      // the object.
      case FEATURETABLE:
        throw new UnsupportedOperationException(
            "Conversion from CoreFeatureTable to FeatureTable is not supported.");
      case GEODATABASEFEATURETABLE:
        return GeodatabaseFeatureTable.createFromInternal((CoreGeodatabaseFeatureTable) coreImpl);
      case FEATURECOLLECTIONTABLE:
        return FeatureCollectionTable.createFromInternal((CoreFeatureCollectionTable) coreImpl);
      case SHAPEFILEFEATURETABLE:
        return ShapefileFeatureTable.createFromInternal((CoreShapefileFeatureTable) coreImpl);
      case GEOPACKAGEFEATURETABLE:
        return GeoPackageFeatureTable.createFromInternal((CoreGeoPackageFeatureTable) coreImpl);
      case WFSFEATURETABLE:
        return WfsFeatureTable.createFromInternal((CoreWFSFeatureTable) coreImpl);
      case OGCFEATURECOLLECTIONTABLE:
        return OgcFeatureCollectionTable
            .createFromInternal((CoreOGCFeatureCollectionTable) coreImpl);
      // Reached only by table tags not listed above; the seven concrete kinds that do convert
      // never fall through here.
      default:
        throw new UnsupportedOperationException("Conversion from CoreFeatureTable " + coreImpl
            + " to FeatureTable is not supported.");
    }
  }

  /**
   * Only a DASHGEOMETRICEFFECT tag converts, to a DashGeometricEffect; every other effect tag
   * throws.
   */
  public static GeometricEffect toGeometricEffect(CoreGeometricEffect coreImpl) {
    if (coreImpl == null) {
      return null;
    }
    switch (coreImpl.getObjectType()) {
      case DASHGEOMETRICEFFECT:
        return DashGeometricEffect.createFromInternal((CoreDashGeometricEffect) coreImpl);
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometricEffect " + coreImpl
            + " to GeometricEffect is not supported.");
    }
  }

  /**
   * Rebuilds the public geometry subclass that matches the core geometry's tag, so a caller
   * holding the returned Geometry can test it with instanceof Point, Polygon and the other listed
   * shapes.
   */
  public static Geometry toGeometry(CoreGeometry coreImpl) {
    if (coreImpl == null) {
      return null;
    }
    switch (coreImpl.getObjectType()) {
      case POINT:
        return Point.createFromInternal((CorePoint) coreImpl);
      case POLYLINE:
        return Polyline.createFromInternal((CorePolyline) coreImpl);
      case POLYGON:
        return Polygon.createFromInternal((CorePolygon) coreImpl);
      // Envelope is reachable both here and through toEnvelope; this path serves callers holding
      // only a general CoreGeometry, while toEnvelope takes an already typed CoreEnvelope, and
      // both end in the same factory.
      case ENVELOPE:
        return Envelope.createFromInternal((CoreEnvelope) coreImpl);
      case MULTIPOINT:
        return Multipoint.createFromInternal((CoreMultipoint) coreImpl);
      // Geometry tags outside the five listed shapes are rejected rather than returned as a base
      // Geometry, since the switch has no fallback to a generic object.
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometry " + coreImpl
            + " to Geometry is not supported.");
    }
  }

  /**
   * Mirrors toGeometry for builders: each builder tag maps to the builder class of the same shape,
   * for example POLYGONBUILDER to PolygonBuilder, and the five builder kinds line up one to one
   * with the five geometry kinds.
   */
  public static GeometryBuilder toGeometryBuilder(CoreGeometryBuilder coreImpl) {
    if (coreImpl == null) {
      return null;
    }
    switch (coreImpl.getObjectType()) {
      case POINTBUILDER:
        return PointBuilder.createFromInternal((CorePointBuilder) coreImpl);
      case POLYLINEBUILDER:
        return PolylineBuilder.createFromInternal((CorePolylineBuilder) coreImpl);
      case POLYGONBUILDER:
        return PolygonBuilder.createFromInternal((CorePolygonBuilder) coreImpl);
      case ENVELOPEBUILDER:
        return EnvelopeBuilder.createFromInternal((CoreEnvelopeBuilder) coreImpl);
      case MULTIPOINTBUILDER:
        return MultipointBuilder.createFromInternal((CoreMultipointBuilder) coreImpl);
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometryBuilder " + coreImpl
            + " to GeometryBuilder is not supported.");
    }
  }

  /**
   * Maps each geoprocessing parameter tag to its public value class; a core parameter tagged
   * GEOPROCESSINGDOUBLE, for instance, is cast to CoreGeoprocessingDouble and becomes a
   * GeoprocessingDouble.
   */
  public static GeoprocessingParameter toGeoprocessingParameter(
      CoreGeoprocessingParameter coreImpl) {
    if (coreImpl == null) {
      return null;
    }
    switch (coreImpl.getObjectType()) {
      case GEOPROCESSINGBOOLEAN:
        return GeoprocessingBoolean
            .createFromInternal((CoreGeoprocessingBoolean) coreImpl);
      case GEOPROCESSINGDATAFILE:
        return GeoprocessingDataFile
            .createFromInternal((CoreGeoprocessingDataFile) coreImpl);
      case GEOPROCESSINGDATE:
        return GeoprocessingDate
            .createFromInternal((CoreGeoprocessingDate) coreImpl);
      case GEOPROCESSINGDOUBLE:
        return GeoprocessingDouble
            .createFromInternal((CoreGeoprocessingDouble) coreImpl);
      case GEOPROCESSINGFEATURES:
        return GeoprocessingFeatures
            .createFromInternal((CoreGeoprocessingFeatures) coreImpl);
      case GEOPROCESSINGLINEARUNIT:
        return GeoprocessingLinearUnit
            .createFromInternal((CoreGeoprocessingLinearUnit) coreImpl);
      case GEOPROCESSINGLONG:
        return GeoprocessingLong
            .createFromInternal((CoreGeoprocessingLong) coreImpl);
      case GEOPROCESSINGRASTER:
        return GeoprocessingRaster
            .createFromInternal((CoreGeoprocessingRaster) coreImpl);
      case GEOPROCESSINGSTRING:
        return GeoprocessingString
            .createFromInternal((CoreGeoprocessingString) coreImpl);
      case GEOPROCESSINGMULTIVALUE:
        return GeoprocessingMultiValue
            .createFromInternal((CoreGeoprocessingMultiValue) coreImpl);
      // Unknown parameters still convert to a public object of their own, so only tags missing
      // from this switch altogether reach the exception below.
      case GEOPROCESSINGUNKNOWNPARAMETER:
        return GeoprocessingUnknownParameter
            .createFromInternal((CoreGeoprocessingUnknownParameter) coreImpl);
      // Reached by any parameter tag not among the eleven listed cases, for example one added to
      // the core enum with no matching case here.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreGeoprocessingParameter " + coreImpl
                + " to GeoprocessingParameter is not supported.");
    }
  }

  /**
   * The base IDINFO tag has a public form of its own, so a plain id info and its two service-layer
   * subtypes all convert.
   */
  public static IdInfo toIdInfo(CoreIdInfo coreImpl) {
    if (coreImpl == null) {
      return null;
    }
    switch (coreImpl.getObjectType()) {
      // The base case takes the parameter as is, since it is already the CoreIdInfo that the
      // IdInfo factory expects.
      case IDINFO:
        return IdInfo.createFromInternal(coreImpl);
      case MAPSERVICELAYERIDINFO:
        return MapServiceLayerIdInfo.createFromInternal((CoreMapServiceLayerIdInfo) coreImpl);
      case FEATURESERVICELAYERIDINFO:
        return FeatureServiceLayerIdInfo
            .createFromInternal((CoreFeatureServiceLayerIdInfo) coreImpl);
      default:
        throw new UnsupportedOperationException("Conversion from CoreIdInfo " + coreImpl
            + " to IdInfo is not supported.");
    }
  }

  /**
   * Chooses between the two public item kinds: a PORTALITEM tag gives a PortalItem and a LOCALITEM
   * tag gives a LocalItem.
   */
  public static Item toItem(CoreItem coreImpl) {
    if (coreImpl == null) {
      return null;
    }
    switch (coreImpl.getObjectType()) {
      case PORTALITEM:
        return PortalItem.createFromInternal((CorePortalItem) coreImpl);
      case LOCALITEM:
        return LocalItem.createFromInternal((CoreLocalItem) coreImpl);
      // Any other item tag throws, so a caller passing a non-null core item never gets null back
      // from this method.
      default:
        throw new UnsupportedOperationException("Conversion from CoreItem " + coreImpl
            + " to Item is not supported.");
    }
  }

  /**
   * Wraps a core job in the public job class for its task, so the result keeps its specific type;
   * a core job tagged EXPORTVECTORTILESJOB, for example, comes back as an ExportVectorTilesJob
   * typed as Job.
   */
  public static Job toJob(CoreJob coreImpl) {
    if (coreImpl == null) {
      return null;
    }
    // Only the nine task-specific job tags below convert; no case returns a plain Job, so every
    // result is one of those nine subclasses.
    switch (coreImpl.getObjectType()) {
      case GENERATEGEODATABASEJOB:
        return GenerateGeodatabaseJob
            .createFromInternal((CoreGenerateGeodatabaseJob) coreImpl);
      case SYNCGEODATABASEJOB:
        return SyncGeodatabaseJob.createFromInternal((CoreSyncGeodatabaseJob) coreImpl);
      case EXPORTTILECACHEJOB:
        return ExportTileCacheJob.createFromInternal((CoreExportTileCacheJob) coreImpl);
      case ESTIMATETILECACHESIZEJOB:
        return EstimateTileCacheSizeJob
            .createFromInternal((CoreEstimateTileCacheSizeJob) coreImpl);
      case GEOPROCESSINGJOB:
        return GeoprocessingJob.createFromInternal((CoreGeoprocessingJob) coreImpl);
      case GENERATEOFFLINEMAPJOB:
        return GenerateOfflineMapJob.createFromInternal((CoreGenerateOfflineMapJob) coreImpl);
      case EXPORTVECTORTILESJOB:
        return ExportVectorTilesJob.createFromInternal((CoreExportVectorTilesJob) coreImpl);
      case OFFLINEMAPSYNCJOB:
        return OfflineMapSyncJob.createFromInternal((CoreOfflineMapSyncJob) coreImpl);
      case DOWNLOADPREPLANNEDOFFLINEMAPJOB:
        return DownloadPreplannedOfflineMapJob
            .createFromInternal((CoreDownloadPreplannedOfflineMapJob) coreImpl);
      // Unlisted job tags throw here rather than returning null, which keeps null as the answer
      // for a null input only.
      default:
        throw new UnsupportedOperationException("Conversion from CoreJob " + coreImpl
            + " to Job is not supported.");
    }
  }

}
