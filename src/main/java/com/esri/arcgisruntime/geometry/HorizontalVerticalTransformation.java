package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalVerticalTransformation;
import com.esri.arcgisruntime.internal.util.CoreArrayUtils;
import com.esri.arcgisruntime.internal.util.ListUtils;
import com.esri.arcgisruntime.internal.util.Preconditions;

import java.util.List;

/**
 * A chain of transformation steps that changes reference data between
 * horizontal and vertical datums. To reverse the transformation, use
 * {@link #getInverse()}.
 */
public final class HorizontalVerticalTransformation extends DatumTransformation {
  /**
   * The internal backend implementation of the Horizontal Vertical
   * Transformation.
   */
  private final CoreHorizontalVerticalTransformation mCoreHorizontalVerticalTransformation;

  /**
   * The steps of the Horizontal Vertical Transformation.
   */
  private List<HorizontalVerticalTransformationStep> mHorizontalVerticalTransformationSteps;

  /**
   * The inverse of the Horizontal Vertical Transformation.
   */
  private HorizontalVerticalTransformation mInverse;

  /**
   * Constructs a horizontal-vertical transformation wrapper from a core
   * implementation.
   * 
   * @param coreHorizontalVerticalTransformation The core horizontal vertical
   *          transformation implementation backing this class
   */
  private HorizontalVerticalTransformation(CoreHorizontalVerticalTransformation coreHorizontalVerticalTransformation) {

    // The same core object is passed to the superclass and kept here with its concrete type, so
    // getInternal can return it without a cast.
    super(coreHorizontalVerticalTransformation);
    mCoreHorizontalVerticalTransformation = coreHorizontalVerticalTransformation;
  }

  /**
   * Creates a horizontal-vertical transformation based on the chain of
   * HorizontalVerticalTransformationSteps supplied.
   * 
   * @param horizontalVerticalTransformationSteps The steps to be applied to the
   *          horizontal vertical transformation
   * @return A new HorizontalVerticalTransformation
   * @throws IllegalArgumentException if horizontalVerticalTransformationSteps
   *           is null
   */
  public static HorizontalVerticalTransformation create(
      Iterable<HorizontalVerticalTransformationStep> horizontalVerticalTransformationSteps) {

    // Null checking and conversion to a core array happen in createCoreSteps; an empty iterable is
    // passed on to the core constructor unchanged.
    CoreHorizontalVerticalTransformation internalHorizontalVerticalTransformation = createCoreSteps(horizontalVerticalTransformationSteps);
    return createFromInternal(internalHorizontalVerticalTransformation);
  }

  /**
   * Creates a horizontal-vertical transformation containing the specified
   * single transformation step.
   * 
   * @param horizontalVerticalTransformationStep The step to be applied to the
   *          horizontal vertical transformation
   * @return A new horizontal vertical transformation
   * @throws IllegalArgumentException if horizontalVerticalTransformationStep is
   *           null
   */
  public static HorizontalVerticalTransformation create(
      HorizontalVerticalTransformationStep horizontalVerticalTransformationStep) {

    // Check argument is not null
    Preconditions.checkNotNull(horizontalVerticalTransformationStep, "horizontalVerticalTransformationStep");

    // The wrapper keeps using the step's core object rather than a copy, so the step and this
    // transformation share that core step.
    CoreHorizontalVerticalTransformation internalHorizontalVerticalTransformation = new CoreHorizontalVerticalTransformation(horizontalVerticalTransformationStep.getInternal());
    return createFromInternal(internalHorizontalVerticalTransformation);
  }

  /**
   * The steps of the Horizontal Vertical Transformation.
   * 
   * @return A list of HorizontalVerticalTransformationStep
   */
  public List<HorizontalVerticalTransformationStep> getSteps() {

    // Get steps from internal transformation if it has not been done before
    if (mHorizontalVerticalTransformationSteps == null) {
      // The list is built once from the core steps and then cached, so later changes to the core
      // transformation are not reflected and every call returns the same list instance.
      mHorizontalVerticalTransformationSteps = ListUtils.fromCoreArray(mCoreHorizontalVerticalTransformation.getSteps());
    }

    return mHorizontalVerticalTransformationSteps;
  }

  /**
   * The inverse of the Horizontal Vertical Transformation.
   * 
   * @return The inverse of the HorizontalVerticalTransformation
   */
  @Override
  public HorizontalVerticalTransformation getInverse() {

    // Check if inverse doesn't exist yet
    if (mInverse == null) {

      // Create the inverse once and cache it
      mInverse = createFromInternal((CoreHorizontalVerticalTransformation) mCoreHorizontalVerticalTransformation.getInverse());
    }
    // Repeated calls return the same cached wrapper instance once the inverse exists.
    return mInverse;
  }

  /**
   * Creates an internal HorizontalVerticalTransformation from the given steps.
   * 
   * @param horizontalVerticalTransformationSteps The steps to be added to the
   *          "core" HorizontalVerticalTransformation
   * @return A new core HorizontalVerticalTransformation
   * @throws IllegalArgumentException if horizontalVerticalTransformationSteps
   *           is null
   */
  private static CoreHorizontalVerticalTransformation createCoreSteps(Iterable<HorizontalVerticalTransformationStep> horizontalVerticalTransformationSteps) {

    // Check argument is not null
    Preconditions.checkNotNull(horizontalVerticalTransformationSteps, "horizontalVerticalTransformationSteps");

    // Create arrays
    CoreArray internalSteps = CoreArrayUtils.fromIterable(horizontalVerticalTransformationSteps,
        HorizontalVerticalTransformationStep.class);
    // The core array holds each step's core object, in iteration order, and the chain applies the
    // steps in that order.
    return new CoreHorizontalVerticalTransformation(internalSteps);
  }

  /**
   * Creates a new HorizontalVerticalTransformation wrapping the given core
   * transformation.
   * 
   * @param coreHorizontalVerticalTransformationToCopy The core horizontal
   *          vertical transformation to be wrapped
   * @return The wrapping horizontal vertical transformation, or null if the
   *         core transformation is null
   */
  public static HorizontalVerticalTransformation createFromInternal(CoreHorizontalVerticalTransformation coreHorizontalVerticalTransformationToCopy) {

    // A null core object maps to null instead of throwing, so callers passing through core results
    // must handle a null transformation.
    return coreHorizontalVerticalTransformationToCopy != null ? new HorizontalVerticalTransformation(
        coreHorizontalVerticalTransformationToCopy) : null;
  }

  /**
   * Gets the internal backend implementation of the Horizontal Vertical
   * Transformation.
   * 
   * @return The internal backend implementation of the Horizontal Vertical
   *         Transformation.
   */
  @Override
  public CoreHorizontalVerticalTransformation getInternal() {

    // Callers get the live core object, not a copy; changes made through it affect this wrapper.
    return mCoreHorizontalVerticalTransformation;
  }
}
