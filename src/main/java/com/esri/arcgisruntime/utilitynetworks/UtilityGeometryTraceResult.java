package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.internal.jni.CoreUtilityGeometryTraceResult;

/**
 * Provides the results of a utility network trace as geometry output. There
 * are three types of geometry: multipoint, polygon, and polyline. If a result does not have a given type of geometry,
 * the corresponding geometry value will be null.
 */
public final class UtilityGeometryTraceResult extends UtilityTraceResult {

  /**
   * Each geometry is converted lazily and cached.
   */
  private final CoreUtilityGeometryTraceResult mCoreUtilityGeometryTraceResult;

  private Multipoint mMultipoint;
  private Polygon mPolygon;
  private Polyline mPolyline;

  private UtilityGeometryTraceResult(
      CoreUtilityGeometryTraceResult coreUtilityGeometryTraceResult) {
    super(coreUtilityGeometryTraceResult);

    mCoreUtilityGeometryTraceResult = coreUtilityGeometryTraceResult;
  }

  /**
   * Creates a {@link UtilityGeometryTraceResult} instance from a {@link CoreUtilityGeometryTraceResult utility
   * geometry trace result}.
   *
   * @param coreUtilityGeometryTraceResult core utility geometry trace result to base the utility geometry trace result
   *                                       on
   * @return a new utility geometry trace result else null if {@code coreUtilityGeometryTraceResult} is null
   * @exclude
   */
  public static UtilityGeometryTraceResult createFromInternal(
      CoreUtilityGeometryTraceResult coreUtilityGeometryTraceResult) {

    return coreUtilityGeometryTraceResult != null ?
        new UtilityGeometryTraceResult(coreUtilityGeometryTraceResult) :
        null;
  }

  /**
   * Gets the internal core utility geometry trace result.
   *
   * @return the core utility geometry trace result
   * @exclude
   */
  @Override
  public CoreUtilityGeometryTraceResult getInternal() {

    return mCoreUtilityGeometryTraceResult;
  }

  /**
   * If multipoint features were returned by the trace, this method will return a {@link Multipoint}; otherwise it will
   * return null.
   */
  public Multipoint getMultipoint() {

    // When the trace produced no multipoint the result stays null, so the conversion is repeated
    // on every call.
    if (mMultipoint == null) {

      mMultipoint = Multipoint.createFromInternal(mCoreUtilityGeometryTraceResult.getMultipoint());
    }

    return mMultipoint;
  }

  /**
   * If polygon features were returned by the trace, this method will return a {@link Polygon}; otherwise it will return
   * null.
   */
  public Polygon getPolygon() {

    // Same caching rule as getMultipoint: a null result is not remembered.
    if (mPolygon == null) {

      mPolygon = Polygon.createFromInternal(mCoreUtilityGeometryTraceResult.getPolygon());
    }

    return mPolygon;
  }

  /**
   * If polyline features were returned by the trace, this method will return a {@link Polyline}; otherwise it will
   * return null.
   */
  public Polyline getPolyline() {

    // Same caching rule as getMultipoint: a null result is not remembered.
    if (mPolyline == null) {

      mPolyline = Polyline.createFromInternal(mCoreUtilityGeometryTraceResult.getPolyline());
    }

    return mPolyline;
  }
}
