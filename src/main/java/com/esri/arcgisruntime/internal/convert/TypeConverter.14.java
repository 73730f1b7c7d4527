/*
 * Converts core objects from the internal jni package into the matching public API objects, using
 * only static methods that keep no state and may be called in any order. For families with
 * subclasses (KML nodes, layers, rasters, renderers, segments and sublayer sources), a method
 * reads the type tag the core object reports, downcasts the object to the matching core subclass
 * and hands it to that public subclass's createFromInternal factory. Those dispatching methods
 * return null for a null argument and throw UnsupportedOperationException for a tag they do not
 * list. The remaining methods forward their argument unchanged to a single public type's factory.
 */
package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.geometry.LineSegment;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.Segment;
import com.esri.arcgisruntime.internal.jni.CoreAnnotationLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSceneLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISVectorTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayer;
import com.esri.arcgisruntime.internal.jni.CoreClassBreaksRenderer;
import com.esri.arcgisruntime.internal.jni.CoreDictionaryRenderer;
import com.esri.arcgisruntime.internal.jni.CoreENCLayer;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionLayer;
import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageRaster;
import com.esri.arcgisruntime.internal.jni.CoreGroupLayer;
import com.esri.arcgisruntime.internal.jni.CoreHeatmapRenderer;
import com.esri.arcgisruntime.internal.jni.CoreImageServiceRaster;
import com.esri.arcgisruntime.internal.jni.CoreImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreIntegratedMeshLayer;
import com.esri.arcgisruntime.internal.jni.CoreKMLDocument;
import com.esri.arcgisruntime.internal.jni.CoreKMLFolder;
import com.esri.arcgisruntime.internal.jni.CoreKMLGroundOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLLayer;
import com.esri.arcgisruntime.internal.jni.CoreKMLNetworkLink;
import com.esri.arcgisruntime.internal.jni.CoreKMLNode;
import com.esri.arcgisruntime.internal.jni.CoreKMLPhotoOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLPlacemark;
import com.esri.arcgisruntime.internal.jni.CoreKMLScreenOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLTour;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.internal.jni.CoreLineSegment;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreLocatorInfo;
import com.esri.arcgisruntime.internal.jni.CoreMapSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreMobileBasemapLayer;
import com.esri.arcgisruntime.internal.jni.CoreMosaicDatasetRaster;
import com.esri.arcgisruntime.internal.jni.CoreOpenStreetMapLayer;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePointCloudLayer;
import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CoreRaster;
import com.esri.arcgisruntime.internal.jni.CoreRasterLayer;
import com.esri.arcgisruntime.internal.jni.CoreRasterSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreRenderer;
import com.esri.arcgisruntime.internal.jni.CoreSegment;
import com.esri.arcgisruntime.internal.jni.CoreServiceImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleRenderer;
import com.esri.arcgisruntime.internal.jni.CoreSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreTableJoinSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableQuerySublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreUniqueValueRenderer;
import com.esri.arcgisruntime.internal.jni.CoreUnknownLayer;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedLayer;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedRenderer;
import com.esri.arcgisruntime.internal.jni.CoreWMSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWMTSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWebTiledLayer;
import com.esri.arcgisruntime.layers.AnnotationLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISSceneLayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.layers.EncLayer;
import com.esri.arcgisruntime.layers.FeatureCollectionLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.GroupLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.IntegratedMeshLayer;
import com.esri.arcgisruntime.layers.KmlLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.MapSublayerSource;
import com.esri.arcgisruntime.layers.MobileBasemapLayer;
import com.esri.arcgisruntime.layers.OpenStreetMapLayer;
import com.esri.arcgisruntime.layers.PointCloudLayer;
import com.esri.arcgisruntime.layers.RasterLayer;
import com.esri.arcgisruntime.layers.RasterSublayerSource;
import com.esri.arcgisruntime.layers.ServiceImageTiledLayer;
import com.esri.arcgisruntime.layers.SublayerSource;
import com.esri.arcgisruntime.layers.SubtypeFeatureLayer;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource;
import com.esri.arcgisruntime.layers.TableQuerySublayerSource;
import com.esri.arcgisruntime.layers.TableSublayerSource;
import com.esri.arcgisruntime.layers.UnknownLayer;
import com.esri.arcgisruntime.layers.UnsupportedLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.layers.WmtsLayer;
import com.esri.arcgisruntime.ogc.kml.KmlDocument;
import com.esri.arcgisruntime.ogc.kml.KmlFolder;
import com.esri.arcgisruntime.ogc.kml.KmlGroundOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlNetworkLink;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlPhotoOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlScreenOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.ImageServiceRaster;
import com.esri.arcgisruntime.raster.MosaicDatasetRaster;
import com.esri.arcgisruntime.raster.Raster;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.DictionaryRenderer;
import com.esri.arcgisruntime.symbology.HeatmapRenderer;
import com.esri.arcgisruntime.symbology.Renderer;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.UnsupportedRenderer;
import com.esri.arcgisruntime.tasks.geocode.LocatorInfo;

