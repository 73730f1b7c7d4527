/*
 * Translates values between the native core layer's types and the public API's types. The enum
 * converters come in switch-based pairs that map each constant by name to its counterpart. They
 * throw UnsupportedOperationException for any constant that has no case. The object converters
 * switch on a value read from the core object, cast the object to the matching core subclass and
 * pass it to that public class's createFromInternal factory. The class declares no fields and each
 * result depends only on its argument, so the methods can be called in any order.
 */
package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.arcgisservices.VersionAccess;
import com.esri.arcgisruntime.data.CodedValueDomain;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.InheritedDomain;
import com.esri.arcgisruntime.data.RangeDomain;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformation;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformation;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledSublayer;
import com.esri.arcgisruntime.internal.jni.CoreCamera;
import com.esri.arcgisruntime.internal.jni.CoreCameraController;
import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomain;
import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;
import com.esri.arcgisruntime.internal.jni.CoreDomain;
import com.esri.arcgisruntime.internal.jni.CoreEditResult;
import com.esri.arcgisruntime.internal.jni.CoreFeatureEditResult;
import com.esri.arcgisruntime.internal.jni.CoreGeographicTransformation;
import com.esri.arcgisruntime.internal.jni.CoreGlobeCameraController;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalVerticalTransformation;
import com.esri.arcgisruntime.internal.jni.CoreInheritedDomain;
import com.esri.arcgisruntime.internal.jni.CoreOrbitGeoElementCameraController;
import com.esri.arcgisruntime.internal.jni.CoreOrbitLocationCameraController;
import com.esri.arcgisruntime.internal.jni.CoreRangeDomain;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;
import com.esri.arcgisruntime.internal.jni.CoreTransformationMatrixCameraController;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminalDirectionality;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTierTopologyType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTierType;
import com.esri.arcgisruntime.internal.jni.TraceFunctionType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResultType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceType;
import com.esri.arcgisruntime.internal.jni.TraversabilityScope;
import com.esri.arcgisruntime.internal.jni.CoreVersionAccess;
import com.esri.arcgisruntime.internal.jni.CoreVerticalAlignment;
import com.esri.arcgisruntime.internal.jni.CoreViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreWmsVersion;
import com.esri.arcgisruntime.internal.jni.CoreWrapAroundMode;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.ArcGISTiledSublayer;
import com.esri.arcgisruntime.layers.SubtypeSublayer;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.GlobeCameraController;
import com.esri.arcgisruntime.mapping.view.OrbitGeoElementCameraController;
import com.esri.arcgisruntime.mapping.view.OrbitLocationCameraController;
import com.esri.arcgisruntime.mapping.view.TransformationMatrixCameraController;
import com.esri.arcgisruntime.mapping.view.WrapAroundMode;
import com.esri.arcgisruntime.ogc.wms.WmsVersion;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalDirectionality;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierTopologyType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraversabilityScope;

/**
 * Static utility class containing converters between core internal types and public API types, in and out.
 */
public final class TypeConverter {

  /**
   * Converts core utility terminal directionality to public API type.
   */
  public static UtilityTerminalDirectionality fromCoreUtilityTerminalDirectionality(
      CoreUtilityTerminalDirectionality coreDirectionality) {

    // The check runs before the switch because, in Java, switching on a null enum reference throws
    // NullPointerException. The string is the parameter label handed to the check.
    Preconditions.checkNotNull(coreDirectionality, "coreUtilityTerminalDirectionality");

    // This stays unassigned until the switch. Every path through the switch either assigns it once
    // or throws, and Java's definite-assignment rule requires that before the return compiles.
    UtilityTerminalDirectionality directionality;
    // Constants are matched by name, not by ordinal, so reordering the constants of either enum
    // leaves this mapping correct.
    switch (coreDirectionality) {
      case UNIDIRECTIONAL:
        directionality = UtilityTerminalDirectionality.UNIDIRECTIONAL;
        break;
      case BIDIRECTIONAL:
        directionality = UtilityTerminalDirectionality.BIDIRECTIONAL;
        break;
      default:
        // Any core constant without a case above ends here. A value the switch does not know fails
        // immediately instead of producing a wrong or null result.
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityTerminalDirectionality " + coreDirectionality + " to UtilityTerminalDirectionality not supported.");
    }

    return directionality;
  }

