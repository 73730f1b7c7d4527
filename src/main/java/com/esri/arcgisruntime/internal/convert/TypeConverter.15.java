package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.geometry.AngularUnit;
import com.esri.arcgisruntime.geometry.AreaUnit;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.Unit;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnit;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnit;
import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreHatchFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSolidFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSolidStrokeSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreUtilityElementTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityFunctionTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityGeometryTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolLayer;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.symbology.CompositeSymbol;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyle;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.HatchFillSymbolLayer;
import com.esri.arcgisruntime.symbology.ModelSceneSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPointSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolygonSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolylineSymbol;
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
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolLayer;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategoryComparison;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttributeComparison;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceAndCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceOrCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;

// Static helpers that convert core symbol, layer, style, tile cache, unit, utility trace
// and viewpoint objects into their public API counterparts.
public final class TypeConverter {

  /**
   * Wraps a core symbol in the public Symbol subclass that matches its reported symbol type. Each
   * case casts to the core class named by its type tag, so a tag and its core class must stay
   * paired, or the cast throws ClassCastException.
   */
  public static Symbol convertSymbol(com.esri.arcgisruntime.internal.jni.CoreSymbol coreSymbol) {

    // This stays null only when coreSymbol is null; every non-null input either sets it or throws,
    // so a null result always means a null input.
    Symbol symbol = null;
    if (coreSymbol != null) {
      switch (coreSymbol.getSymbolType()) {
        // Unsupported and unknown core symbols still come back as a plain Symbol wrapper instead
        // of failing, so callers get an object even for symbol kinds with no specific public
        // class.
        case UNSUPPORTEDSYMBOL:
        case UNKNOWN:
          symbol = Symbol.createFromInternal(coreSymbol);
          break;
        case MODELSCENESYMBOL:
          symbol = ModelSceneSymbol.createFromInternal((com.esri.arcgisruntime.internal.jni.CoreModelSceneSymbol) coreSymbol);
          break;
        case SIMPLEMARKERSCENESYMBOL:
          symbol = SimpleMarkerSceneSymbol.createFromInternal((com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbol) coreSymbol);
          break;
        case PICTUREFILLSYMBOL:
          symbol = PictureFillSymbol.createFromInternal((com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol) coreSymbol);
          break;
        case PICTUREMARKERSYMBOL:
          symbol = PictureMarkerSymbol.createFromInternal((com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol) coreSymbol);
          break;
        case SIMPLEFILLSYMBOL:
          symbol = SimpleFillSymbol.createFromInternal((com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbol) coreSymbol);
          break;
        case SIMPLELINESYMBOL:
          symbol = SimpleLineSymbol.createFromInternal((com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol) coreSymbol);
          break;
        case SIMPLEMARKERSYMBOL:
          symbol = SimpleMarkerSymbol.createFromInternal((com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbol) coreSymbol);
          break;
        case TEXTSYMBOL:
          symbol = TextSymbol.createFromInternal((com.esri.arcgisruntime.internal.jni.CoreTextSymbol) coreSymbol);
          break;
        case COMPOSITESYMBOL:
          symbol = CompositeSymbol.createFromInternal((com.esri.arcgisruntime.internal.jni.CoreCompositeSymbol) coreSymbol);
          break;
        case DISTANCECOMPOSITESCENESYMBOL:
          symbol = DistanceCompositeSceneSymbol.createFromInternal((com.esri.arcgisruntime.internal.jni.CoreDistanceCompositeSceneSymbol) coreSymbol);
          break;
        case MULTILAYERPOINTSYMBOL:
          symbol = MultilayerPointSymbol.createFromInternal((com.esri.arcgisruntime.internal.jni.CoreMultilayerPointSymbol) coreSymbol);
          break;
        case MULTILAYERPOLYLINESYMBOL:
          symbol = MultilayerPolylineSymbol.createFromInternal((com.esri.arcgisruntime.internal.jni.CoreMultilayerPolylineSymbol) coreSymbol);
          break;
        case MULTILAYERPOLYGONSYMBOL:
          symbol = MultilayerPolygonSymbol.createFromInternal((com.esri.arcgisruntime.internal.jni.CoreMultilayerPolygonSymbol) coreSymbol);
          break;
        // Any type tag not listed above throws, so a new core symbol type needs its own case here
        // before it can be converted.
        default:
          throw new UnsupportedOperationException("Conversion from CoreSymbol " + coreSymbol + " to Symbol is not supported.");
      }
    }
    return symbol;
  }