/**
 * Converts internal core objects to their public API types.
 */
public final class TypeConverter {

  /**
   * Chooses the public KML node class from getNodeType() rather than from instanceof checks, so
   * the tag a core object reports must agree with its runtime class. A node tagged KMLFOLDER that
   * is not a CoreKMLFolder would fail the cast with a ClassCastException. For example, a node
   * tagged KMLPLACEMARK is cast to CoreKMLPlacemark and passed to KmlPlacemark.createFromInternal,
   * and the caller receives that placemark typed as KmlNode.
   */
  public static KmlNode toKmlNode(CoreKMLNode internalObject) {
    // A null node skips the switch and reaches the null return at the end without its type being
    // queried, so callers can pass an absent core value straight through.
    if (internalObject != null) {
      // The case labels are bare enum constants, so a null tag from getNodeType() would make the
      // switch itself throw NullPointerException before any case is tried.
      switch (internalObject.getNodeType()) {
        case KMLDOCUMENT:
          return KmlDocument.createFromInternal((CoreKMLDocument) internalObject);
        case KMLFOLDER:
          return KmlFolder.createFromInternal((CoreKMLFolder) internalObject);
        case KMLGROUNDOVERLAY:
          return KmlGroundOverlay.createFromInternal((CoreKMLGroundOverlay) internalObject);
        case KMLNETWORKLINK:
          return KmlNetworkLink.createFromInternal((CoreKMLNetworkLink) internalObject);
        case KMLPHOTOOVERLAY:
          return KmlPhotoOverlay.createFromInternal((CoreKMLPhotoOverlay) internalObject);
        case KMLPLACEMARK:
          return KmlPlacemark.createFromInternal((CoreKMLPlacemark) internalObject);
        case KMLSCREENOVERLAY:
          return KmlScreenOverlay.createFromInternal((CoreKMLScreenOverlay) internalObject);
        case KMLTOUR:
          return KmlTour.createFromInternal((CoreKMLTour) internalObject);
        // Reached by any node type constant without a case above. The message embeds the core
        // object's string form to identify what could not be converted. A node kind added to the
        // core enum throws here rather than being returned as a generic node.
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreKMLNode " + internalObject + " to KmlNode is not supported.");
      }
    }
    return null;
  }