  /**
   * Converts core utility tier topology type to public API type.
   */
  public static UtilityTierTopologyType fromCoreUtilityTierTopologyType(CoreUtilityTierTopologyType coreTopologyType) {

    // As in every enum converter here, the argument is checked before the switch is reached.
    Preconditions.checkNotNull(coreTopologyType, "coreUtilityTierTopologyType");

    UtilityTierTopologyType type;

    // Only RADIAL and MESH have cases, and each keeps its name on the public side. Any other value
    // falls through to the default throw.
    switch (coreTopologyType) {
      case RADIAL:
        type = UtilityTierTopologyType.RADIAL;
        break;
      case MESH:
        type = UtilityTierTopologyType.MESH;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityTierTopologyType " + coreTopologyType + " to UtilityTierTopologyType not supported.");
    }

    return type;
  }


  /**
   * Converts core utility tier type to public API type.
   */
  public static UtilityTierType fromCoreUtilityTierType(CoreUtilityTierType coreTierType) {

    // The check happens before the switch, since a null enum would make the switch itself throw
    // NullPointerException.
    Preconditions.checkNotNull(coreTierType, "coreUtilityTierType");

    UtilityTierType type;

    // HIERARCHICAL and PARTITIONED map to same-named public constants. Nothing else is accepted.
    switch (coreTierType) {
      case HIERARCHICAL:
        type = UtilityTierType.HIERARCHICAL;
        break;
      case PARTITIONED:
        type = UtilityTierType.PARTITIONED;
        break;
      default:
        // A tier type with no case above is rejected rather than being mapped to a guessed value.
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityTierType " + coreTierType + " to UtilityTierType not supported.");
    }

    return type;
  }

  /**
   * Converts core utility trace function type to public API type.
   */
  public static UtilityTraceFunctionType fromCoreUtilityTraceFunctionType(TraceFunctionType coreTraceFunctionType) {

    // The parameter's type is TraceFunctionType from the core package. All six constants mapped
    // below have identical names on both sides.
    Preconditions.checkNotNull(coreTraceFunctionType, "coreUtilityTraceFunctionType");

    UtilityTraceFunctionType type;

    // This switch mirrors toCoreUtilityTraceFunctionType. A value converted to core and back
    // returns unchanged, for example MAX to TraceFunctionType.MAX and back to
    // UtilityTraceFunctionType.MAX.
    switch (coreTraceFunctionType) {
      case ADD:
        type = UtilityTraceFunctionType.ADD;
        break;
      case AVERAGE:
        type = UtilityTraceFunctionType.AVERAGE;
        break;
      case COUNT:
        type = UtilityTraceFunctionType.COUNT;
        break;
      case MAX:
        type = UtilityTraceFunctionType.MAX;
        break;
      case MIN:
        type = UtilityTraceFunctionType.MIN;
        break;
      case SUBTRACT:
        type = UtilityTraceFunctionType.SUBTRACT;
        break;
      default:
        // This is reached only by a core constant outside the six listed cases.
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityTraceFunctionType " + coreTraceFunctionType + " to UtilityTraceFunctionType not supported.");
    }

    return type;
  }

  /**
   * Converts public API type to core utility trace function type.
   */
  public static TraceFunctionType toCoreUtilityTraceFunctionType(UtilityTraceFunctionType type) {

    Preconditions.checkNotNull(type, "utilityTraceFunctionType");

    TraceFunctionType coreTraceFunctionType;

    // This is the inverse of fromCoreUtilityTraceFunctionType. A case added to one switch needs
    // its counterpart in the other, or a round trip throws UnsupportedOperationException on the
    // way back.
    switch (type) {
      case ADD:
        coreTraceFunctionType = TraceFunctionType.ADD;
        break;
      case AVERAGE:
        coreTraceFunctionType = TraceFunctionType.AVERAGE;
        break;
      case COUNT:
        coreTraceFunctionType = TraceFunctionType.COUNT;
        break;
      case MAX:
        coreTraceFunctionType = TraceFunctionType.MAX;
        break;
      case MIN:
        coreTraceFunctionType = TraceFunctionType.MIN;
        break;
      case SUBTRACT:
        coreTraceFunctionType = TraceFunctionType.SUBTRACT;
        break;
      default:
        // This is reached only by a public constant with no case above, so the core layer never
        // receives an unmapped value.
        throw new UnsupportedOperationException(
            "Conversion from UtilityTraceFunctionType " + type + " to CoreUtilityTraceFunctionType not supported.");
    }

    return coreTraceFunctionType;
  }

