package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.WrappedList;
import com.esri.arcgisruntime.internal.task.WrapperCache;
import com.esri.arcgisruntime.symbology.Renderer;

import java.util.List;

/**
 * Represents a sublayer associated with a specific subtype code.
 */
public final class SubtypeSublayer extends ArcGISSublayer {

  /**
   * Cache-created wrappers pass false to avoid registering themselves again.
   */
  private static final WrapperCache.CreateWrapperCallback<CoreSubtypeSublayer, SubtypeSublayer>
      WRAPPER_CALLBACK = coreSubtypeSublayer -> new SubtypeSublayer(coreSubtypeSublayer, false);
  private static final WrapperCache<CoreSubtypeSublayer, SubtypeSublayer> WRAPPER_CACHE = new WrapperCache<>(
      WRAPPER_CALLBACK);

  private final CoreSubtypeSublayer mCoreSubtypeSublayer;
  private List<LabelDefinition> mLabelDefinitions;
  private FeatureSubtype mSubtype;

  private SubtypeSublayer(CoreSubtypeSublayer coreSubtypeSublayer, boolean cacheCurrent) {
    super(coreSubtypeSublayer);

    mCoreSubtypeSublayer = coreSubtypeSublayer;

    if (cacheCurrent) {
      WRAPPER_CACHE.putWrapper(this, coreSubtypeSublayer);
    }
  }

  public void setLabelsEnabled(boolean enabled) {
    mCoreSubtypeSublayer.setLabelsEnabled(enabled);
  }

  public void setMaxScale(double max) {
    mCoreSubtypeSublayer.setMaxScale(max);
  }

  public void setMinScale(double min) {
    mCoreSubtypeSublayer.setMinScale(min);
  }

  @Override
  public void setRenderer(Renderer renderer) {
    // The base class is updated first, then the core sublayer receives the renderer's internal
    // object, or null to clear it.
    super.setRenderer(renderer);

    mCoreSubtypeSublayer.setRenderer(renderer != null ? renderer.getInternal() : null);
  }

  public void setOpacity(float opacity) {
    // Opacity must lie between 0.0 and 1.0; out-of-range values fail before the core is touched.
    Preconditions.checkInRange(opacity, "opacity", 0.0, 1.0);
    mCoreSubtypeSublayer.setOpacity(opacity);
  }

  /**
   * Collection of label definitions of this sublayer.
   */

  public List<LabelDefinition> getLabelDefinitions() {
    if (mLabelDefinitions == null) {
      mLabelDefinitions = new WrappedList<>(mCoreSubtypeSublayer.getLabelDefinitions());
    }

    return mLabelDefinitions;
  }

  /**
   * The subtype specific to this SubtypeSublayer.
   */
  public FeatureSubtype getSubtype() {
    // The subtype is wrapped once and cached; a null core subtype is fetched again on the next
    // call.
    if (mSubtype == null) {
      mSubtype = FeatureSubtype.createFromInternal(mCoreSubtypeSublayer.getSubtype());
    }

    return mSubtype;
  }

  /**
   * Copies this sublayer to a new object.
   *
   * @return a new object that is a copy of this object
   */
  @Override
  public ArcGISSublayer copy() {
    // Copies the core sublayer first, then wraps the result through the cache.
    SubtypeSublayer copy = createFromInternal((CoreSubtypeSublayer) mCoreSubtypeSublayer.copy());

    // Copies base-class state onto the new wrapper after it has been created.
    super.copyTo(copy);

    return copy;
  }

  /**
   * Returns the SubtypeSublayer wrapping an internal core runtime SubtypeSublayer instance.
   *
   * @param coreSubtypeSublayer internal core SubtypeSublayer object to use
   * @return the SubtypeSublayer instance, or null if coreSubtypeSublayer is null
   */
  public static SubtypeSublayer createFromInternal(CoreSubtypeSublayer coreSubtypeSublayer) {
    // Returns the one cached wrapper per core sublayer, or null for a null input.
    return coreSubtypeSublayer != null ? WRAPPER_CACHE.getOrCreate(coreSubtypeSublayer) : null;
  }

  /**
   * Gets the internal core SubtypeSublayer instance wrapped by this object.
   *
   * @return core SubtypeSublayer instance
   */
  @Override
  public CoreSubtypeSublayer getInternal() {
    return mCoreSubtypeSublayer;
  }
}
