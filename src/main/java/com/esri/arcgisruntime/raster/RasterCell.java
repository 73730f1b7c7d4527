package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.jni.CoreRasterCell;
import com.esri.arcgisruntime.internal.util.AttributeMap;
import com.esri.arcgisruntime.internal.util.TypeConverter;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.view.MapView;

import java.util.Map;

/**
 * A <i>cell</i> of a {@link Raster}.
 *
 */

public final class RasterCell implements GeoElement {

  /**
   * Gets the attributes for the raster cell.
   *
   * @return the attributes
   */
  @Override
  public Map<String, Object> getAttributes() {
    // The attribute map is created on first access and cached. Later calls return the same map.
    if (mAttributeMap == null) {
      mAttributeMap = new AttributeMap(mCoreRasterCell.getAttributes());
    }
    return mAttributeMap;
  }

  private AttributeMap mAttributeMap;

  /**
   * Gets the geometry of the raster cell.
   *
   * @return the geometry
   */
  @Override
  public Geometry getGeometry() {
    // The converted geometry is cached after the first call.
    if (this.mGeometry == null) {
      this.mGeometry = TypeConverter.toGeometry(mCoreRasterCell.getGeometry());
    }
    return this.mGeometry;
  }

  /**
   * Sets the geometry of the raster cell.
   *
   * @param geometry to associate to the raster cell
   */
  @Override
  public void setGeometry(Geometry geometry) {
    // The native cell is updated before the cache. A null geometry clears both.
    mCoreRasterCell.setGeometry(geometry == null ? null : geometry.getInternal());
    this.mGeometry = geometry;
  }

  private Geometry mGeometry;

  /**
   * Computes the best location for a {@link com.esri.arcgisruntime.mapping.view.Callout} for this RasterCell, given
   * a tapped location.
   *
   * @param tapLocation location where the view was tapped
   * @param mapView the tapped mapview
   * @return Point a Point that can be used as the location for a Callout
   */
  @Override
  public Point computeCalloutLocation(Point tapLocation, MapView mapView) {
    // Null tap locations or map views are forwarded to the native call as null rather than
    // rejected.
    return TypeConverter.toPoint(
        mCoreRasterCell.computeCalloutLocation(
            tapLocation == null ? null : tapLocation.getInternal(),
            mapView != null ? mapView.getInternal() : null));
  }

  /**
   * Gets the native CoreRasterCell.
   *
   */
  public CoreRasterCell getInternal() {
    return mCoreRasterCell;
  }

  private final CoreRasterCell mCoreRasterCell;

  /**
   * Creates a RasterCell from a CoreRasterCell.
   *
   */
  public static RasterCell createFromInternal(CoreRasterCell coreRasterCell) {
    // Returns null for a null native cell, so the constructor never receives null from this path.
    return (coreRasterCell != null ? new RasterCell(coreRasterCell) : null);
  }

  private RasterCell(CoreRasterCell coreRasterCell) {
    mCoreRasterCell = coreRasterCell;
  }
}