  /**
   * Converts core utility trace result type to public API type.
   */
  public static UtilityTraceResult.Type fromCoreUtilityTraceResultType(CoreUtilityTraceResultType coreResultType) {

    Preconditions.checkNotNull(coreResultType, "coreUtilityTraceResultType");

    UtilityTraceResult.Type type;

    // Core spells the function-outputs constant without a separator (FUNCTIONOUTPUTS), while the
    // public enum uses FUNCTION_OUTPUTS. A lookup by identical name would fail for that constant,
    // so each pair is written out.
    switch (coreResultType) {
      case ELEMENTS:
        type = UtilityTraceResult.Type.ELEMENTS;
        break;
      case FUNCTIONOUTPUTS:
        type = UtilityTraceResult.Type.FUNCTION_OUTPUTS;
        break;
      case GEOMETRY:
        type = UtilityTraceResult.Type.GEOMETRY;
        break;
      default:
        // Any core result type outside ELEMENTS, FUNCTIONOUTPUTS and GEOMETRY is rejected here.
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityTraceResultType " + coreResultType + " to UtilityTraceResult.Type not supported.");
    }

    return type;
  }

  /**
   * Converts public API type to core utility trace result type.
   */
  public static CoreUtilityTraceResultType toCoreUtilityTraceResultType(UtilityTraceResult.Type type) {

    // The null check comes before the switch for the same reason as in the core-to-API methods.
    Preconditions.checkNotNull(type, "type");

    CoreUtilityTraceResultType coreResultType;

    // This is the inverse of fromCoreUtilityTraceResultType. For example, FUNCTION_OUTPUTS becomes
    // CoreUtilityTraceResultType.FUNCTIONOUTPUTS, which converts back to FUNCTION_OUTPUTS.
    switch (type) {
      case ELEMENTS:
        coreResultType = CoreUtilityTraceResultType.ELEMENTS;
        break;
      case FUNCTION_OUTPUTS:
        coreResultType = CoreUtilityTraceResultType.FUNCTIONOUTPUTS;
        break;
      case GEOMETRY:
        coreResultType = CoreUtilityTraceResultType.GEOMETRY;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from UtilityTraceResult.Type " + type + " to CoreUtilityTraceResult.Type not supported.");
    }

    return coreResultType;
  }

  /**
   * Converts core utility trace type to public API type.
   */
  public static UtilityTraceType fromCoreUtilityTraceType(CoreUtilityTraceType coreTraceType) {

    Preconditions.checkNotNull(coreTraceType, "coreUtilityTraceType");

    UtilityTraceType type;

    // There are seven cases. Only SHORTESTPATH changes spelling and becomes SHORTEST_PATH; the
    // other six keep their names.
    switch (coreTraceType) {
      case CONNECTED:
        type = UtilityTraceType.CONNECTED;
        break;
      case SUBNETWORK:
        type = UtilityTraceType.SUBNETWORK;
        break;
      case UPSTREAM:
        type = UtilityTraceType.UPSTREAM;
        break;
      case DOWNSTREAM:
        type = UtilityTraceType.DOWNSTREAM;
        break;
      case ISOLATION:
        type = UtilityTraceType.ISOLATION;
        break;
      case LOOPS:
        type = UtilityTraceType.LOOPS;
        break;
      case SHORTESTPATH:
        type = UtilityTraceType.SHORTEST_PATH;
        break;
      default:
        // A core trace type without a case, even a valid one in core, cannot be represented
        // publicly and throws.
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityTraceType " + coreTraceType + " to UtilityTraceType not supported.");
    }

    return type;
  }