  /**
   * Maps each core layer to its public subclass by the tag from getLayerType(). UNKNOWNLAYER and
   * UNSUPPORTEDLAYER are ordinary cases with their own public classes, so only tags absent from
   * this list reach the default branch. A core layer tagged WMSLAYER, for example, is cast to
   * CoreWMSLayer and wrapped by WmsLayer.createFromInternal. As with KML nodes, the tag must match
   * the runtime class or the cast throws ClassCastException.
   */
  public static Layer toLayer(CoreLayer internalObject) {
    if (internalObject != null) {
      switch (internalObject.getLayerType()) {
        case ANNOTATIONLAYER:
          return AnnotationLayer.createFromInternal((CoreAnnotationLayer) internalObject);
        case ARCGISMAPIMAGELAYER:
          return ArcGISMapImageLayer.createFromInternal((CoreArcGISMapImageLayer) internalObject);
        case ARCGISSCENELAYER:
          return ArcGISSceneLayer.createFromInternal((CoreArcGISSceneLayer) internalObject);
        case ARCGISTILEDLAYER:
          return ArcGISTiledLayer.createFromInternal((CoreArcGISTiledLayer) internalObject);
        case ARCGISVECTORTILEDLAYER:
          return ArcGISVectorTiledLayer.createFromInternal((CoreArcGISVectorTiledLayer) internalObject);
        case BINGMAPSLAYER:
          return BingMapsLayer.createFromInternal((CoreBingMapsLayer) internalObject);
        case ENCLAYER:
          return EncLayer.createFromInternal((CoreENCLayer) internalObject);
        case FEATURECOLLECTIONLAYER:
          return FeatureCollectionLayer.createFromInternal((CoreFeatureCollectionLayer) internalObject);
        case FEATURELAYER:
          return FeatureLayer.createFromInternal((CoreFeatureLayer) internalObject);
        case GROUPLAYER:
          return GroupLayer.createFromInternal((CoreGroupLayer) internalObject);
        case IMAGETILEDLAYER:
          return ImageTiledLayer.createFromInternal((CoreImageTiledLayer) internalObject);
        case INTEGRATEDMESHLAYER:
          return IntegratedMeshLayer.createFromInternal((CoreIntegratedMeshLayer) internalObject);
        case KMLLAYER:
          return KmlLayer.createFromInternal((CoreKMLLayer) internalObject);
        case MOBILEBASEMAPLAYER:
          return MobileBasemapLayer.createFromInternal((CoreMobileBasemapLayer) internalObject);
        case OPENSTREETMAPLAYER:
          return OpenStreetMapLayer.createFromInternal((CoreOpenStreetMapLayer) internalObject);
        case POINTCLOUDLAYER:
          return PointCloudLayer.createFromInternal((CorePointCloudLayer) internalObject);
        case RASTERLAYER:
          return RasterLayer.createFromInternal((CoreRasterLayer) internalObject);
        case SERVICEIMAGETILEDLAYER:
          return ServiceImageTiledLayer.createFromInternal((CoreServiceImageTiledLayer) internalObject);
        case SUBTYPEFEATURELAYER:
          return SubtypeFeatureLayer.createFromInternal((CoreSubtypeFeatureLayer) internalObject);
        case UNKNOWNLAYER:
          return UnknownLayer.createFromInternal((CoreUnknownLayer) internalObject);
        case UNSUPPORTEDLAYER:
          return UnsupportedLayer.createFromInternal((CoreUnsupportedLayer) internalObject);
        case WEBTILEDLAYER:
          return WebTiledLayer.createFromInternal((CoreWebTiledLayer) internalObject);
        case WMSLAYER:
          return WmsLayer.createFromInternal((CoreWMSLayer) internalObject);
        case WMTSLAYER:
          return WmtsLayer.createFromInternal((CoreWMTSLayer) internalObject);
        // An unrecognised layer tag throws here, so this method never hands back a generic Layer
        // for a kind it cannot map.
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreLayer " + internalObject + " to Layer is not supported.");
      }
    }
    // Null input yields null, matching toKmlNode and the other switch-based converters.
    return null;
  }

  /**
   * There is no null check or type dispatch here. The argument, null or not, goes directly to
   * LinearUnit.createFromInternal, so what a null argument produces is decided by that factory.
   */
  public static LinearUnit toLinearUnit(CoreLinearUnit internalObject) {
    return LinearUnit.createFromInternal(internalObject);
  }

  /**
   * Follows the same pass-through pattern as toLinearUnit. No LocatorInfo subclasses are
   * dispatched here, so there is no type tag to read.
   */
  public static LocatorInfo toLocatorInfo(CoreLocatorInfo internalObject) {
    return LocatorInfo.createFromInternal(internalObject);
  }

  /**
   * Forwards to Point.createFromInternal without checking for null or reading a geometry type tag.
   */
  public static Point toPoint(CorePoint internalObject) {
    return Point.createFromInternal(internalObject);
  }

  /**
   * Forwards to Polygon.createFromInternal as is, with no null check of its own.
   */
  public static Polygon toPolygon(CorePolygon internalObject) {
    return Polygon.createFromInternal(internalObject);
  }

  /**
   * Forwards to Polyline.createFromInternal as is, with no null check of its own.
   */
  public static Polyline toPolyline(CorePolyline internalObject) {
    return Polyline.createFromInternal(internalObject);
  }

