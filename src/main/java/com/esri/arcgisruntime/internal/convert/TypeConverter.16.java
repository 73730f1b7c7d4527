/*
 * Translates a Java class object into the NativeType constant that stands for it, through one
 * static lookup with no other members. toNativeType compares the argument against a fixed chain of
 * class literals using Class.equals and returns the constant of the first match, or throws
 * UnsupportedOperationException naming the class when nothing matches. The chain has three groups:
 * API types that have a constant of their own, then the boxed primitives plus String and Object,
 * then specific kinds that reuse a broader constant such as LAYER, SYMBOL, GEOMETRY or JOB. No
 * state is read or written, so calls are independent of each other and need no order.
 */
package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.ExtensionLicense;
import com.esri.arcgisruntime.LicenseInfo;
import com.esri.arcgisruntime.arcgisservices.FeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LabelingInfo;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.MapServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.RelationshipInfo;
import com.esri.arcgisruntime.arcgisservices.RenderingRuleInfo;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValue;
import com.esri.arcgisruntime.data.CodedValueDomain;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.FeatureType;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.InheritedDomain;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.RangeDomain;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryParameters;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.data.VectorTileCache;
import com.esri.arcgisruntime.geoanalysis.Analysis;
import com.esri.arcgisruntime.geoanalysis.GeoElementLineOfSight;
import com.esri.arcgisruntime.geoanalysis.GeoElementViewshed;
import com.esri.arcgisruntime.geoanalysis.LineOfSight;
import com.esri.arcgisruntime.geoanalysis.LocationDistanceMeasurement;
import com.esri.arcgisruntime.geoanalysis.LocationLineOfSight;
import com.esri.arcgisruntime.geoanalysis.LocationViewshed;
import com.esri.arcgisruntime.geoanalysis.Viewshed;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeographicTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformation;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformationStep;
import com.esri.arcgisruntime.geometry.Multipart;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.hydrography.EncDataset;
import com.esri.arcgisruntime.hydrography.EncFeature;
import com.esri.arcgisruntime.internal.jni.NativeType;
import com.esri.arcgisruntime.layers.AnnotationLayer;
import com.esri.arcgisruntime.layers.AnnotationSublayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSceneLayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.ArcGISTiledSublayer;
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.layers.EncLayer;
import com.esri.arcgisruntime.layers.FeatureCollectionLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.GroupLayer;
import com.esri.arcgisruntime.layers.ImageAdjustmentLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.IntegratedMeshLayer;
import com.esri.arcgisruntime.layers.KmlLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.layers.MobileBasemapLayer;
import com.esri.arcgisruntime.layers.OgcFeatureCollectionInfo;
import com.esri.arcgisruntime.layers.OpenStreetMapLayer;
import com.esri.arcgisruntime.layers.PointCloudLayer;
import com.esri.arcgisruntime.layers.RasterLayer;
import com.esri.arcgisruntime.layers.ServiceImageTiledLayer;
import com.esri.arcgisruntime.layers.SubtypeFeatureLayer;
import com.esri.arcgisruntime.layers.SubtypeSublayer;
import com.esri.arcgisruntime.layers.UnknownLayer;
import com.esri.arcgisruntime.layers.UnsupportedLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.layers.WmsSublayer;
import com.esri.arcgisruntime.layers.WmtsLayer;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.ArcGISTiledElevationSource;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.ItemResourceCache;
import com.esri.arcgisruntime.mapping.RasterElevationSource;
import com.esri.arcgisruntime.mapping.popup.Popup;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupExpressionEvaluation;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.popup.PopupRelatedFeaturesSortOrder;
import com.esri.arcgisruntime.mapping.view.AnalysisOverlay;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.ImageFrame;
import com.esri.arcgisruntime.mapping.view.ImageOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlContainer;
import com.esri.arcgisruntime.ogc.kml.KmlDocument;
import com.esri.arcgisruntime.ogc.kml.KmlFolder;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlGroundOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlNetworkLink;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlPhotoOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlScreenOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.ogc.wfs.WfsFeatureTable;
import com.esri.arcgisruntime.ogc.wfs.WfsLayerInfo;
import com.esri.arcgisruntime.ogc.wms.WmsFeature;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsTileMatrixSet;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.RasterCell;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.CompositeSymbol;
import com.esri.arcgisruntime.symbology.DashGeometricEffect;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyle;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.FillSymbol;
import com.esri.arcgisruntime.symbology.FillSymbolLayer;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.HatchFillSymbolLayer;
import com.esri.arcgisruntime.symbology.LineSymbol;
import com.esri.arcgisruntime.symbology.MarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.MarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.ModelSceneSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPointSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolygonSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolylineSymbol;
import com.esri.arcgisruntime.symbology.MultilayerSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbolLayer;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.SolidFillSymbolLayer;
import com.esri.arcgisruntime.symbology.SolidStrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.StrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchParameters;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchResult;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolLayer;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorAttribute;
import com.esri.arcgisruntime.tasks.geocode.SuggestResult;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerResult;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingBoolean;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDataFile;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDate;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDouble;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatures;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingJob;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLong;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingMultiValue;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingRaster;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingString;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeParameterValue;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityRoute;
import com.esri.arcgisruntime.tasks.networkanalysis.CostAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionEvent;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuver;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessage;
import com.esri.arcgisruntime.tasks.networkanalysis.Facility;
import com.esri.arcgisruntime.tasks.networkanalysis.Incident;
import com.esri.arcgisruntime.tasks.networkanalysis.PointBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolygonBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolylineBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.RestrictionAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.Route;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaFacility;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygon;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolyline;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaResult;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelMode;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameterOverrides;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineCapability;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapCapabilities;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncJob;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncLayerResult;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapUpdatesInfo;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedMapArea;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeJob;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeResult;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesJob;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetType;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategory;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagator;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunction;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionBarrier;