  /**
   * Converts public API type to core utility trace type.
   */
  public static CoreUtilityTraceType toCoreUtilityTraceType(UtilityTraceType type) {

    Preconditions.checkNotNull(type, "utilityTraceType");

    CoreUtilityTraceType coreTraceType;

    // Round-trip example: UtilityTraceType.SHORTEST_PATH becomes CoreUtilityTraceType.SHORTESTPATH
    // here, and fromCoreUtilityTraceType maps it back to SHORTEST_PATH.
    switch (type) {
      case CONNECTED:
        coreTraceType = CoreUtilityTraceType.CONNECTED;
        break;
      case SUBNETWORK:
        coreTraceType = CoreUtilityTraceType.SUBNETWORK;
        break;
      case UPSTREAM:
        coreTraceType = CoreUtilityTraceType.UPSTREAM;
        break;
      case DOWNSTREAM:
        coreTraceType = CoreUtilityTraceType.DOWNSTREAM;
        break;
      case ISOLATION:
        coreTraceType = CoreUtilityTraceType.ISOLATION;
        break;
      case LOOPS:
        coreTraceType = CoreUtilityTraceType.LOOPS;
        break;
      case SHORTEST_PATH:
        coreTraceType = CoreUtilityTraceType.SHORTESTPATH;
        break;
      default:
        // This is reached only by a public trace type missing from the cases above, so no unmapped
        // value is passed on to core.
        throw new UnsupportedOperationException(
            "Conversion from UtilityTraceType " + type + " to CoreUtilityTraceType not supported.");
    }

    return coreTraceType;
  }

  /**
   * Converts core utility traversability scope to public API type.
   */
  public static UtilityTraversabilityScope fromCoreUtilityTraversabilityScope(TraversabilityScope coreScope) {

    Preconditions.checkNotNull(coreScope, "coreUtilityTraversabilityScope");

    UtilityTraversabilityScope scope;

    // JUNCTIONSANDEDGES gains separators and becomes JUNCTIONS_AND_EDGES. JUNCTIONS and EDGES keep
    // their names.
    switch (coreScope) {
      case JUNCTIONSANDEDGES:
        scope = UtilityTraversabilityScope.JUNCTIONS_AND_EDGES;
        break;
      case JUNCTIONS:
        scope = UtilityTraversabilityScope.JUNCTIONS;
        break;
      case EDGES:
        scope = UtilityTraversabilityScope.EDGES;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityTraversabilityScope " + coreScope + " to UtilityTraversabilityScope not supported.");
    }

    return scope;
  }

  /**
   * Converts public API type to core utility traversability scope.
   */
  public static TraversabilityScope toCoreUtilityTraversabilityScope(UtilityTraversabilityScope scope) {

    Preconditions.checkNotNull(scope, "utilityTraversabilityScope");

    TraversabilityScope coreScope;

    // This is the inverse of fromCoreUtilityTraversabilityScope. JUNCTIONS_AND_EDGES goes back to
    // JUNCTIONSANDEDGES, and the other two are unchanged.
    switch (scope) {
      case JUNCTIONS_AND_EDGES:
        coreScope = TraversabilityScope.JUNCTIONSANDEDGES;
        break;
      case JUNCTIONS:
        coreScope = TraversabilityScope.JUNCTIONS;
        break;
      case EDGES:
        coreScope = TraversabilityScope.EDGES;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from UtilityTraversabilityScope " + scope + " to CoreUtilityTraversabilityScope not supported.");
    }

    return coreScope;
  }

  /**
   * Converts core version access to public API type.
   */
  public static VersionAccess fromCoreVersionAccess(CoreVersionAccess coreAccess) {

    Preconditions.checkNotNull(coreAccess, "coreVersionAccess");

    VersionAccess access;

    // The public and core enums are distinct Java types even where the constant names match. A
    // value cannot be assigned across without this switch, so PUBLIC, PROTECTED and PRIVATE are
    // each mapped explicitly.
    switch (coreAccess) {
      case PUBLIC:
        access = VersionAccess.PUBLIC;
        break;
      case PROTECTED:
        access = VersionAccess.PROTECTED;
        break;
      case PRIVATE:
        access = VersionAccess.PRIVATE;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreVersionAccess " + coreAccess + " to VersionAccess not supported.");
    }

    return access;
  }

