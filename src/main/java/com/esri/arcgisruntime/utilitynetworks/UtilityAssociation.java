package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociation;
import com.esri.arcgisruntime.internal.util.TypeConverter;

import java.util.UUID;

/**
 * Contains a utility network association. {@code UtilityAssociation} objects
 * contain references to two elements ({@link #getFromElement()} and
 * {@link #getToElement()}) and the geometry where a representative symbol or label can be placed
 * ({@link #getGeometry()}).
 *
 * @see UtilityAssociationType
 */
public final class UtilityAssociation {

  /**
   * The wrapper is created on each createFromInternal call; it is not cached per core object.
   */
  private final CoreUtilityAssociation mCoreUtilityAssociation;

  private UtilityElement mFromElement;
  private Geometry mGeometry;
  private UtilityElement mToElement;

  private UtilityAssociation(CoreUtilityAssociation coreUtilityAssociation) {

    mCoreUtilityAssociation = coreUtilityAssociation;
  }

  /**
   * Creates an {@link UtilityAssociation} instance from a {@link CoreUtilityAssociation}.
   *
   * @param coreUtilityAssociation core utility association to base the {@link UtilityAssociation} on
   * @return a new {@link UtilityAssociation} else null if {@code coreUtilityAssociation} is null
   * @exclude
   */
  public static UtilityAssociation createFromInternal(CoreUtilityAssociation coreUtilityAssociation) {

    // A null core object maps to a null wrapper instead of an exception.
    return coreUtilityAssociation != null ? new UtilityAssociation(coreUtilityAssociation) : null;
  }

  /**
   * Gets the type of this utility association.
   */
  public UtilityAssociationType getAssociationType() {

    // Converted on every call, unlike the element and geometry getters, which cache.
    return TypeConverter.toUtilityAssociationType(mCoreUtilityAssociation.getAssociationType());
  }

  /**
   * Gets the geometry for this utility association. This can be used to place labels or symbols that represent this
   * utility association.
   */
  public Geometry getGeometry() {

    // Lazily converted once; if the core returns no geometry the null result is not cached and the
    // conversion is tried again on the next call.
    if (mGeometry == null) {
      mGeometry = TypeConverter.toGeometry(mCoreUtilityAssociation.getGeometry());
    }

    return mGeometry;
  }

  /**
   * Gets the from element for this utility association.
   */
  public UtilityElement getFromElement() {

    // Cached after the first call so repeated calls return the same UtilityElement instance.
    if (mFromElement == null) {
      mFromElement = UtilityElement
        .createFromInternal(mCoreUtilityAssociation.getFromElement());
    }

    return mFromElement;
  }

  /**
   * Gets the to element for this utility association.
   */
  public UtilityElement getToElement() {

    if (mToElement == null) {
      mToElement = UtilityElement
        .createFromInternal(mCoreUtilityAssociation.getToElement());
    }

    return mToElement;
  }

  /**
   * Gets the {@code UUID} for this utility association.
   */
  public UUID getGlobalId() {
    // A new UUID object is produced on each call.
    return TypeConverter.toUuid(mCoreUtilityAssociation.getGlobalId());
  }

  /**
   * Gets whether the containment of this utility association is visible.
   */
  public boolean isContainmentVisible() {
    return mCoreUtilityAssociation.isContainmentVisible();
  }

  /**
   * @hide
   */
  public CoreUtilityAssociation getInternal() {
    return mCoreUtilityAssociation;
  }
}