/**
 * Strongly typed converter between data types.
 */
public final class TypeConverter {

  /**
   * Converts {@code clazz} to the native type it maps to.
   * @param clazz the Java class for the data type being converted
   * @param <T> the Java data type being converted
   * @return the native type that {@code clazz} maps to
   * @throws UnsupportedOperationException if there is no mapping for {@code clazz}
   */
  public static <T> NativeType toNativeType(Class<T> clazz) {
    // The null check has to come before the first clazz.equals call, which would otherwise
    // dereference a null argument; the string "clazz" is passed along as the name of the checked
    // argument.
    Preconditions.checkNotNull(clazz, "clazz");
    // Matching is by Class.equals, that is, by exact identity of the class object, not by
    // assignability. A class that extends a listed type but is not itself listed does not match
    // its parent's literal, so it falls through every test to the exception at the end. Because
    // every test is exact, moving a check up or down changes nothing unless the same class were
    // tested twice. The type parameter T only ties the argument to Class<T>; the result does not
    // depend on it.
    if (clazz.equals(Analysis.class)) {
      return NativeType.ANALYSIS;
    }
    if (clazz.equals(AnalysisOverlay.class)) {
      return NativeType.ANALYSISOVERLAY;
    }
    if (clazz.equals(AnnotationSublayer.class)) {
      return NativeType.ANNOTATIONSUBLAYER;
    }
    if (clazz.equals(ArcGISFeatureTable.class)) {
      return NativeType.ARCGISFEATURETABLE;
    }
    // ArcGISMap and ArcGISScene map to MAP and SCENE, whose names drop the ArcGIS prefix. Unlike
    // most constants here, these cannot be found by upper-casing the simple class name, so a
    // rename on either side must be checked by hand.
    if (clazz.equals(ArcGISMap.class)) {
      return NativeType.MAP;
    }
    if (clazz.equals(ArcGISScene.class)) {
      return NativeType.SCENE;
    }
    // ARCGISSUBLAYER is also returned for ArcGISMapImageSublayer and ArcGISTiledSublayer further
    // down. AnnotationSublayer, SubtypeSublayer and WmsSublayer each have their own constant, so
    // not every sublayer class ends up here.
    if (clazz.equals(ArcGISSublayer.class)) {
      return NativeType.ARCGISSUBLAYER;
    }
    if (clazz.equals(Attachment.class)) {
      return NativeType.ATTACHMENT;
    }
    if (clazz.equals(AttributeParameterValue.class)) {
      return NativeType.ATTRIBUTEPARAMETERVALUE;
    }
    if (clazz.equals(Bookmark.class)) {
      return NativeType.BOOKMARK;
    }
    // A nested class is matched by its own literal: ClassBreaksRenderer.ClassBreak gets
    // CLASSBREAK. The outer ClassBreaksRenderer is not tested anywhere in the chain, so passing
    // ClassBreaksRenderer.class reaches the exception.
    if (clazz.equals(ClassBreaksRenderer.ClassBreak.class)) {
      return NativeType.CLASSBREAK;
    }
    if (clazz.equals(ClosestFacilityParameters.class)) {
      return NativeType.CLOSESTFACILITYPARAMETERS;
    }
    if (clazz.equals(ClosestFacilityResult.class)) {
      return NativeType.CLOSESTFACILITYRESULT;
    }
    if (clazz.equals(ClosestFacilityRoute.class)) {
      return NativeType.CLOSESTFACILITYROUTE;
    }
    // CodedValue, a single entry, has its own CODEDVALUE, which is separate from DOMAIN that
    // CodedValueDomain receives further down.
    if (clazz.equals(CodedValue.class)) {
      return NativeType.CODEDVALUE;
    }
    if (clazz.equals(CostAttribute.class)) {
      return NativeType.COSTATTRIBUTE;
    }
    // DATUMTRANSFORMATION is shared: GeographicTransformation and HorizontalVerticalTransformation
    // return it later in the chain. Their step classes, tested just below, get
    // GEOGRAPHICTRANSFORMATIONSTEP and HORIZONTALVERTICALTRANSFORMATIONSTEP instead.
    if (clazz.equals(DatumTransformation.class)) {
      return NativeType.DATUMTRANSFORMATION;
    }
    // The configuration type has a constant of its own, while DictionarySymbolStyle itself is
    // folded into SYMBOLSTYLE in the third group.
    if (clazz.equals(DictionarySymbolStyleConfiguration.class)) {
      return NativeType.DICTIONARYSYMBOLSTYLECONFIGURATION;
    }
    if (clazz.equals(DirectionEvent.class)) {
      return NativeType.DIRECTIONEVENT;
    }
    if (clazz.equals(DirectionManeuver.class)) {
      return NativeType.DIRECTIONMANEUVER;
    }
    if (clazz.equals(DirectionMessage.class)) {
      return NativeType.DIRECTIONMESSAGE;
    }
    // DistanceCompositeSceneSymbol.Range maps to DISTANCESYMBOLRANGE, whose name differs from the
    // class path. The enclosing DistanceCompositeSceneSymbol is tested separately and returns
    // SYMBOL, so the outer and nested classes give different constants.
    if (clazz.equals(DistanceCompositeSceneSymbol.Range.class)) {
      return NativeType.DISTANCESYMBOLRANGE;
    }
    // DOMAIN is also returned for CodedValueDomain, InheritedDomain and RangeDomain, so a DOMAIN
    // result does not tell which domain kind was passed.
    if (clazz.equals(Domain.class)) {
      return NativeType.DOMAIN;
    }
    if (clazz.equals(DownloadPreplannedOfflineMapParameters.class)) {
      return NativeType.DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS;
    }
    if (clazz.equals(EditResult.class)) {
      return NativeType.EDITRESULT;
    }
    // ArcGISTiledElevationSource and RasterElevationSource both return ELEVATIONSOURCE further
    // down the chain.
    if (clazz.equals(ElevationSource.class)) {
      return NativeType.ELEVATIONSOURCE;
    }
    if (clazz.equals(EncDataset.class)) {
      return NativeType.ENCDATASET;
    }
    if (clazz.equals(EncFeature.class)) {
      return NativeType.ENCFEATURE;
    }
    if (clazz.equals(EstimateTileCacheSizeResult.class)) {
      return NativeType.ESTIMATETILECACHESIZERESULT;
    }
    if (clazz.equals(ExportTileCacheParameters.class)) {
      return NativeType.EXPORTTILECACHEPARAMETERS;
    }
    if (clazz.equals(ExportVectorTilesParameters.class)) {
      return NativeType.EXPORTVECTORTILESPARAMETERS;
    }
    if (clazz.equals(ExtensionLicense.class)) {
      return NativeType.EXTENSIONLICENSE;
    }
    if (clazz.equals(Facility.class)) {
      return NativeType.FACILITY;
    }
    // FEATURE is shared with ArcGISFeature. EncFeature and WmsFeature are not folded in; each has
    // its own constant in this first group.
    if (clazz.equals(Feature.class)) {
      return NativeType.FEATURE;
    }
    if (clazz.equals(FeatureCollectionTable.class)) {
      return NativeType.FEATURECOLLECTIONTABLE;
    }
    if (clazz.equals(FeatureEditResult.class)) {
      return NativeType.FEATUREEDITRESULT;
    }
    if (clazz.equals(FeatureQueryResult.class)) {
      return NativeType.FEATUREQUERYRESULT;
    }
    if (clazz.equals(FeatureSubtype.class)) {
      return NativeType.FEATURESUBTYPE;
    }
    // Only GeoPackageFeatureTable and ShapefileFeatureTable are folded into FEATURETABLE.
    // ArcGISFeatureTable, GeodatabaseFeatureTable, ServiceFeatureTable, FeatureCollectionTable,
    // OgcFeatureCollectionTable and WfsFeatureTable each return a constant of their own, so a new
    // table class has to be placed in one of these two patterns deliberately.
    if (clazz.equals(FeatureTable.class)) {
      return NativeType.FEATURETABLE;
    }
    if (clazz.equals(FeatureTemplate.class)) {
      return NativeType.FEATURETEMPLATE;
    }
    if (clazz.equals(FeatureType.class)) {
      return NativeType.FEATURETYPE;
    }
    if (clazz.equals(Field.class)) {
      return NativeType.FIELD;
    }
    if (clazz.equals(GenerateGeodatabaseParameters.class)) {
      return NativeType.GENERATEGEODATABASEPARAMETERS;
    }
    if (clazz.equals(GenerateLayerOption.class)) {
      return NativeType.GENERATELAYEROPTION;
    }
    if (clazz.equals(GenerateOfflineMapParameterOverrides.class)) {
      return NativeType.GENERATEOFFLINEMAPPARAMETEROVERRIDES;
    }
    if (clazz.equals(GenerateOfflineMapParameters.class)) {
      return NativeType.GENERATEOFFLINEMAPPARAMETERS;
    }
    if (clazz.equals(GeocodeResult.class)) {
      return NativeType.GEOCODERESULT;
    }
    if (clazz.equals(Geodatabase.class)) {
      return NativeType.GEODATABASE;
    }
    if (clazz.equals(GeodatabaseFeatureTable.class)) {
      return NativeType.GEODATABASEFEATURETABLE;
    }
    if (clazz.equals(GeographicTransformationStep.class)) {
      return NativeType.GEOGRAPHICTRANSFORMATIONSTEP;
    }
    // DashGeometricEffect returns this same GEOMETRICEFFECT constant in the third group.
    if (clazz.equals(GeometricEffect.class)) {
      return NativeType.GEOMETRICEFFECT;
    }
    // Envelope, Multipart, Multipoint, Point, Polygon and Polyline all resolve to GEOMETRY. For
    // example, toNativeType(Point.class) fails every earlier test, including this one, and returns
    // GEOMETRY at its own branch in the third group. The specific geometry kind is not carried by
    // the result.
    if (clazz.equals(Geometry.class)) {
      return NativeType.GEOMETRY;
    }
    // GeoprocessingFeatureSet keeps its own constant and is not treated as one of the parameter
    // value classes that return GEOPROCESSINGPARAMETER.
    if (clazz.equals(GeoprocessingFeatureSet.class)) {
      return NativeType.GEOPROCESSINGFEATURESET;
    }
    // Ten value classes return this constant later: GeoprocessingBoolean, DataFile, Date, Double,
    // Features, LinearUnit, Long, MultiValue, Raster and String. GeoprocessingParameters and
    // GeoprocessingParameterInfo, tested next, have separate constants.
    if (clazz.equals(GeoprocessingParameter.class)) {
      return NativeType.GEOPROCESSINGPARAMETER;
    }
    if (clazz.equals(GeoprocessingParameterInfo.class)) {
      return NativeType.GEOPROCESSINGPARAMETERINFO;
    }
    if (clazz.equals(GeoprocessingParameters.class)) {
      return NativeType.GEOPROCESSINGPARAMETERS;
    }
    if (clazz.equals(Graphic.class)) {
      return NativeType.GRAPHIC;
    }
    if (clazz.equals(GraphicsOverlay.class)) {
      return NativeType.GRAPHICSOVERLAY;
    }
    if (clazz.equals(HorizontalVerticalTransformationStep.class)) {
      return NativeType.HORIZONTALVERTICALTRANSFORMATIONSTEP;
    }
    // FeatureServiceLayerIdInfo and MapServiceLayerIdInfo both return IDINFO further down.
    if (clazz.equals(IdInfo.class)) {
      return NativeType.IDINFO;
    }
    if (clazz.equals(IdentifyGraphicsOverlayResult.class)) {
      return NativeType.IDENTIFYGRAPHICSOVERLAYRESULT;
    }
    if (clazz.equals(IdentifyLayerResult.class)) {
      return NativeType.IDENTIFYLAYERRESULT;
    }
    if (clazz.equals(ImageFrame.class)) {
      return NativeType.IMAGEFRAME;
    }
    if (clazz.equals(ImageOverlay.class)) {
      return NativeType.IMAGEOVERLAY;
    }
    if (clazz.equals(Incident.class)) {
      return NativeType.INCIDENT;
    }
    if (clazz.equals(ItemResourceCache.class)) {
      return NativeType.ITEMRESOURCECACHE;
    }
    // Every job class tested later returns JOB. Those are the offline map download, generate and
    // sync jobs, the tile cache estimate and export jobs, the vector tile export job, the
    // geodatabase generate and sync jobs, and GeoprocessingJob. The nested Job.Message, tested
    // next, gets JOBMESSAGE instead.
    if (clazz.equals(Job.class)) {
      return NativeType.JOB;
    }
    if (clazz.equals(Job.Message.class)) {
      return NativeType.JOBMESSAGE;
    }
    // KmlGeometry is the only KML class with a constant other than KMLNODE or LAYER.
    if (clazz.equals(KmlGeometry.class)) {
      return NativeType.KMLGEOMETRY;
    }
    // KMLNODE is also returned for KmlContainer, KmlDocument, KmlFolder, KmlGroundOverlay,
    // KmlNetworkLink, KmlPhotoOverlay, KmlPlacemark, KmlScreenOverlay and KmlTour. KmlLayer is not
    // among them; it returns LAYER.
    if (clazz.equals(KmlNode.class)) {
      return NativeType.KMLNODE;
    }
    if (clazz.equals(LabelDefinition.class)) {
      return NativeType.LABELDEFINITION;
    }
    if (clazz.equals(LabelingInfo.class)) {
      return NativeType.LABELINGINFO;
    }
    // LAYER is the most widely shared constant: the layer classes in the third group, from
    // AnnotationLayer through WmtsLayer, all return it. Symbol layer classes are not part of this
    // set; they map to SYMBOLLAYER.
    if (clazz.equals(Layer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(LegendInfo.class)) {
      return NativeType.LEGENDINFO;
    }
    if (clazz.equals(LevelOfDetail.class)) {
      return NativeType.LEVELOFDETAIL;
    }
    if (clazz.equals(LicenseInfo.class)) {
      return NativeType.LICENSEINFO;
    }
    // Only the nested LocationDataSource.Location is tested; LocationDataSource itself has no
    // branch and would reach the exception.
    if (clazz.equals(LocationDataSource.Location.class)) {
      return NativeType.LOCATION;
    }
    if (clazz.equals(LocatorAttribute.class)) {
      return NativeType.LOCATORATTRIBUTE;
    }
    if (clazz.equals(OfflineCapability.class)) {
      return NativeType.OFFLINECAPABILITY;
    }
    if (clazz.equals(OfflineMapCapabilities.class)) {
      return NativeType.OFFLINEMAPCAPABILITIES;
    }
    if (clazz.equals(OfflineMapParametersKey.class)) {
      return NativeType.OFFLINEMAPPARAMETERSKEY;
    }
    if (clazz.equals(OfflineMapSyncLayerResult.class)) {
      return NativeType.OFFLINEMAPSYNCLAYERRESULT;
    }
    if (clazz.equals(OfflineMapSyncParameters.class)) {
      return NativeType.OFFLINEMAPSYNCPARAMETERS;
    }
    if (clazz.equals(OfflineMapUpdatesInfo.class)) {
      return NativeType.OFFLINEMAPUPDATESINFO;
    }
    if (clazz.equals(OgcFeatureCollectionInfo.class)) {
      return NativeType.OGCFEATURECOLLECTIONINFO;
    }
    if (clazz.equals(OgcFeatureCollectionTable.class)) {
      return NativeType.OGCFEATURECOLLECTIONTABLE;
    }
    // QueryParameters.OrderBy is tested before QueryParameters; since both comparisons are exact,
    // the outer class never matches here and the nested class never matches the later test.
    if (clazz.equals(QueryParameters.OrderBy.class)) {
      return NativeType.ORDERBY;
    }
    if (clazz.equals(PointBarrier.class)) {
      return NativeType.POINTBARRIER;
    }
    if (clazz.equals(PolygonBarrier.class)) {
      return NativeType.POLYGONBARRIER;
    }
    if (clazz.equals(PolylineBarrier.class)) {
      return NativeType.POLYLINEBARRIER;
    }
    // Each popup type in this run has a constant of its own; none is folded into POPUP.
    if (clazz.equals(Popup.class)) {
      return NativeType.POPUP;
    }
    if (clazz.equals(PopupExpression.class)) {
      return NativeType.POPUPEXPRESSION;
    }
    if (clazz.equals(PopupExpressionEvaluation.class)) {
      return NativeType.POPUPEXPRESSIONEVALUATION;
    }
    if (clazz.equals(PopupField.class)) {
      return NativeType.POPUPFIELD;
    }
    if (clazz.equals(PopupMedia.class)) {
      return NativeType.POPUPMEDIA;
    }
    if (clazz.equals(PopupRelatedFeaturesSortOrder.class)) {
      return NativeType.POPUPRELATEDFEATURESSORTORDER;
    }
    if (clazz.equals(PortalItem.class)) {
      return NativeType.PORTALITEM;
    }
    if (clazz.equals(PreplannedMapArea.class)) {
      return NativeType.PREPLANNEDMAPAREA;
    }
    if (clazz.equals(QueryParameters.class)) {
      return NativeType.QUERYPARAMETERS;
    }
    if (clazz.equals(RasterCell.class)) {
      return NativeType.RASTERCELL;
    }
    if (clazz.equals(RelatedFeatureQueryResult.class)) {
      return NativeType.RELATEDFEATUREQUERYRESULT;
    }
    if (clazz.equals(RelationshipInfo.class)) {
      return NativeType.RELATIONSHIPINFO;
    }
    if (clazz.equals(RenderingRuleInfo.class)) {
      return NativeType.RENDERINGRULEINFO;
    }
    if (clazz.equals(RestrictionAttribute.class)) {
      return NativeType.RESTRICTIONATTRIBUTE;
    }
    if (clazz.equals(Route.class)) {
      return NativeType.ROUTE;
    }
    if (clazz.equals(RouteParameters.class)) {
      return NativeType.ROUTEPARAMETERS;
    }
    if (clazz.equals(RouteResult.class)) {
      return NativeType.ROUTERESULT;
    }
    if (clazz.equals(ServiceAreaFacility.class)) {
      return NativeType.SERVICEAREAFACILITY;
    }
    if (clazz.equals(ServiceAreaParameters.class)) {
      return NativeType.SERVICEAREAPARAMETERS;
    }
    if (clazz.equals(ServiceAreaPolygon.class)) {
      return NativeType.SERVICEAREAPOLYGON;
    }
    if (clazz.equals(ServiceAreaPolyline.class)) {
      return NativeType.SERVICEAREAPOLYLINE;
    }
    if (clazz.equals(ServiceAreaResult.class)) {
      return NativeType.SERVICEAREARESULT;
    }
    // ServiceFeatureTable keeps a dedicated constant, unlike the GeoPackage and shapefile tables
    // that fall back to FEATURETABLE.
    if (clazz.equals(ServiceFeatureTable.class)) {
      return NativeType.SERVICEFEATURETABLE;
    }
    if (clazz.equals(SpatialReference.class)) {
      return NativeType.SPATIALREFERENCE;
    }
    if (clazz.equals(StatisticDefinition.class)) {
      return NativeType.STATISTICDEFINITION;
    }
    if (clazz.equals(StatisticRecord.class)) {
      return NativeType.STATISTICRECORD;
    }
    if (clazz.equals(StatisticsQueryParameters.class)) {
      return NativeType.STATISTICSQUERYPARAMETERS;
    }
    if (clazz.equals(StatisticsQueryResult.class)) {
      return NativeType.STATISTICSQUERYRESULT;
    }
    if (clazz.equals(Stop.class)) {
      return NativeType.STOP;
    }
    if (clazz.equals(SubtypeSublayer.class)) {
      return NativeType.SUBTYPESUBLAYER;
    }
    if (clazz.equals(SuggestResult.class)) {
      return NativeType.SUGGESTRESULT;
    }
    // SYMBOL is returned for every symbol class in the third group, including composite, fill,
    // line, marker, multilayer, picture, simple, scene and text symbols. Symbol layer classes go
    // to SYMBOLLAYER instead, so for example PictureFillSymbol gives SYMBOL while
    // PictureFillSymbolLayer gives SYMBOLLAYER.
    if (clazz.equals(Symbol.class)) {
      return NativeType.SYMBOL;
    }
    // SYMBOLLAYER is shared by FillSymbolLayer, HatchFillSymbolLayer, MarkerSymbolLayer,
    // PictureFillSymbolLayer, PictureMarkerSymbolLayer, SolidFillSymbolLayer,
    // SolidStrokeSymbolLayer, StrokeSymbolLayer and VectorMarkerSymbolLayer.
    if (clazz.equals(SymbolLayer.class)) {
      return NativeType.SYMBOLLAYER;
    }
    // DictionarySymbolStyle also returns SYMBOLSTYLE later in the chain.
    if (clazz.equals(SymbolStyle.class)) {
      return NativeType.SYMBOLSTYLE;
    }
    if (clazz.equals(SymbolStyleSearchParameters.class)) {
      return NativeType.SYMBOLSTYLESEARCHPARAMETERS;
    }
    if (clazz.equals(SymbolStyleSearchResult.class)) {
      return NativeType.SYMBOLSTYLESEARCHRESULT;
    }
    if (clazz.equals(SyncGeodatabaseParameters.class)) {
      return NativeType.SYNCGEODATABASEPARAMETERS;
    }
    if (clazz.equals(SyncLayerOption.class)) {
      return NativeType.SYNCLAYEROPTION;
    }
    if (clazz.equals(SyncLayerResult.class)) {
      return NativeType.SYNCLAYERRESULT;
    }
    if (clazz.equals(TileCache.class)) {
      return NativeType.TILECACHE;
    }
    if (clazz.equals(TransportationNetworkDataset.class)) {
      return NativeType.TRANSPORTATIONNETWORKDATASET;
    }
    if (clazz.equals(TravelMode.class)) {
      return NativeType.TRAVELMODE;
    }
    // Like ClassBreak, only the nested UniqueValue is tested; UniqueValueRenderer.class has no
    // branch.
    if (clazz.equals(UniqueValueRenderer.UniqueValue.class)) {
      return NativeType.UNIQUEVALUE;
    }
    // Each utility network type in this run has its own constant; none of them shares one.
    if (clazz.equals(UtilityAssetType.class)) {
      return NativeType.UTILITYASSETTYPE;
    }
    if (clazz.equals(UtilityCategory.class)) {
      return NativeType.UTILITYCATEGORY;
    }
    if (clazz.equals(UtilityElement.class)) {
      return NativeType.UTILITYELEMENT;
    }
    if (clazz.equals(UtilityPropagator.class)) {
      return NativeType.UTILITYPROPAGATOR;
    }
    if (clazz.equals(UtilityTraceFunction.class)) {
      return NativeType.UTILITYTRACEFUNCTION;
    }
    if (clazz.equals(UtilityTraceFunctionBarrier.class)) {
      return NativeType.UTILITYTRACEFUNCTIONBARRIER;
    }
    if (clazz.equals(VectorMarkerSymbolElement.class)) {
      return NativeType.VECTORMARKERSYMBOLELEMENT;
    }
    if (clazz.equals(VectorTileCache.class)) {
      return NativeType.VECTORTILECACHE;
    }
    if (clazz.equals(WfsFeatureTable.class)) {
      return NativeType.WFSFEATURETABLE;
    }
    if (clazz.equals(WfsLayerInfo.class)) {
      return NativeType.WFSLAYERINFO;
    }
    if (clazz.equals(WmsFeature.class)) {
      return NativeType.WMSFEATURE;
    }
    if (clazz.equals(WmsLayerInfo.class)) {
      return NativeType.WMSLAYERINFO;
    }
    if (clazz.equals(WmsSublayer.class)) {
      return NativeType.WMSSUBLAYER;
    }
    if (clazz.equals(WmtsLayerInfo.class)) {
      return NativeType.WMTSLAYERINFO;
    }
    // WmtsTileMatrixSet.TileMatrix maps to WMTSTILEMATRIX, and the enclosing WmtsTileMatrixSet,
    // tested next, maps to WMTSTILEMATRIXSET.
    if (clazz.equals(WmtsTileMatrixSet.TileMatrix.class)) {
      return NativeType.WMTSTILEMATRIX;
    }
    if (clazz.equals(WmtsTileMatrixSet.class)) {
      return NativeType.WMTSTILEMATRIXSET;
    }
    // The second group covers wrapper classes only. Primitive class objects such as int.class or
    // boolean.class are different Class objects from Integer.class and Boolean.class, so they
    // match nothing and reach the exception. Short and Character have no branch and also throw;
    // for example toNativeType(Short.class) ends with the message "Not implemented
    // java.lang.Short".
    if (clazz.equals(Boolean.class)) {
      return NativeType.BOOL;
    }
    // The integer constants follow Java's fixed widths: Byte is 8 bits, Integer 32 and Long 64.
    // Float and Double map to FLOAT32 and FLOAT64 in the same way.
    if (clazz.equals(Byte.class)) {
      return NativeType.INT8;
    }
    if (clazz.equals(Float.class)) {
      return NativeType.FLOAT32;
    }
    if (clazz.equals(Double.class)) {
      return NativeType.FLOAT64;
    }
    if (clazz.equals(Integer.class)) {
      return NativeType.INT32;
    }
    if (clazz.equals(Long.class)) {
      return NativeType.INT64;
    }
    // Only the exact Object class gives VARIANT. Because the comparison is exact, this is not a
    // catch-all: a class such as java.util.List matches nothing and still reaches the exception.
    if (clazz.equals(Object.class)) {
      return NativeType.VARIANT;
    }
    // After String, every remaining check maps a specific class to a constant that an earlier
    // branch already returns for a broader type.
    if (clazz.equals(String.class)) {
      return NativeType.STRING;
    }
    // From here on, the third group makes the mapping many-to-one. LAYER, for instance, comes from
    // Layer.class and from every specific layer class below, so the Java class cannot be recovered
    // from the returned constant alone.
    if (clazz.equals(AnnotationLayer.class)) {
      return NativeType.LAYER;
    }
    // ArcGISFeature shares FEATURE with Feature rather than having a constant of its own.
    if (clazz.equals(ArcGISFeature.class)) {
      return NativeType.FEATURE;
    }
    if (clazz.equals(ArcGISMapImageLayer.class)) {
      return NativeType.LAYER;
    }
    // ArcGISMapImageSublayer and ArcGISTiledSublayer both fall back to ARCGISSUBLAYER.
    if (clazz.equals(ArcGISMapImageSublayer.class)) {
      return NativeType.ARCGISSUBLAYER;
    }
    if (clazz.equals(ArcGISSceneLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(ArcGISTiledElevationSource.class)) {
      return NativeType.ELEVATIONSOURCE;
    }
    if (clazz.equals(ArcGISTiledLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(ArcGISTiledSublayer.class)) {
      return NativeType.ARCGISSUBLAYER;
    }
    if (clazz.equals(ArcGISVectorTiledLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(BingMapsLayer.class)) {
      return NativeType.LAYER;
    }
    // CodedValueDomain, InheritedDomain and RangeDomain all fold into DOMAIN.
    if (clazz.equals(CodedValueDomain.class)) {
      return NativeType.DOMAIN;
    }
    if (clazz.equals(CompositeSymbol.class)) {
      return NativeType.SYMBOL;
    }
    // The dash effect is reported as a plain GEOMETRICEFFECT.
    if (clazz.equals(DashGeometricEffect.class)) {
      return NativeType.GEOMETRICEFFECT;
    }
    if (clazz.equals(DictionarySymbolStyle.class)) {
      return NativeType.SYMBOLSTYLE;
    }
    // The outer DistanceCompositeSceneSymbol returns SYMBOL, unlike its nested Range, which has
    // its own DISTANCESYMBOLRANGE.
    if (clazz.equals(DistanceCompositeSceneSymbol.class)) {
      return NativeType.SYMBOL;
    }
    if (clazz.equals(DownloadPreplannedOfflineMapJob.class)) {
      return NativeType.JOB;
    }
    if (clazz.equals(EncLayer.class)) {
      return NativeType.LAYER;
    }
    // Envelope is the first of six geometry classes in this group that return GEOMETRY.
    if (clazz.equals(Envelope.class)) {
      return NativeType.GEOMETRY;
    }
    if (clazz.equals(EstimateTileCacheSizeJob.class)) {
      return NativeType.JOB;
    }
    if (clazz.equals(ExportTileCacheJob.class)) {
      return NativeType.JOB;
    }
    if (clazz.equals(ExportVectorTilesJob.class)) {
      return NativeType.JOB;
    }
    if (clazz.equals(FeatureCollectionLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(FeatureLayer.class)) {
      return NativeType.LAYER;
    }
    // Both layer id info kinds, this one and MapServiceLayerIdInfo, resolve to IDINFO.
    if (clazz.equals(FeatureServiceLayerIdInfo.class)) {
      return NativeType.IDINFO;
    }
    // FillSymbol and FillSymbolLayer are tested next to each other but return different constants,
    // SYMBOL and SYMBOLLAYER.
    if (clazz.equals(FillSymbol.class)) {
      return NativeType.SYMBOL;
    }
    if (clazz.equals(FillSymbolLayer.class)) {
      return NativeType.SYMBOLLAYER;
    }
    if (clazz.equals(GenerateGeodatabaseJob.class)) {
      return NativeType.JOB;
    }
    if (clazz.equals(GenerateOfflineMapJob.class)) {
      return NativeType.JOB;
    }
    // Seven analysis classes return ANALYSIS: GeoElementLineOfSight, GeoElementViewshed,
    // LineOfSight, LocationDistanceMeasurement, LocationLineOfSight, LocationViewshed and
    // Viewshed. AnalysisOverlay is not one of them and has its own constant.
    if (clazz.equals(GeoElementLineOfSight.class)) {
      return NativeType.ANALYSIS;
    }
    if (clazz.equals(GeoElementViewshed.class)) {
      return NativeType.ANALYSIS;
    }
    // GeoPackageFeatureTable and ShapefileFeatureTable are the only table classes folded into
    // FEATURETABLE.
    if (clazz.equals(GeoPackageFeatureTable.class)) {
      return NativeType.FEATURETABLE;
    }
    // Both transformation kinds, geographic and horizontal-vertical, are reported as
    // DATUMTRANSFORMATION.
    if (clazz.equals(GeographicTransformation.class)) {
      return NativeType.DATUMTRANSFORMATION;
    }
    // Each Geoprocessing value class from here through GeoprocessingString returns
    // GEOPROCESSINGPARAMETER, except GeoprocessingJob.
    if (clazz.equals(GeoprocessingBoolean.class)) {
      return NativeType.GEOPROCESSINGPARAMETER;
    }
    if (clazz.equals(GeoprocessingDataFile.class)) {
      return NativeType.GEOPROCESSINGPARAMETER;
    }
    if (clazz.equals(GeoprocessingDate.class)) {
      return NativeType.GEOPROCESSINGPARAMETER;
    }
    if (clazz.equals(GeoprocessingDouble.class)) {
      return NativeType.GEOPROCESSINGPARAMETER;
    }
    if (clazz.equals(GeoprocessingFeatures.class)) {
      return NativeType.GEOPROCESSINGPARAMETER;
    }
    // Despite its prefix, GeoprocessingJob returns JOB, not GEOPROCESSINGPARAMETER.
    if (clazz.equals(GeoprocessingJob.class)) {
      return NativeType.JOB;
    }
    if (clazz.equals(GeoprocessingLinearUnit.class)) {
      return NativeType.GEOPROCESSINGPARAMETER;
    }
    if (clazz.equals(GeoprocessingLong.class)) {
      return NativeType.GEOPROCESSINGPARAMETER;
    }
    if (clazz.equals(GeoprocessingMultiValue.class)) {
      return NativeType.GEOPROCESSINGPARAMETER;
    }
    if (clazz.equals(GeoprocessingRaster.class)) {
      return NativeType.GEOPROCESSINGPARAMETER;
    }
    if (clazz.equals(GeoprocessingString.class)) {
      return NativeType.GEOPROCESSINGPARAMETER;
    }
    if (clazz.equals(GroupLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(HatchFillSymbolLayer.class)) {
      return NativeType.SYMBOLLAYER;
    }
    if (clazz.equals(HorizontalVerticalTransformation.class)) {
      return NativeType.DATUMTRANSFORMATION;
    }
    if (clazz.equals(ImageAdjustmentLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(ImageTiledLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(InheritedDomain.class)) {
      return NativeType.DOMAIN;
    }
    if (clazz.equals(IntegratedMeshLayer.class)) {
      return NativeType.LAYER;
    }
    // Each Kml class in this stretch returns KMLNODE, except KmlLayer, which is a layer and
    // returns LAYER.
    if (clazz.equals(KmlContainer.class)) {
      return NativeType.KMLNODE;
    }
    if (clazz.equals(KmlDocument.class)) {
      return NativeType.KMLNODE;
    }
    if (clazz.equals(KmlFolder.class)) {
      return NativeType.KMLNODE;
    }
    if (clazz.equals(KmlGroundOverlay.class)) {
      return NativeType.KMLNODE;
    }
    // KmlLayer sits among the KML node checks but returns LAYER.
    if (clazz.equals(KmlLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(KmlNetworkLink.class)) {
      return NativeType.KMLNODE;
    }
    if (clazz.equals(KmlPhotoOverlay.class)) {
      return NativeType.KMLNODE;
    }
    if (clazz.equals(KmlPlacemark.class)) {
      return NativeType.KMLNODE;
    }
    if (clazz.equals(KmlScreenOverlay.class)) {
      return NativeType.KMLNODE;
    }
    if (clazz.equals(KmlTour.class)) {
      return NativeType.KMLNODE;
    }
    if (clazz.equals(LineOfSight.class)) {
      return NativeType.ANALYSIS;
    }
    if (clazz.equals(LineSymbol.class)) {
      return NativeType.SYMBOL;
    }
    if (clazz.equals(LocationDistanceMeasurement.class)) {
      return NativeType.ANALYSIS;
    }
    if (clazz.equals(LocationLineOfSight.class)) {
      return NativeType.ANALYSIS;
    }
    if (clazz.equals(LocationViewshed.class)) {
      return NativeType.ANALYSIS;
    }
    if (clazz.equals(MapServiceLayerIdInfo.class)) {
      return NativeType.IDINFO;
    }
    // Scene, model and marker symbols return the same SYMBOL as the two-dimensional ones.
    if (clazz.equals(MarkerSceneSymbol.class)) {
      return NativeType.SYMBOL;
    }
    if (clazz.equals(MarkerSymbol.class)) {
      return NativeType.SYMBOL;
    }
    if (clazz.equals(MarkerSymbolLayer.class)) {
      return NativeType.SYMBOLLAYER;
    }
    if (clazz.equals(MobileBasemapLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(ModelSceneSymbol.class)) {
      return NativeType.SYMBOL;
    }
    if (clazz.equals(MultilayerPointSymbol.class)) {
      return NativeType.SYMBOL;
    }
    if (clazz.equals(MultilayerPolygonSymbol.class)) {
      return NativeType.SYMBOL;
    }
    if (clazz.equals(MultilayerPolylineSymbol.class)) {
      return NativeType.SYMBOL;
    }
    // MultilayerSymbol and its point, polygon and polyline forms all return SYMBOL, while their
    // symbol layers return SYMBOLLAYER.
    if (clazz.equals(MultilayerSymbol.class)) {
      return NativeType.SYMBOL;
    }
    // Multipart is itself tested, so passing Multipart.class returns GEOMETRY directly rather than
    // through Polygon or Polyline.
    if (clazz.equals(Multipart.class)) {
      return NativeType.GEOMETRY;
    }
    if (clazz.equals(Multipoint.class)) {
      return NativeType.GEOMETRY;
    }
    if (clazz.equals(OfflineMapSyncJob.class)) {
      return NativeType.JOB;
    }
    if (clazz.equals(OpenStreetMapLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(PictureFillSymbol.class)) {
      return NativeType.SYMBOL;
    }
    if (clazz.equals(PictureFillSymbolLayer.class)) {
      return NativeType.SYMBOLLAYER;
    }
    if (clazz.equals(PictureMarkerSymbol.class)) {
      return NativeType.SYMBOL;
    }
    if (clazz.equals(PictureMarkerSymbolLayer.class)) {
      return NativeType.SYMBOLLAYER;
    }
    if (clazz.equals(Point.class)) {
      return NativeType.GEOMETRY;
    }
    if (clazz.equals(PointCloudLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(Polygon.class)) {
      return NativeType.GEOMETRY;
    }
    if (clazz.equals(Polyline.class)) {
      return NativeType.GEOMETRY;
    }
    if (clazz.equals(RangeDomain.class)) {
      return NativeType.DOMAIN;
    }
    if (clazz.equals(RasterElevationSource.class)) {
      return NativeType.ELEVATIONSOURCE;
    }
    if (clazz.equals(RasterLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(ServiceImageTiledLayer.class)) {
      return NativeType.LAYER;
    }
    // Shapefile tables share FEATURETABLE with GeoPackage tables.
    if (clazz.equals(ShapefileFeatureTable.class)) {
      return NativeType.FEATURETABLE;
    }
    if (clazz.equals(SimpleFillSymbol.class)) {
      return NativeType.SYMBOL;
    }
    if (clazz.equals(SimpleLineSymbol.class)) {
      return NativeType.SYMBOL;
    }
    if (clazz.equals(SimpleMarkerSceneSymbol.class)) {
      return NativeType.SYMBOL;
    }
    if (clazz.equals(SimpleMarkerSymbol.class)) {
      return NativeType.SYMBOL;
    }
    if (clazz.equals(SolidFillSymbolLayer.class)) {
      return NativeType.SYMBOLLAYER;
    }
    if (clazz.equals(SolidStrokeSymbolLayer.class)) {
      return NativeType.SYMBOLLAYER;
    }
    // StrokeSymbolLayer and its solid form both return SYMBOLLAYER.
    if (clazz.equals(StrokeSymbolLayer.class)) {
      return NativeType.SYMBOLLAYER;
    }
    if (clazz.equals(SubtypeFeatureLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(SyncGeodatabaseJob.class)) {
      return NativeType.JOB;
    }
    if (clazz.equals(TextSymbol.class)) {
      return NativeType.SYMBOL;
    }
    // UnknownLayer and UnsupportedLayer are still mapped like any other layer, to LAYER.
    if (clazz.equals(UnknownLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(UnsupportedLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(VectorMarkerSymbolLayer.class)) {
      return NativeType.SYMBOLLAYER;
    }
    if (clazz.equals(Viewshed.class)) {
      return NativeType.ANALYSIS;
    }
    if (clazz.equals(WebTiledLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(WmsLayer.class)) {
      return NativeType.LAYER;
    }
    if (clazz.equals(WmtsLayer.class)) {
      return NativeType.LAYER;
    }
    // This line is reached only when no test above matched, including for primitive class objects
    // and for types whose nested class alone is listed. Class.getName gives the binary name, so
    // for example toNativeType(ClassBreaksRenderer.class) throws "Not implemented
    // com.esri.arcgisruntime.symbology.ClassBreaksRenderer". The exception is unchecked, so
    // callers are not forced to catch it. Supporting another class means adding an exact-match
    // branch above this line.
    throw new UnsupportedOperationException("Not implemented " + clazz.getName());
  }

}