  /**
   * Converts public API version access to core type.
   */
  public static CoreVersionAccess toCoreVersionAccess(VersionAccess access) {

    Preconditions.checkNotNull(access, "versionAccess");

    CoreVersionAccess coreAccess;

    // This is the inverse of fromCoreVersionAccess. Any access level converted to core and back
    // returns as the same constant.
    switch (access) {
      case PUBLIC:
        coreAccess = CoreVersionAccess.PUBLIC;
        break;
      case PROTECTED:
        coreAccess = CoreVersionAccess.PROTECTED;
        break;
      case PRIVATE:
        coreAccess = CoreVersionAccess.PRIVATE;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from VersionAccess " + access + " to CoreVersionAccess not supported.");
    }

    return coreAccess;
  }

  /**
   * Converts core vertical alignment to public API type.
   */
  public static TextSymbol.VerticalAlignment fromCoreVerticalAlignment(CoreVerticalAlignment coreAlignment) {

    Preconditions.checkNotNull(coreAlignment, "coreVerticalAlignment");

    TextSymbol.VerticalAlignment alignment;

    // The result is the nested TextSymbol.VerticalAlignment enum. BOTTOM, MIDDLE and TOP keep
    // their names, and any other core value throws.
    switch (coreAlignment) {
      case BOTTOM:
        alignment = TextSymbol.VerticalAlignment.BOTTOM;
        break;
      case MIDDLE:
        alignment = TextSymbol.VerticalAlignment.MIDDLE;
        break;
      case TOP:
        alignment = TextSymbol.VerticalAlignment.TOP;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreVerticalAlignment " + coreAlignment + " to TextSymbol.VerticalAlignment not supported.");
    }

    return alignment;
  }

  /**
   * Converts public API vertical alignment to core type.
   */
  public static CoreVerticalAlignment toCoreVerticalAlignment(TextSymbol.VerticalAlignment alignment) {

    Preconditions.checkNotNull(alignment, "verticalAlignment");

    CoreVerticalAlignment coreAlignment;

    // This is the inverse of fromCoreVerticalAlignment. The two switches must list the same three
    // constants to keep round trips working.
    switch (alignment) {
      case BOTTOM:
        coreAlignment = CoreVerticalAlignment.BOTTOM;
        break;
      case MIDDLE:
        coreAlignment = CoreVerticalAlignment.MIDDLE;
        break;
      case TOP:
        coreAlignment = CoreVerticalAlignment.TOP;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from TextSymbol.VerticalAlignment " + alignment + " to CoreTextSymbol.VerticalAlignment not supported.");
    }

    return coreAlignment;
  }

  /**
   * Converts core viewpoint type to public API type.
   */
  public static Viewpoint.Type fromCoreViewpointType(CoreViewpointType coreType) {

    Preconditions.checkNotNull(coreType, "coreViewpointType");
    Viewpoint.Type type;

    // UNKNOWN has its own case and is returned as Viewpoint.Type.UNKNOWN rather than rejected.
    // Only constants with no case reach the throw.
    switch (coreType) {
      // The core spellings drop separators. CENTERANDSCALE becomes CENTER_AND_SCALE, and
      // BOUNDINGGEOMETRY becomes BOUNDING_GEOMETRY below.
      case CENTERANDSCALE:
        type = Viewpoint.Type.CENTER_AND_SCALE;
        break;
      case BOUNDINGGEOMETRY:
        type = Viewpoint.Type.BOUNDING_GEOMETRY;
        break;
      case UNKNOWN:
        type = Viewpoint.Type.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreViewpointType " + coreType + " to Viewpoint.Type not supported.");
    }

    return type;
  }

  /**
   * Converts public API viewpoint type to core.
   */
  public static CoreViewpointType toCoreViewpointType(Viewpoint.Type type) {

    Preconditions.checkNotNull(type, "type");
    CoreViewpointType coreType;

    // This is the inverse of fromCoreViewpointType, including UNKNOWN. All three public values can
    // therefore go to core and come back unchanged.
    switch (type) {
      case CENTER_AND_SCALE:
        coreType = CoreViewpointType.CENTERANDSCALE;
        break;
      case BOUNDING_GEOMETRY:
        coreType = CoreViewpointType.BOUNDINGGEOMETRY;
        break;
      case UNKNOWN:
        coreType = CoreViewpointType.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from Viewpoint.Type " + type + " to CoreViewpoint.Type not supported.");
    }

    return coreType;
  }