  /**
   * Same pattern as convertSymbol for symbol layers: a null input gives null, and each concrete
   * layer type maps to its own public wrapper through a matching cast.
   */
  public static SymbolLayer convertSymbolLayer(com.esri.arcgisruntime.internal.jni.CoreSymbolLayer coreSymbolLayer) {

    SymbolLayer symbolLayer = null;
    if (coreSymbolLayer != null) {
      switch (coreSymbolLayer.getSymbolLayerType()) {
        // The base layer type becomes a generic SymbolLayer, much as unknown symbols become a
        // plain Symbol in convertSymbol.
        case SYMBOLLAYER:
          symbolLayer = SymbolLayer.createFromInternal(coreSymbolLayer);
          break;
        case SOLIDFILLSYMBOLLAYER:
          symbolLayer = SolidFillSymbolLayer.createFromInternal((CoreSolidFillSymbolLayer) coreSymbolLayer);
          break;
        case PICTUREFILLSYMBOLLAYER:
          symbolLayer = PictureFillSymbolLayer.createFromInternal((CorePictureFillSymbolLayer) coreSymbolLayer);
          break;
        case HATCHFILLSYMBOLLAYER:
          symbolLayer = HatchFillSymbolLayer.createFromInternal((CoreHatchFillSymbolLayer) coreSymbolLayer);
          break;
        case SOLIDSTROKESYMBOLLAYER:
          symbolLayer = SolidStrokeSymbolLayer.createFromInternal((CoreSolidStrokeSymbolLayer) coreSymbolLayer);
          break;
        case PICTUREMARKERSYMBOLLAYER:
          symbolLayer = PictureMarkerSymbolLayer.createFromInternal((CorePictureMarkerSymbolLayer) coreSymbolLayer);
          break;
        case VECTORMARKERSYMBOLLAYER:
          symbolLayer = VectorMarkerSymbolLayer.createFromInternal((CoreVectorMarkerSymbolLayer) coreSymbolLayer);
          break;
        // The marker, fill and stroke layer types have no public wrapper here. They are rejected
        // with their own messages rather than falling back to a generic SymbolLayer as the base
        // type does.
        case MARKERSYMBOLLAYER:
          throw new UnsupportedOperationException("Conversion from CoreMarkerSymbolLayer to MarkerSymbolLayer is not supported.");
        case FILLSYMBOLLAYER:
          throw new UnsupportedOperationException("Conversion from CoreFillSymbolLayer to FillSymbolLayer is not supported.");
        case STROKESYMBOLLAYER:
          throw new UnsupportedOperationException("Conversion from CoreStrokeSymbolLayer to StrokeSymbolLayer is not supported.");
        default:
          throw new UnsupportedOperationException("Conversion from CoreSymbolLayer " + coreSymbolLayer + " to SymbolLayer is not supported.");
      }
    }
    return symbolLayer;
  }

  /**
   * A null input gives null. A dictionary style becomes DictionarySymbolStyle, the base style type
   * becomes a plain SymbolStyle, and any other style type throws.
   */
  public static SymbolStyle convertSymbolStyle(com.esri.arcgisruntime.internal.jni.CoreSymbolStyle coreSymbolStyle) {

    SymbolStyle style = null;
    if (coreSymbolStyle != null) {
      switch (coreSymbolStyle.getSymbolStyleType()) {
        case SYMBOLSTYLE:
          style = SymbolStyle.createFromInternal(coreSymbolStyle);
          break;
        case DICTIONARYSYMBOLSTYLE:
          style = DictionarySymbolStyle.createFromInternal((CoreDictionarySymbolStyle) coreSymbolStyle);
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreSymbolStyle " + coreSymbolStyle + " to SymbolStyle is not supported.");
      }
    }
    return style;
  }

