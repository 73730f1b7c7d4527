package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreMosaicRule;
import com.esri.arcgisruntime.internal.util.ListWrapper;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.TypeConverter;
import com.esri.arcgisruntime.mapping.Viewpoint;

import java.util.List;

/**
 * The mosaic rule is used for ordering, selecting, and combining raster products.
 *
 */
public final class MosaicRule {

  /**
   * Creates an instance of a MosaicRule configured with default values.
   *
   */
  public MosaicRule() {
    // Every public instance wraps a newly made native rule, so its defaults come from
    // CoreMosaicRule.
    this(createCoreMosaicRule());
  }

  private MosaicRule(CoreMosaicRule coreMosaicRule) {
    mCoreMosaicRule = coreMosaicRule;
  }

  private final CoreMosaicRule mCoreMosaicRule;

  /**
   * Creates a new internal CoreMosaicRule.
   */
  private static CoreMosaicRule createCoreMosaicRule() {
    return new CoreMosaicRule();
  }

  /**
   * Determines if sorting is ascending.
   *
   * @return true if sorting is ascending
   */
  public boolean isAscending() {
    return mCoreMosaicRule.isAscending();
  }

  /**
   * Sets whether sorting is ascending.
   *
   * @param ascending true for ascending sorting
   */
  public void setAscending(boolean ascending) {
    mCoreMosaicRule.setAscending(ascending);
  }

  /**
   * Gets the rendering rule used to process individual items.
   *
   * @return the item rendering rule
   */
  public RenderingRule getItemRenderingRule() {
    // Wrapped lazily once and then cached. Changes made directly on the native rule after the
    // first call are not reflected in the cached wrapper.
    if (this.mItemRenderingRule == null) {
      this.mItemRenderingRule = RenderingRule.createFromInternal(mCoreMosaicRule.getItemRenderingRule());
    }
    return this.mItemRenderingRule;
  }

  /**
   * Sets the rendering rule used to process individual items.
   *
   * @param itemRenderingRule the item rendering rule
   */
  public void setItemRenderingRule(RenderingRule itemRenderingRule) {
    // The cache and the native rule are updated together. Null clears both, and a later getter
    // call then rebuilds the wrapper from the native value.
    this.mItemRenderingRule = itemRenderingRule;
    mCoreMosaicRule.setItemRenderingRule(itemRenderingRule == null ? null : itemRenderingRule.getInternal());
  }

  private RenderingRule mItemRenderingRule;

  /**
   * Gets the list of locked raster IDs.
   *
   * @return a list of locked raster object IDs
   */
  public List<Long> getLockRasterIds() {
    if (this.mLockRasterIds == null) {
      // The wrapper is built over the native list once and cached, so the same List object is
      // returned on every call.
      this.mLockRasterIds = new ListWrapper<>(mCoreMosaicRule.getLockRasterIds());
    }
    return this.mLockRasterIds;
  }

  private List<Long> mLockRasterIds;

  /**
   * Gets the mosaic method.
   *
   * @return the mosaic method
   */
  public MosaicMethod getMosaicMethod() {
    // Not cached. The value is converted from the native rule on every call.
    return TypeConverter.toMosaicMethod(mCoreMosaicRule.getMosaicMethod());
  }

  /**
   * Sets the mosaic method.
   *
   * @param mosaicMethod the mosaic method
   */
  public void setMosaicMethod(MosaicMethod mosaicMethod) {
    Preconditions.checkNotNull(mosaicMethod, "mosaicMethod");
    mCoreMosaicRule.setMosaicMethod((TypeConverter.toCoreMosaicMethod(mosaicMethod)));
  }

  /**
   * Gets the mosaic operator method for mosaicking pixels from overlapping rasters.
   *
   * @return the mosaic operation method.
   */
  public MosaicOperation getMosaicOperation() {
    return TypeConverter.toMosaicOperation(mCoreMosaicRule.getMosaicOperation());
  }

  /**
   * Sets the mosaic operator method for mosaicking pixels from overlapping rasters.
   *
   * @param mosaicOperation the mosaic operation method.
   */
  public void setMosaicOperation(MosaicOperation mosaicOperation) {
    Preconditions.checkNotNull(mosaicOperation, "mosaicOperation");
    mCoreMosaicRule.setMosaicOperation(TypeConverter.toCoreMosaicOperation(mosaicOperation));
  }

  /**
   * Gets the list of raster IDs.
   *
   * @return a list of raster object IDs
   */
  public List<Long> getRasterIds() {
    if (this.mRasterIds == null) {
      this.mRasterIds = new ListWrapper<>(mCoreMosaicRule.getRasterIds());
    }
    return this.mRasterIds;
  }

  private List<Long> mRasterIds;

  /**
   * Gets the attribute field to be used for sorting.
   *
   * @return the attribute field (or column) for sorting
   */
  public String getSortField() {
    return mCoreMosaicRule.getSortField();
  }

  /**
   * Sets the attribute field to be used for sorting.
   *
   * @param sortField the attribute field (or column) for sorting
   */
  public void setSortField(String sortField) {
    // Null is rejected, unlike the nullable rendering rule and viewpoint setters.
    Preconditions.checkNotNull(sortField, "sortField");
    mCoreMosaicRule.setSortField(sortField);
  }

  /**
   * Gets the value to use with the sorting field.
   *
   * @return the sorting value
   */
  public String getSortValue() {
    return mCoreMosaicRule.getSortValue();
  }

  /**
   * Sets the value to use with the sorting field.
   *
   * @param sortValue the sorting value
   */
  public void setSortValue(String sortValue) {
    Preconditions.checkNotNull(sortValue, "sortValue");
    mCoreMosaicRule.setSortValue(sortValue);
  }

  /**
   * Gets the viewpoint of the mosaic rule.
   *
   * @return the viewpoint for sorting
   */
  public Viewpoint getViewpoint() {
    // Cached like the rendering rule: the native viewpoint is wrapped on first access only.
    if (this.mViewpoint == null) {
      this.mViewpoint = Viewpoint.createFromInternal(mCoreMosaicRule.getViewpoint());
    }
    return this.mViewpoint;
  }

  /**
   * Sets the viewpoint of the mosaic rule.
   *
   * @param viewpoint the viewpoint for sorting
   */
  public void setViewpoint(Viewpoint viewpoint) {
    this.mViewpoint = viewpoint;
    // A null viewpoint is passed to the native rule as null, which clears it there as well.
    mCoreMosaicRule.setViewpoint(viewpoint == null ? null : viewpoint.getInternal());
  }

  private Viewpoint mViewpoint;

  /**
   * Gets the where clause of the mosaic rule.
   *
   * @return the where clause.
   */
  public String getWhereClause() {
    return mCoreMosaicRule.getWhereClause();
  }

  /**
   * Sets the where clause of the mosaic rule.
   *
   * @param whereClause the where clause
   */
  public void setWhereClause(String whereClause) {
    Preconditions.checkNotNull(whereClause, "whereClause");
    mCoreMosaicRule.setWhereClause(whereClause);
  }

  /**
   * Gets the internal mosaic rule.
   *
   */
  public CoreMosaicRule getInternal() {
    return mCoreMosaicRule;
  }

  /**
   * Creates a MosaicRule from a CoreMosaicRule.
   *
   */
  public static MosaicRule createFromInternal(CoreMosaicRule coreMosaicRule) {
    // A null native rule gives null rather than a wrapper around nothing.
    return coreMosaicRule == null ? null : new MosaicRule(coreMosaicRule);
  }
}