  /**
   * Converts core WMS version to public API type.
   */
  public static WmsVersion fromCoreWmsVersion(CoreWmsVersion coreVersion) {

    Preconditions.checkNotNull(coreVersion, "coreWMSVersion");
    WmsVersion version;

    // Core names run the version digits together, and public names separate them with underscores.
    // For example, V111 becomes V1_1_1. V110 and V111 differ only in the last digit, so each needs
    // its own case.
    switch (coreVersion) {
      case V110:
        version = WmsVersion.V1_1_0;
        break;
      case V111:
        version = WmsVersion.V1_1_1;
        break;
      case V130:
        version = WmsVersion.V1_3_0;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreWMSVersion " + coreVersion + " to WmsVersion not supported.");
    }

    return version;
  }

  /**
   * Converts core wrap-around mode to public API type.
   */
  public static WrapAroundMode fromCoreWrapAroundMode(CoreWrapAroundMode coreMode) {

    Preconditions.checkNotNull(coreMode, "coreWrapAroundMode");
    WrapAroundMode mode;

    switch (coreMode) {
      // The spellings differ by more than underscores: ENABLEDWHENSUPPORTED on the core side,
      // ENABLE_WHEN_SUPPORTED on the public side. That is why the pair is matched explicitly.
      case ENABLEDWHENSUPPORTED:
        mode = WrapAroundMode.ENABLE_WHEN_SUPPORTED;
        break;
      case DISABLED:
        mode = WrapAroundMode.DISABLED;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreWrapAroundMode " + coreMode + " to WrapAroundMode not supported.");
    }

    return mode;
  }

  /**
   * Converts public API wrap-around mode to core.
   */
  public static CoreWrapAroundMode toCoreWrapAroundMode(WrapAroundMode mode) {

    Preconditions.checkNotNull(mode, "wrapAroundMode");
    CoreWrapAroundMode coreMode;

    // This is the inverse of fromCoreWrapAroundMode. ENABLE_WHEN_SUPPORTED goes back to
    // ENABLEDWHENSUPPORTED, and DISABLED is unchanged.
    switch (mode) {
      case ENABLE_WHEN_SUPPORTED:
        coreMode = CoreWrapAroundMode.ENABLEDWHENSUPPORTED;
        break;
      case DISABLED:
        coreMode = CoreWrapAroundMode.DISABLED;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from WrapAroundMode " + mode + " to CoreWrapAroundMode not supported.");
    }

    return coreMode;
  }

  /**
   * Converts core ArcGIS sublayers to public API types.
   */
  public static ArcGISSublayer fromCoreArcGISSublayer(CoreArcGISSublayer sublayer) {

    // This starts as null and stays null when the argument is null. Unlike the enum converters, a
    // null input is passed through as a null result rather than checked.
    ArcGISSublayer result = null;

    if (sublayer != null) {
      // The switch value comes from the core object itself and picks the public wrapper. Each case
      // casts the argument to the core subclass named in that case, and the Java cast throws
      // ClassCastException if the object is not an instance of it.
      switch (sublayer.y()) {
        case ARCGISMAPIMAGESUBLAYER:
          // The matching public class's createFromInternal builds the wrapper. The result is
          // returned as the base type ArcGISSublayer, so callers check the subclass themselves
          // when they need it.
          result = ArcGISMapImageSublayer.createFromInternal((CoreArcGISMapImageSublayer) sublayer);
          break;
        case ARCGISTILEDSUBLAYER:
          result = ArcGISTiledSublayer.createFromInternal((CoreArcGISTiledSublayer) sublayer);
          break;
        case SUBTYPESUBLAYER:
          result = SubtypeSublayer.createFromInternal((CoreSubtypeSublayer) sublayer);
          break;
        default:
          // A non-null sublayer whose switch value has no case still throws. The message includes
          // the object's string form.
          throw new UnsupportedOperationException(
              "Conversion from CoreArcGISSublayer " + sublayer + " to ArcGISSublayer is not supported.");
      }
    }

    return result;
  }

  /**
   * Converts core camera to public API type.
   */
  public static Camera fromCoreCamera(CoreCamera camera) {
    // There is no null test and no switch here, because only one public camera type is built. What
    // happens with a null argument depends entirely on Camera.createFromInternal.
    return Camera.createFromInternal(camera);
  }