  /**
   * Unlike the switch-based converters, this has no null check and no type dispatch; the core tile
   * cache goes straight to TileCache.createFromInternal.
   */
  public static TileCache convertTileCache(com.esri.arcgisruntime.internal.jni.CoreTileCache coreTileCache) {
   return TileCache.createFromInternal(coreTileCache);
  }

  /**
   * A null input gives null. Only linear, angular and area units are recognised, and any other
   * unit type throws rather than returning a generic Unit.
   */
  public static Unit convertUnit(com.esri.arcgisruntime.internal.jni.CoreUnit coreUnit) {
    Unit unit = null;
    if (coreUnit != null) {
      switch (coreUnit.getUnitType()) {
        case LINEARUNIT:
          unit = LinearUnit.createFromInternal((CoreLinearUnit)coreUnit);
          break;
        case ANGULARUNIT:
          unit = AngularUnit.createFromInternal((CoreAngularUnit)coreUnit);
          break;
        case AREAUNIT:
          unit = AreaUnit.createFromInternal((CoreAreaUnit)coreUnit);
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreUnit " + coreUnit + " to Unit is not supported.");
      }
    }
    return unit;
  }
  /**
   * A null input gives null. The AND, OR, network attribute comparison and category comparison
   * types each map to their own public class, and any other condition type throws.
   */
  public static UtilityTraceCondition convertUtilityTraceCondition(CoreUtilityTraceCondition coreUtilityTraceCondition) {
    UtilityTraceCondition trace = null;
    if (coreUtilityTraceCondition != null) {
      switch (coreUtilityTraceCondition.getConditionType()) {
        case UTILITYTRACEANDCONDITION:
          trace = UtilityTraceAndCondition.createFromInternal((com.esri.arcgisruntime.internal.jni.CoreUtilityTraceAndCondition)coreUtilityTraceCondition);
          break;
        case UTILITYTRACEORCONDITION:
          trace = UtilityTraceOrCondition.createFromInternal((com.esri.arcgisruntime.internal.jni.CoreUtilityTraceOrCondition)coreUtilityTraceCondition);
          break;
        case UTILITYNETWORKATTRIBUTECOMPARISON:
          trace = UtilityNetworkAttributeComparison.createFromInternal((com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeComparison)coreUtilityTraceCondition);

          break;
        case UTILITYCATEGORYCOMPARISON:
          trace = UtilityCategoryComparison.createFromInternal((com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparison)coreUtilityTraceCondition);
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreUtilityTraceCondition " + coreUtilityTraceCondition + " to UtilityTraceCondition is not supported.");
      }
    }
    return trace;
  }
  /**
   * A null input gives null. Element, geometry and function results each map to their own public
   * class, and any other result type throws.
   */
  public static UtilityTraceResult convertUtilityTraceResult(CoreUtilityTraceResult coreUtilityTraceResult) {
    UtilityTraceResult trace = null;
    if (coreUtilityTraceResult != null) {
      switch (coreUtilityTraceResult.getResultType()) {
        case UTILITYELEMENTTRACERESULT:
          trace = com.esri.arcgisruntime.utilitynetworks.UtilityElementTraceResult.createFromInternal((CoreUtilityElementTraceResult)coreUtilityTraceResult);
          break;
        case UTILITYGEOMETRYTRACERESULT:
          trace = com.esri.arcgisruntime.utilitynetworks.UtilityGeometryTraceResult.createFromInternal((CoreUtilityGeometryTraceResult)coreUtilityTraceResult);
          break;
        case UTILITYFUNCTIONTRACERESULT:
          trace = com.esri.arcgisruntime.utilitynetworks.UtilityFunctionTraceResult.createFromInternal((CoreUtilityFunctionTraceResult)coreUtilityTraceResult);
          break;        default:
          throw new UnsupportedOperationException("Conversion from CoreUtilityTraceResult " + coreUtilityTraceResult + " to UtilityTraceResult is not supported.");
      }
    }
    return trace;
  }

  /**
   * Like convertTileCache, this passes the input on with no null check or type dispatch.
   */
  public static Viewpoint convertViewpoint(com.esri.arcgisruntime.internal.jni.CoreViewpoint coreViewpoint) {
    return Viewpoint.createFromInternal(coreViewpoint);
  }
}