  /**
   * Unlike the other dispatchers, this one has a case for the base type itself alongside its
   * subclasses. The GeoPackage, image service and mosaic dataset tags downcast to their core
   * subclasses first. A core raster tagged MOSAICDATASETRASTER, for instance, becomes a
   * MosaicDatasetRaster returned as Raster.
   */
  public static Raster toRaster(CoreRaster internalObject) {
    if (internalObject != null) {
      switch (internalObject.getRasterType()) {
        // No cast is needed, because Raster.createFromInternal accepts the plain CoreRaster
        // argument as declared.
        case RASTER:
          return Raster.createFromInternal(internalObject);
        case GEOPACKAGERASTER:
          return GeoPackageRaster.createFromInternal((CoreGeoPackageRaster) internalObject);
        case IMAGESERVICERASTER:
          return ImageServiceRaster.createFromInternal((CoreImageServiceRaster) internalObject);
        case MOSAICDATASETRASTER:
          return MosaicDatasetRaster.createFromInternal((CoreMosaicDatasetRaster) internalObject);
        // Tags beyond the four listed throw rather than falling back to a plain Raster, even
        // though a base-class case exists above.
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreRaster " + internalObject + " to Raster is not supported.");
      }
    }
    return null;
  }



  /**
   * Dispatches on getRendererType() to six public renderer classes. UNSUPPORTEDRENDERER is mapped
   * to its own class rather than thrown. For example, a renderer tagged HEATMAPRENDERER is cast to
   * CoreHeatmapRenderer and wrapped by HeatmapRenderer.createFromInternal. Null in gives null out.
   */
  public static Renderer toRenderer(CoreRenderer internalObject) {
    if (internalObject != null) {
      switch (internalObject.getRendererType()) {
        case CLASSBREAKSRENDERER:
          return ClassBreaksRenderer.createFromInternal((CoreClassBreaksRenderer) internalObject);
        case DICTIONARYRENDERER:
          return DictionaryRenderer.createFromInternal((CoreDictionaryRenderer) internalObject);
        case HEATMAPRENDERER:
          return HeatmapRenderer.createFromInternal((CoreHeatmapRenderer) internalObject);
        case SIMPLERENDERER:
          return SimpleRenderer.createFromInternal((CoreSimpleRenderer) internalObject);
        case UNIQUEVALUERENDERER:
          return UniqueValueRenderer.createFromInternal((CoreUniqueValueRenderer) internalObject);
        case UNSUPPORTEDRENDERER:
          return UnsupportedRenderer.createFromInternal((CoreUnsupportedRenderer) internalObject);
        // Any renderer tag without a case throws, naming the core object in the message.
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreRenderer " + internalObject + " to Renderer is not supported.");
      }
    }
    return null;
  }

  /**
   * Only LINESEGMENT has a case, so every other segment type the core reports throws
   * UnsupportedOperationException. A null segment still returns null without its type being read.
   */
  public static Segment toSegment(CoreSegment internalObject) {
    if (internalObject != null) {
      switch (internalObject.getSegmentType()) {
        case LINESEGMENT:
          return LineSegment.createFromInternal((CoreLineSegment) internalObject);
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreSegment " + internalObject + " to Segment is not supported.");
      }
    }
    return null;
  }

  /**
   * Works like toPoint as a pass-through: the argument reaches SimpleLineSymbol.createFromInternal
   * unchanged, with no null check and no type dispatch.
   */
  public static SimpleLineSymbol toSimpleLineSymbol(CoreSimpleLineSymbol internalObject) {
    return SimpleLineSymbol.createFromInternal(internalObject);
  }



  /**
   * Selects the public sublayer source from getSourceType(). Map, raster, table, table join and
   * table query sources each have a case, and each is cast to its core subclass before wrapping. A
   * source tagged TABLEJOINSUBLAYERSOURCE, for example, becomes a TableJoinSublayerSource typed as
   * SublayerSource.
   */
  public static SublayerSource toSublayerSource(CoreSublayerSource internalObject) {
    if (internalObject != null) {
      switch (internalObject.getSourceType()) {
        case MAPSUBLAYERSOURCE:
          return MapSublayerSource.createFromInternal((CoreMapSublayerSource) internalObject);
        case RASTERSUBLAYERSOURCE:
          return RasterSublayerSource.createFromInternal((CoreRasterSublayerSource) internalObject);
        case TABLEJOINSUBLAYERSOURCE:
          return TableJoinSublayerSource.createFromInternal((CoreTableJoinSublayerSource) internalObject);
        case TABLEQUERYSUBLAYERSOURCE:
          return TableQuerySublayerSource.createFromInternal((CoreTableQuerySublayerSource) internalObject);
        case TABLESUBLAYERSOURCE:
          return TableSublayerSource.createFromInternal((CoreTableSublayerSource) internalObject);
        // Any other source type throws, naming the core object in the message.
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreSublayerSource " + internalObject + " to SublayerSource is not supported.");
      }
    }
    // A null source returns null, consistent with the other switch-based converters.
    return null;
  }

}