  /**
   * Converts core camera controller to public API type.
   */
  public static CameraController fromCoreCameraController(CoreCameraController controller) {

    // Null input yields a null controller without reaching the switch, matching the other object
    // converters.
    CameraController result = null;

    if (controller != null) {
      // Four kinds are handled. Each casts to its own core controller subclass before calling that
      // public class's factory, so the returned CameraController's runtime class follows the case
      // taken.
      switch (controller.b()) {
        case GLOBECAMERACONTROLLER:
          result = GlobeCameraController.createFromInternal((CoreGlobeCameraController) controller);
          break;
        case ORBITGEOELEMENTCAMERACONTROLLER:
          result = OrbitGeoElementCameraController.createFromInternal(
              (CoreOrbitGeoElementCameraController) controller);
          break;
        case ORBITLOCATIONCAMERACONTROLLER:
          result = OrbitLocationCameraController.createFromInternal(
              (CoreOrbitLocationCameraController) controller);
          break;
        case TRANSFORMATIONMATRIXCAMERACONTROLLER:
          result = TransformationMatrixCameraController.createFromInternal(
              (CoreTransformationMatrixCameraController) controller);
          break;
        default:
          // Any controller kind outside the four cases throws, even though the object itself is
          // non-null.
          throw new UnsupportedOperationException(
              "Conversion from CoreCameraController " + controller + " to CameraController is not supported.");
      }
    }

    return result;
  }

  /**
   * Converts core datum transformation to public API types.
   */
  public static DatumTransformation fromCoreDatumTransformation(CoreDatumTransformation transformation) {

    // This stays null for a null transformation, so callers can forward an absent value without a
    // separate check.
    DatumTransformation result = null;

    if (transformation != null) {
      // There are two outcomes: a geographic or a horizontal-vertical wrapper, each built from the
      // argument cast to its core subclass. Any other case value reaches the throw.
      switch (transformation.e()) {
        case GEOGRAPHICTRANSFORMATION:
          result = GeographicTransformation.createFromInternal((CoreGeographicTransformation) transformation);
          break;
        case HORIZONTALVERTICALTRANSFORMATION:
          result = HorizontalVerticalTransformation.createFromInternal(
              (CoreHorizontalVerticalTransformation) transformation);
          break;
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreDatumTransformation " + transformation + " to DatumTransformation is not supported.");
      }
    }

    return result;
  }

  /**
   * Converts core domain to public API types.
   */
  public static Domain fromCoreDomain(CoreDomain domain) {

    // A null domain returns null instead of being rejected.
    Domain result = null;

    if (domain != null) {
      // Coded-value, inherited and range domains each cast to their own core subclass. The
      // returned Domain's runtime class is the matching public subclass.
      switch (domain.d()) {
        case CODEDVALUEDOMAIN:
          result = CodedValueDomain.createFromInternal((CoreCodedValueDomain) domain);
          break;
        case INHERITEDDOMAIN:
          result = InheritedDomain.createFromInternal((CoreInheritedDomain) domain);
          break;
        case RANGEDOMAIN:
          result = RangeDomain.createFromInternal((CoreRangeDomain) domain);
          break;
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreDomain " + domain + " to Domain is not supported.");
      }
    }

    return result;
  }

  /**
   * Converts core edit result to public API types.
   */
  public static EditResult fromCoreEditResult(CoreEditResult result) {

    // This remains null when the input is null, so a null edit result is passed on unchanged.
    EditResult editResult = null;

    if (result != null) {
      switch (result.g()) {
        case FEATUREEDITRESULT:
          // The feature case casts down to CoreFeatureEditResult, so the feature-specific wrapper
          // FeatureEditResult is built.
          editResult = FeatureEditResult.createFromInternal((CoreFeatureEditResult) result);
          break;
        case EDITRESULT:
          // This case passes the object uncast to the base EditResult factory. The runtime class
          // of the result is therefore FeatureEditResult or plain EditResult, depending on which
          // case matched.
          editResult = EditResult.createFromInternal(result);
          break;
        default:
          // Any other switch value throws, so callers never receive a half-built or null result
          // for a non-null input.
          throw new UnsupportedOperationException(
              "Conversion from CoreEditResult " + result + " to EditResult is not supported.");
      }
    }

    return editResult;
  }
}
