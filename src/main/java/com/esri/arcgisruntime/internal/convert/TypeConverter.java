/*
 * Converts values between the public API types and the core types of the internal.jni package, all
 * through static methods that share no state except one regex constant. Dates go through epoch
 * milliseconds, colors are repacked with bit shifts and masks, and GUIDs are converted through
 * their string form. Enum conversions pass their argument through Preconditions.checkNotNull and
 * then map each constant by name in a switch, throwing UnsupportedOperationException for any
 * constant without a case. The convert methods read a type tag from a core object, cast it to the
 * matching core subclass and hand it to that public class's createFromInternal factory. No method
 * depends on another having been called first.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.arcgisservices.AntiAliasingMode;
import com.esri.arcgisruntime.arcgisservices.ArcGISFeatureLayerInfo;
import com.esri.arcgisruntime.arcgisservices.ArcGISMapServiceSublayerInfo;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSet;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.geometry.AngularUnit;
import com.esri.arcgisruntime.geometry.AngularUnitId;
import com.esri.arcgisruntime.geometry.AreaUnit;
import com.esri.arcgisruntime.geometry.AreaUnitId;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.Unit;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnit;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAnimationCurve;
import com.esri.arcgisruntime.internal.jni.CoreAntialiasingMode;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeatureLayerInfoServiceType;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapServiceSublayerType;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnit;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAtmosphereEffect;
import com.esri.arcgisruntime.internal.jni.CoreAttachmentSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreBasemapType;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreHatchFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreRGBColor;
import com.esri.arcgisruntime.internal.jni.CoreSolidFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSolidStrokeSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreUtilityElementTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityFunctionTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityGeometryTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.NativeType;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.AnimationCurve;
import com.esri.arcgisruntime.mapping.view.AtmosphereEffect;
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
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategoryComparison;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttributeComparison;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceAndCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceOrCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;

import java.util.Calendar;
import java.util.UUID;

// Conversion methods between the public API types and their core counterparts.
public final class TypeConverter {
    /**
     * Only the instant crosses over: getTimeInMillis yields epoch milliseconds and
     * createFromMillis receives nothing else, so the Calendar's time zone and other settings are
     * not passed to the core value. A null Calendar gives null rather than an exception.
     */
    public static CoreDateTime toCoreDateTime(final Calendar calendar) {
        if (calendar != null) {
            return CoreDateTime.createFromMillis(calendar.getTimeInMillis());
        }

        return null;
    }

    /**
     * Reverse of toCoreDateTime: the core value's millisecond count is handed to
     * CalendarUtil.fromMillis, which builds the Calendar. A null core value gives null.
     */
    public static Calendar toCalendar(final CoreDateTime coreDateTime) {
        if (coreDateTime != null) {
            return CalendarUtil.fromMillis(coreDateTime.getMilliseconds());
        }

        return null;
    }

    // Support converting between the public Color model, which stores alpha, red, green, blue,
    // as ints ranging from 0-255 and the core color model, which stores red, green,
    // blue, alpha as shorts ranging from 0-255.

    public static CoreColor toCoreColor(int argb) {
        // Each channel is taken by shifting its byte to the bottom and masking with 0xFF; since >>
        // binds tighter than &, argb >> 16 & 0xFF is (argb >> 16) & 0xFF. The mask also matters
        // for alpha: when alpha is 0x80 or more the int is negative, >> fills with ones, and &
        // 0xFF strips them. Example: 0x80FF4020 gives red 255, green 64, blue 32, alpha 128,
        // passed to CoreRGBColor in red, green, blue, alpha order.
        return new CoreRGBColor((short)(argb >> 16 & 0xFF), // red
            (short)(argb >> 8 & 0xFF), // green
            (short)(argb & 0xFF), // blue
            (short)(argb >> 24 & 0xFF)); // alpha
    }

    /**
     * Only a CoreRGBColor can be packed back into an int; any other CoreColor subclass reaches the
     * exception below. The argument goes through Preconditions.checkNotNull before the instanceof
     * test.
     */
    public static int toArgb(CoreColor coreColor) {
        Preconditions.checkNotNull(coreColor, "color");
        if (coreColor instanceof CoreRGBColor) {
            final CoreRGBColor coreRgbColor = (CoreRGBColor) coreColor;
            // Worked example of the repacking below: a value of 0x802040FF becomes 0x80FF4020,
            // with alpha 0x80 and green 0x40 unchanged, 0xFF moved up from byte 0 to byte 2, and
            // 0x20 moved down from byte 2 to byte 0. Byte 2 is masked before its >> 16, which
            // clears the sign bit, so no ones are shifted in.
            final int value = (int)coreRgbColor.getColorValue();
            // swap the lowest and the third byte, keep alpha and green in place
            return (value & 0xff000000) // alpha
                | (value & 0x000000ff) << 16
                | (value & 0x0000ff00) // green
                | (value & 0x00ff0000) >> 16;
        } else {
            // getSimpleName puts the runtime subclass into the message, so the failure shows which
            // kind of CoreColor was passed.
            throw new UnsupportedOperationException("Cannot convert " + coreColor.getClass().getSimpleName() + " to argb");
        }
    }

    /**
     * Both alternatives are anchored: ^\{ matches a brace only at the very start and \}$ only at
     * the very end, so nothing inside the string is touched, and a string with just one of the two
     * braces loses only that one.
     */
    private static final String GUID_SURROUNDED_BY_CURLY_BRACES_REGEX = "^\\{|\\}$";

    // The core UUID consists of a String with the optional leading and trailing curly braces (i.e. '{' and '}').
    // Java expects no such braces when storing into a UUID instance.
    // C++: {3C34B42D-A293-4139-B87E-E3AB4D0BB745}
    // Java: 3C34B42D-A293-4139-B87E-E3AB4D0BB745

    public static UUID toUuid(CoreGUID coreGUID) {

        // A null core GUID and an empty string form both give null, so neither reaches the parser.
        // Otherwise the outer braces are stripped and UUID.fromString parses what remains; text
        // that is still not in UUID form makes fromString throw IllegalArgumentException.
        if (coreGUID == null) {
            return null;
        }
        String guidString = coreGUID.toString();

        // The emptiness test has to come before parsing, because UUID.fromString rejects an empty
        // string with an exception.
        if (StringUtils.isNotEmpty(guidString)) {
            // Remove curly braces from the core String since the Java UUID instance doesn't like them.
            return UUID.fromString(guidString.replaceAll(GUID_SURROUNDED_BY_CURLY_BRACES_REGEX, ""));
        }

        return null;
    }

    /**
     * No braces are added: UUID.toString gives the bare hyphenated form with lowercase hex digits,
     * and that string goes to the CoreGUID constructor as it is. Unlike toUuid there is no null
     * branch, and guid must be non-null because toString is called on it directly.
     */
    public static CoreGUID toCoreGuid(UUID guid) {
        return new CoreGUID(guid.toString());
    }

    /**
     * Null maps to null. Each supported FeatureSet implementation is tested in turn and cast, so
     * that its own getInternal can supply the core feature set for CoreElement.fromFeatureSet. The
     * first instanceof that matches decides the branch. A FeatureSet of any other class ends in
     * UnsupportedOperationException, so a new implementation needs its own branch here.
     */
    public static CoreElement toCoreElement(final FeatureSet featureSet) {

        if (featureSet == null) {
            return null;
        } else if (featureSet instanceof FeatureQueryResult) {
            return CoreElement.fromFeatureSet(((FeatureQueryResult) featureSet).getInternal());
        } else if (featureSet instanceof FeatureCollectionTable) {
            return CoreElement.fromFeatureSet(((FeatureCollectionTable) featureSet).getInternal());
        } else if (featureSet instanceof GeoprocessingFeatureSet) {
            return CoreElement.fromFeatureSet(((GeoprocessingFeatureSet) featureSet).getInternal());
        } else if (featureSet instanceof RelatedFeatureQueryResult) {
            return CoreElement.fromFeatureSet(((RelatedFeatureQueryResult) featureSet).getInternal());
        } else {
            throw new UnsupportedOperationException("Conversion from FeatureSet to CoreElement not supported.");
        }
    }

    /**
     * Null maps to null. Only dictionaries whose key type is NativeType.STRING are accepted, and
     * any other key type throws before the value type is read. STRING and VARIANT values are
     * wrapped by the same DictionaryMap constructor, and the wildcard value type leaves the caller
     * to know which kind of value the map holds. Any other value type throws.
     */
    public static DictionaryMap<String, ?> toDictionaryMap(CoreDictionary coreDictionary) {
        if (coreDictionary == null) {
            return null;
        }

        NativeType keyType = coreDictionary.getKeyType();
        if (keyType != NativeType.STRING) {
            throw new UnsupportedOperationException("Not implemented, in DictionaryImpl, key of type " + keyType);
        }
        NativeType valueType = coreDictionary.getValueType();
        DictionaryMap<String, ?> stringMap;
        if (valueType == NativeType.STRING) {
            stringMap = new DictionaryMap<>(coreDictionary);
        } else if (valueType == NativeType.VARIANT) {
            stringMap = new DictionaryMap<>(coreDictionary);
        } else {
            throw new UnsupportedOperationException("Not implemented, in DictionaryImpl, value of type " + valueType);
        }
        return stringMap;
    }

    /**
     * Maps one enum to the other by constant name; each case assigns and breaks, and the default
     * throws for a core constant that has no listed public match. Together with
     * toCoreAngularUnitId below, the six listed constants convert there and back unchanged, e.g.
     * DEGREES to CoreAngularUnitId.DEGREES and back to DEGREES.
     */
    public static AngularUnitId toAngularUnitId(CoreAngularUnitId coreAngularUnitId) {
        Preconditions.checkNotNull(coreAngularUnitId, "coreAngularUnitId");
        AngularUnitId angularUnitId;
        switch (coreAngularUnitId) {
            case OTHER:
                angularUnitId = AngularUnitId.OTHER;
                break;
            case DEGREES:
                angularUnitId = AngularUnitId.DEGREES;
                break;
            case GRADS:
                angularUnitId = AngularUnitId.GRADS;
                break;
            case MINUTES:
                angularUnitId = AngularUnitId.MINUTES;
                break;
            case RADIANS:
                angularUnitId = AngularUnitId.RADIANS;
                break;
            case SECONDS:
                angularUnitId = AngularUnitId.SECONDS;
                break;
            // The default fires only for constants not listed above, so a constant added to either
            // enum without a case here throws at run time rather than failing to compile. The same
            // holds for every enum switch in this class.
            default:
                throw new UnsupportedOperationException(
                        "Conversion from CoreAngularUnitId " + coreAngularUnitId + " to AngularUnitId not supported.");
        }
        return angularUnitId;
    }

    /**
     * Reverse of toAngularUnitId over the same six constants, OTHER included.
     */
    public static CoreAngularUnitId toCoreAngularUnitId(AngularUnitId angularUnitId) {
        Preconditions.checkNotNull(angularUnitId, "angularUnitId");
        CoreAngularUnitId coreAngularUnitId;
        switch (angularUnitId) {
            case OTHER:
                coreAngularUnitId = CoreAngularUnitId.OTHER;
                break;
            case DEGREES:
                coreAngularUnitId = CoreAngularUnitId.DEGREES;
                break;
            case GRADS:
                coreAngularUnitId = CoreAngularUnitId.GRADS;
                break;
            case MINUTES:
                coreAngularUnitId = CoreAngularUnitId.MINUTES;
                break;
            case RADIANS:
                coreAngularUnitId = CoreAngularUnitId.RADIANS;
                break;
            case SECONDS:
                coreAngularUnitId = CoreAngularUnitId.SECONDS;
                break;
            default:
                throw new UnsupportedOperationException(
                        "Conversion from AngularUnitId " + angularUnitId + " to CoreAngularUnitId not supported.");
        }
        return coreAngularUnitId;
    }

    /**
     * One-way mapping; no reverse method is present here. Each public constant goes to the core
     * constant with the same words and the underscores removed, e.g. EASE_IN_OUT_QUAD to
     * EASEINOUTQUAD. There are 22 cases: LINEAR, plus in, out and in-out variants for each of the
     * seven curve families from QUAD to CIRC.
     */
    public static CoreAnimationCurve toCoreAnimationCurve(AnimationCurve animationCurve) {
        Preconditions.checkNotNull(animationCurve, "animationCurve");
        CoreAnimationCurve coreAnimationCurve;
        switch (animationCurve) {
            case LINEAR:
                coreAnimationCurve = CoreAnimationCurve.LINEAR;
                break;
            case EASE_IN_QUAD:
                coreAnimationCurve = CoreAnimationCurve.EASEINQUAD;
                break;
            case EASE_OUT_QUAD:
                coreAnimationCurve = CoreAnimationCurve.EASEOUTQUAD;
                break;
            case EASE_IN_OUT_QUAD:
                coreAnimationCurve = CoreAnimationCurve.EASEINOUTQUAD;
                break;
            case EASE_IN_CUBIC:
                coreAnimationCurve = CoreAnimationCurve.EASEINCUBIC;
                break;
            case EASE_OUT_CUBIC:
                coreAnimationCurve = CoreAnimationCurve.EASEOUTCUBIC;
                break;
            case EASE_IN_OUT_CUBIC:
                coreAnimationCurve = CoreAnimationCurve.EASEINOUTCUBIC;
                break;
            case EASE_IN_QUART:
                coreAnimationCurve = CoreAnimationCurve.EASEINQUART;
                break;
            case EASE_OUT_QUART:
                coreAnimationCurve = CoreAnimationCurve.EASEOUTQUART;
                break;
            case EASE_IN_OUT_QUART:
                coreAnimationCurve = CoreAnimationCurve.EASEINOUTQUART;
                break;
            case EASE_IN_QUINT:
                coreAnimationCurve = CoreAnimationCurve.EASEINQUINT;
                break;
            case EASE_OUT_QUINT:
                coreAnimationCurve = CoreAnimationCurve.EASEOUTQUINT;
                break;
            case EASE_IN_OUT_QUINT:
                coreAnimationCurve = CoreAnimationCurve.EASEINOUTQUINT;
                break;
            case EASE_IN_SINE:
                coreAnimationCurve = CoreAnimationCurve.EASEINSINE;
                break;
            case EASE_OUT_SINE:
                coreAnimationCurve = CoreAnimationCurve.EASEOUTSINE;
                break;
            case EASE_IN_OUT_SINE:
                coreAnimationCurve = CoreAnimationCurve.EASEINOUTSINE;
                break;
            case EASE_IN_EXPO:
                coreAnimationCurve = CoreAnimationCurve.EASEINEXPO;
                break;
            case EASE_OUT_EXPO:
                coreAnimationCurve = CoreAnimationCurve.EASEOUTEXPO;
                break;
            case EASE_IN_OUT_EXPO:
                coreAnimationCurve = CoreAnimationCurve.EASEINOUTEXPO;
                break;
            case EASE_IN_CIRC:
                coreAnimationCurve = CoreAnimationCurve.EASEINCIRC;
                break;
            case EASE_OUT_CIRC:
                coreAnimationCurve = CoreAnimationCurve.EASEOUTCIRC;
                break;
            case EASE_IN_OUT_CIRC:
                coreAnimationCurve = CoreAnimationCurve.EASEINOUTCIRC;
                break;
            default:
                throw new UnsupportedOperationException(
                        "Conversion from AnimationCurve " + animationCurve + " to CoreAnimationCurve not supported.");
        }
        return coreAnimationCurve;
    }

    /**
     * Core to public only. The core enum spells the name Antialiasing and the public one
     * AntiAliasing, but the five levels, NONE, FASTEST, FAST, NORMAL and BEST, have identical
     * names on both sides.
     */
    public static AntiAliasingMode toAntiAliasingMode(CoreAntialiasingMode coreAntialiasingMode) {
        Preconditions.checkNotNull(coreAntialiasingMode, "coreAntialiasingMode");
        AntiAliasingMode antiAliasingMode;
        switch (coreAntialiasingMode) {
            case NONE:
                antiAliasingMode = AntiAliasingMode.NONE;
                break;
            case FASTEST:
                antiAliasingMode = AntiAliasingMode.FASTEST;
                break;
            case FAST:
                antiAliasingMode = AntiAliasingMode.FAST;
                break;
            case NORMAL:
                antiAliasingMode = AntiAliasingMode.NORMAL;
                break;
            case BEST:
                antiAliasingMode = AntiAliasingMode.BEST;
                break;
            default:
                throw new UnsupportedOperationException("Conversion from CoreAntialiasingMode " + coreAntialiasingMode
                        + " to AntiAliasingMode not supported.");
        }
        return antiAliasingMode;
    }

    /**
     * Core constants with run-together words map to underscored public names, so GROUPLAYER
     * becomes GROUP_LAYER and ANNOTATIONLAYER becomes ANNOTATION_LAYER. UNKNOWN has its own case,
     * so only a core constant outside these five reaches the throw.
     */
    public static ArcGISFeatureLayerInfo.ServiceType toServiceType(
            CoreArcGISFeatureLayerInfoServiceType coreArcGISFeatureLayerInfoServiceType) {
        Preconditions.checkNotNull(coreArcGISFeatureLayerInfoServiceType, "coreArcGISFeatureLayerInfoServiceType");
        ArcGISFeatureLayerInfo.ServiceType serviceType;
        switch (coreArcGISFeatureLayerInfoServiceType) {
            case LAYER:
                serviceType = ArcGISFeatureLayerInfo.ServiceType.LAYER;
                break;
            case TABLE:
                serviceType = ArcGISFeatureLayerInfo.ServiceType.TABLE;
                break;
            case GROUPLAYER:
                serviceType = ArcGISFeatureLayerInfo.ServiceType.GROUP_LAYER;
                break;
            case ANNOTATIONLAYER:
                serviceType = ArcGISFeatureLayerInfo.ServiceType.ANNOTATION_LAYER;
                break;
            case UNKNOWN:
                serviceType = ArcGISFeatureLayerInfo.ServiceType.UNKNOWN;
                break;
            default:
                throw new UnsupportedOperationException("Conversion from CoreArcGISFeatureLayerInfoServiceType "
                        + coreArcGISFeatureLayerInfoServiceType + " to ArcGISFeatureLayerInfo.ServiceType not supported.");
        }
        return serviceType;
    }

    /**
     * Same pattern for map service sublayers, whose public type is a different ServiceType enum
     * nested in ArcGISMapServiceSublayerInfo. FEATURELAYER becomes FEATURE_LAYER and
     * NETWORKANALYSISLAYER becomes NETWORK_ANALYSIS_LAYER, across six cases that include UNKNOWN.
     */
    public static ArcGISMapServiceSublayerInfo.ServiceType toSublayerServiceType(
            CoreArcGISMapServiceSublayerType coreArcGISMapServiceSublayerType) {
        Preconditions.checkNotNull(coreArcGISMapServiceSublayerType, "coreArcGISMapServiceSublayerType");
        ArcGISMapServiceSublayerInfo.ServiceType sublayerServiceType;
        switch (coreArcGISMapServiceSublayerType) {
            case FEATURELAYER:
                sublayerServiceType = ArcGISMapServiceSublayerInfo.ServiceType.FEATURE_LAYER;
                break;
            case TABLE:
                sublayerServiceType = ArcGISMapServiceSublayerInfo.ServiceType.TABLE;
                break;
            case GROUPLAYER:
                sublayerServiceType = ArcGISMapServiceSublayerInfo.ServiceType.GROUP_LAYER;
                break;
            case RASTERLAYER:
                sublayerServiceType = ArcGISMapServiceSublayerInfo.ServiceType.RASTER_LAYER;
                break;
            case NETWORKANALYSISLAYER:
                sublayerServiceType = ArcGISMapServiceSublayerInfo.ServiceType.NETWORK_ANALYSIS_LAYER;
                break;
            case UNKNOWN:
                sublayerServiceType = ArcGISMapServiceSublayerInfo.ServiceType.UNKNOWN;
                break;
            default:
                throw new UnsupportedOperationException("Conversion from CoreArcGISMapServiceSublayerType "
                        + coreArcGISMapServiceSublayerType
                        + " to ArcGISMapServiceSublayerInfo.ServiceType not supported.");
        }
        return sublayerServiceType;
    }

    /**
     * Eleven area units map by name, and the SQUARE prefix gains an underscore on the public side,
     * e.g. SQUAREKILOMETERS to SQUARE_KILOMETERS. OTHER, ACRES and HECTARES have the same name on
     * both sides.
     */
    public static AreaUnitId toAreaUnitId(CoreAreaUnitId coreAreaUnitId) {
        Preconditions.checkNotNull(coreAreaUnitId, "coreAreaUnitId");
        AreaUnitId areaUnitId;
        switch (coreAreaUnitId) {
            case OTHER:
                areaUnitId = AreaUnitId.OTHER;
                break;
            case ACRES:
                areaUnitId = AreaUnitId.ACRES;
                break;
            case HECTARES:
                areaUnitId = AreaUnitId.HECTARES;
                break;
            case SQUARECENTIMETERS:
                areaUnitId = AreaUnitId.SQUARE_CENTIMETERS;
                break;
            case SQUAREDECIMETERS:
                areaUnitId = AreaUnitId.SQUARE_DECIMETERS;
                break;
            case SQUAREFEET:
                areaUnitId = AreaUnitId.SQUARE_FEET;
                break;
            case SQUAREKILOMETERS:
                areaUnitId = AreaUnitId.SQUARE_KILOMETERS;
                break;
            case SQUAREMETERS:
                areaUnitId = AreaUnitId.SQUARE_METERS;
                break;
            case SQUAREMILLIMETERS:
                areaUnitId = AreaUnitId.SQUARE_MILLIMETERS;
                break;
            case SQUAREMILES:
                areaUnitId = AreaUnitId.SQUARE_MILES;
                break;
            case SQUAREYARDS:
                areaUnitId = AreaUnitId.SQUARE_YARDS;
                break;
            default:
                throw new UnsupportedOperationException(
                        "Conversion from CoreAreaUnitId " + coreAreaUnitId + " to AreaUnitId not supported.");
        }
        return areaUnitId;
    }

    /**
     * Reverse of toAreaUnitId over the same eleven constants, so a public id converted there and
     * back comes out unchanged.
     */
    public static CoreAreaUnitId toCoreAreaUnitId(AreaUnitId areaUnitId) {
        Preconditions.checkNotNull(areaUnitId, "areaUnitId");
        CoreAreaUnitId coreAreaUnitId;
        switch (areaUnitId) {
            case OTHER:
                coreAreaUnitId = CoreAreaUnitId.OTHER;
                break;
            case ACRES:
                coreAreaUnitId = CoreAreaUnitId.ACRES;
                break;
            case HECTARES:
                coreAreaUnitId = CoreAreaUnitId.HECTARES;
                break;
            case SQUARE_CENTIMETERS:
                coreAreaUnitId = CoreAreaUnitId.SQUARECENTIMETERS;
                break;
            case SQUARE_DECIMETERS:
                coreAreaUnitId = CoreAreaUnitId.SQUAREDECIMETERS;
                break;
            case SQUARE_FEET:
                coreAreaUnitId = CoreAreaUnitId.SQUAREFEET;
                break;
            case SQUARE_KILOMETERS:
                coreAreaUnitId = CoreAreaUnitId.SQUAREKILOMETERS;
                break;
            case SQUARE_METERS:
                coreAreaUnitId = CoreAreaUnitId.SQUAREMETERS;
                break;
            case SQUARE_MILLIMETERS:
                coreAreaUnitId = CoreAreaUnitId.SQUAREMILLIMETERS;
                break;
            case SQUARE_MILES:
                coreAreaUnitId = CoreAreaUnitId.SQUAREMILES;
                break;
            case SQUARE_YARDS:
                coreAreaUnitId = CoreAreaUnitId.SQUAREYARDS;
                break;
            default:
                throw new UnsupportedOperationException(
                        "Conversion from AreaUnitId " + areaUnitId + " to CoreAreaUnitId not supported.");
        }
        return coreAreaUnitId;
    }

    /**
     * Three effects; the only spelling difference is HORIZONONLY on the core side and HORIZON_ONLY
     * on the public side.
     */
    public static AtmosphereEffect toAtmosphereEffect(CoreAtmosphereEffect coreAtmosphereEffect) {
        Preconditions.checkNotNull(coreAtmosphereEffect, "coreAtmosphereEffect");
        AtmosphereEffect atmosphereEffect;
        switch (coreAtmosphereEffect) {
            case NONE:
                atmosphereEffect = AtmosphereEffect.NONE;
                break;
            case HORIZONONLY:
                atmosphereEffect = AtmosphereEffect.HORIZON_ONLY;
                break;
            case REALISTIC:
                atmosphereEffect = AtmosphereEffect.REALISTIC;
                break;
            default:
                throw new UnsupportedOperationException("Conversion from CoreAtmosphereEffect " + coreAtmosphereEffect
                        + " to AtmosphereEffect not supported.");
        }
        return atmosphereEffect;
    }

    /**
     * Reverse of toAtmosphereEffect, so NONE, HORIZON_ONLY and REALISTIC each convert there and
     * back unchanged.
     */
    public static CoreAtmosphereEffect toCoreAtmosphereEffect(AtmosphereEffect atmosphereEffect) {
        Preconditions.checkNotNull(atmosphereEffect, "atmosphereEffect");
        CoreAtmosphereEffect coreAtmosphereEffect;
        switch (atmosphereEffect) {
            case NONE:
                coreAtmosphereEffect = CoreAtmosphereEffect.NONE;
                break;
            case HORIZON_ONLY:
                coreAtmosphereEffect = CoreAtmosphereEffect.HORIZONONLY;
                break;
            case REALISTIC:
                coreAtmosphereEffect = CoreAtmosphereEffect.REALISTIC;
                break;
            default:
                throw new UnsupportedOperationException(
                        "Conversion from AtmosphereEffect " + atmosphereEffect + " to CoreAtmosphereEffect not supported.");
        }
        return coreAtmosphereEffect;
    }

    /**
     * The three sync directions, NONE, UPLOAD and BIDIRECTIONAL, have identical names on both
     * sides, and toCoreAttachmentSyncDirection below maps them back.
     */
    public static GenerateGeodatabaseParameters.AttachmentSyncDirection toAttachmentSyncDirection(
            CoreAttachmentSyncDirection coreAttachmentSyncDirection) {
        Preconditions.checkNotNull(coreAttachmentSyncDirection, "coreAttachmentSyncDirection");
        GenerateGeodatabaseParameters.AttachmentSyncDirection attachmentSyncDirection;
        switch (coreAttachmentSyncDirection) {
            case NONE:
                attachmentSyncDirection = GenerateGeodatabaseParameters.AttachmentSyncDirection.NONE;
                break;
            case UPLOAD:
                attachmentSyncDirection = GenerateGeodatabaseParameters.AttachmentSyncDirection.UPLOAD;
                break;
            case BIDIRECTIONAL:
                attachmentSyncDirection = GenerateGeodatabaseParameters.AttachmentSyncDirection.BIDIRECTIONAL;
                break;
            default:
                throw new UnsupportedOperationException("Conversion from CoreAttachmentSyncDirection "
                        + coreAttachmentSyncDirection
                        + " to GenerateGeodatabaseParameters.AttachmentSyncDirection not supported.");
        }
        return attachmentSyncDirection;
    }

    /**
     * Reverse of toAttachmentSyncDirection over the same three constants.
     */
    public static CoreAttachmentSyncDirection toCoreAttachmentSyncDirection(
            GenerateGeodatabaseParameters.AttachmentSyncDirection attachmentSyncDirection) {
        Preconditions.checkNotNull(attachmentSyncDirection, "attachmentSyncDirection");
        CoreAttachmentSyncDirection coreAttachmentSyncDirection;
        switch (attachmentSyncDirection) {
            case NONE:
                coreAttachmentSyncDirection = CoreAttachmentSyncDirection.NONE;
                break;
            case UPLOAD:
                coreAttachmentSyncDirection = CoreAttachmentSyncDirection.UPLOAD;
                break;
            case BIDIRECTIONAL:
                coreAttachmentSyncDirection = CoreAttachmentSyncDirection.BIDIRECTIONAL;
                break;
            default:
                throw new UnsupportedOperationException(
                    "Conversion from GenerateGeodatabaseParameters.AttachmentSyncDirection " + attachmentSyncDirection
                        + " to CoreGenerateGeodatabaseParameters.AttachmentSyncDirection not supported.");
        }
        return coreAttachmentSyncDirection;
    }

    /**
     * One-way mapping for 18 basemap types: nine raster-named ones and nine ending in _VECTOR.
     * Each goes to the core constant with the underscores removed, e.g. STREETS_NIGHT_VECTOR to
     * STREETSNIGHTVECTOR, and any Basemap.Type not listed throws.
     */
    public static CoreBasemapType toCoreBasemapType(Basemap.Type type) {
        Preconditions.checkNotNull(type, "type");
        CoreBasemapType coreType;
        switch (type) {
            case IMAGERY:
                coreType = CoreBasemapType.IMAGERY;
                break;
            case IMAGERY_WITH_LABELS:
                coreType = CoreBasemapType.IMAGERYWITHLABELS;
                break;
            case STREETS:
                coreType = CoreBasemapType.STREETS;
                break;
            case TOPOGRAPHIC:
                coreType = CoreBasemapType.TOPOGRAPHIC;
                break;
            case TERRAIN_WITH_LABELS:
                coreType = CoreBasemapType.TERRAINWITHLABELS;
                break;
            case LIGHT_GRAY_CANVAS:
                coreType = CoreBasemapType.LIGHTGRAYCANVAS;
                break;
            case NATIONAL_GEOGRAPHIC:
                coreType = CoreBasemapType.NATIONALGEOGRAPHIC;
                break;
            case OCEANS:
                coreType = CoreBasemapType.OCEANS;
                break;
            case OPEN_STREET_MAP:
                coreType = CoreBasemapType.OPENSTREETMAP;
                break;
            case IMAGERY_WITH_LABELS_VECTOR:
                coreType = CoreBasemapType.IMAGERYWITHLABELSVECTOR;
                break;
            case STREETS_VECTOR:
                coreType = CoreBasemapType.STREETSVECTOR;
                break;
            case TOPOGRAPHIC_VECTOR:
                coreType = CoreBasemapType.TOPOGRAPHICVECTOR;
                break;
            case TERRAIN_WITH_LABELS_VECTOR:
                coreType = CoreBasemapType.TERRAINWITHLABELSVECTOR;
                break;
            case LIGHT_GRAY_CANVAS_VECTOR:
                coreType = CoreBasemapType.LIGHTGRAYCANVASVECTOR;
                break;
            case NAVIGATION_VECTOR:
                coreType = CoreBasemapType.NAVIGATIONVECTOR;
                break;
            case STREETS_NIGHT_VECTOR:
                coreType = CoreBasemapType.STREETSNIGHTVECTOR;
                break;
            case STREETS_WITH_RELIEF_VECTOR:
                coreType = CoreBasemapType.STREETSWITHRELIEFVECTOR;
                break;
            case DARK_GRAY_CANVAS_VECTOR:
                coreType = CoreBasemapType.DARKGRAYCANVASVECTOR;
                break;
            default:
                throw new UnsupportedOperationException(
                        "Conversion from Basemap.Type " + type + " to CoreBasemap.Type not supported.");
        }
        return coreType;
    }

    // Static helpers that convert core symbol, layer, style, tile cache, unit, utility trace
    // and viewpoint objects into their public API counterparts.

  public static Symbol convertSymbol(com.esri.arcgisruntime.internal.jni.CoreSymbol coreSymbol) {

    // Dispatches on the symbol-type tag the core object reports rather than on instanceof. Each
    // case casts to the matching core subclass and calls that public class's createFromInternal,
    // so the result is the most specific public class the tag names. A null core symbol skips the
    // switch and gives null. The cast relies on the tag: if the tag and the runtime class
    // disagree, the cast throws ClassCastException.
    Symbol symbol = null;
    if (coreSymbol != null) {
      switch (coreSymbol.getSymbolType()) {
        // UNSUPPORTEDSYMBOL and UNKNOWN fall through to one case that builds the base Symbol
        // wrapper, so a symbol kind with no public subclass still converts instead of throwing.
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
        default:
          // Only a tag with no case above gets here, and the message shows the core symbol through
          // its toString.
          throw new UnsupportedOperationException("Conversion from CoreSymbol " + coreSymbol + " to Symbol is not supported.");
      }
    }
    return symbol;
  }

  public static SymbolLayer convertSymbolLayer(com.esri.arcgisruntime.internal.jni.CoreSymbolLayer coreSymbolLayer) {

    // Same tag-dispatch pattern as convertSymbol, applied to symbol layers: null gives null, and
    // each concrete tag is cast to its core layer class before wrapping.
    SymbolLayer symbolLayer = null;
    if (coreSymbolLayer != null) {
      switch (coreSymbolLayer.getSymbolLayerType()) {
        // A core layer tagged only as the generic SYMBOLLAYER is wrapped by the base SymbolLayer
        // class rather than a subclass.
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
        // The marker, fill and stroke tags each throw with their own message, so a layer carrying
        // one of these tags is never wrapped the way SYMBOLLAYER is.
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

  public static SymbolStyle convertSymbolStyle(com.esri.arcgisruntime.internal.jni.CoreSymbolStyle coreSymbolStyle) {

    // Two style kinds: a plain SYMBOLSTYLE gets the base SymbolStyle wrapper, and
    // DICTIONARYSYMBOLSTYLE is cast to CoreDictionarySymbolStyle and becomes a
    // DictionarySymbolStyle. Null gives null, and any other tag throws.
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
   * No null check and no type switch: the core tile cache goes straight to
   * TileCache.createFromInternal, so any null handling is up to that method.
   */
  public static TileCache convertTileCache(com.esri.arcgisruntime.internal.jni.CoreTileCache coreTileCache) {
   return TileCache.createFromInternal(coreTileCache);
  }

  public static Unit convertUnit(com.esri.arcgisruntime.internal.jni.CoreUnit coreUnit) {
    // The subclass is chosen from getUnitType: linear, angular or area, each cast to its core
    // class before wrapping. Null gives null, and any other unit type throws.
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
   * Handles four condition tags, UTILITYTRACEANDCONDITION, UTILITYTRACEORCONDITION and the two
   * comparison kinds. Each is cast to its core class before createFromInternal. Null gives null,
   * and a condition type without a case throws.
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
   * Handles three result tags, for element, geometry and function results, each built through the
   * fully qualified public class. Null gives null, and any other result type throws.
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
   * Like convertTileCache, this passes the core viewpoint directly to Viewpoint.createFromInternal
   * with no null check of its own.
   */
  public static Viewpoint convertViewpoint(com.esri.arcgisruntime.internal.jni.CoreViewpoint coreViewpoint) {
    return Viewpoint.createFromInternal(coreViewpoint);
  }
}
