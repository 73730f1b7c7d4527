package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreHorizontalVerticalTransformationStep;
import com.esri.arcgisruntime.internal.util.ListUtils;
import com.esri.arcgisruntime.internal.util.Preconditions;

import java.util.List;

/**
 * A single transformation step applied in a Horizontal Vertical
 * Transformation.
 * 
 */
public final class HorizontalVerticalTransformationStep {
  /**
   * The internal backend implementation of the Horizontal Vertical
   * Transformation Step.
   */
  private final CoreHorizontalVerticalTransformationStep mCoreHorizontalVerticalTransformationStep;

  /**
   * An inverse of the Horizontal Vertical Transformation Step.
   */
  private HorizontalVerticalTransformationStep mInverse;

  /**
   * Any projection files required for the horizontal-vertical
   * transformation step.
   */
  private List<String> mProjectionEngineFilenames;

  /**
   * Constructs a transformation step wrapper from a core implementation.
   * <p>
   * Note: This code is not accessible to consumers of the API. It is used for
   * internal implementations only.
   * </p>
   * 
   * @param coreHorizontalVerticalTransformation The core horizontal vertical
   *          transformation step object.
   */
  private HorizontalVerticalTransformationStep(CoreHorizontalVerticalTransformationStep coreHorizontalVerticalTransformation) {

    // The constructor is only reached through createFromInternal, which has already rejected a
    // null core step.
    mCoreHorizontalVerticalTransformationStep = coreHorizontalVerticalTransformation;
  }

  /**
   * Instantiates a transformation step from a PE Factory code.
   * 
   * @param pefCode The PE Factory code
   * @return A new instance of HorizontalVerticalTransformationStep
   */
  public static HorizontalVerticalTransformationStep create(int pefCode) {

    // Call the equivalent PE Factory internal implementation
    CoreHorizontalVerticalTransformationStep coreHorizontalVerticalTransformationStep = new CoreHorizontalVerticalTransformationStep(
        pefCode);

    return createFromInternal(coreHorizontalVerticalTransformationStep);
  }

  /**
   * Instantiates a transformation step based on a well-known text definition.
   * 
   * @param wktText Any text that can be parsed with a well-known text parsing
   *          function
   * @return An instance of horizontal vertical transformation step
   * @throws IllegalArgumentException if wktText is null
   */
  public static HorizontalVerticalTransformationStep create(String wktText) {

    // Check argument is not null
    Preconditions.checkNotNull(wktText, "wkText");

    // Call the equivalent Well-known Text internal implementation
    CoreHorizontalVerticalTransformationStep coreHorizontalVerticalTransformationStep = new CoreHorizontalVerticalTransformationStep(
        wktText);

    return createFromInternal(coreHorizontalVerticalTransformationStep);
  }

  /**
   * Gets an inverse of the Horizontal Vertical Transformation Step.
   * 
   * @return An inverse of the Horizontal Vertical Transformation Step
   */
  public HorizontalVerticalTransformationStep getInverse() {

    // Check if inverse doesn't exist yet
    if (mInverse == null) {
      // Create the inverse once and cache it
      mInverse = createFromInternal(mCoreHorizontalVerticalTransformationStep.getInverse());
    }

    return mInverse;
  }

  /**
   * Gets the WKText that describes the Horizontal Vertical Transformation
   * Step.
   * 
   * @return The Well Known Text of the Horizontal Vertical Transformation
   */
  public String getWkText() {

    return mCoreHorizontalVerticalTransformationStep.getWKText();
  }

  /**
   * Gets the PEF code that describes the Horizontal Vertical
   * Transformation Step.
   * 
   * @return The PEF code describing the Horizontal Vertical
   *         Transformation Step.
   */
  public int getWkid() {

    // This returns the core WKID, which is the same PE Factory code that create(int) accepts.
    return mCoreHorizontalVerticalTransformationStep.getWKID();
  }

  /**
   * Indicates whether the Horizontal Vertical Transformation Step is an
   * original version or an inverse.
   * 
   * @return A bool representing whether or not the transformation is inverse
   */
  public boolean isInverse() {

    return mCoreHorizontalVerticalTransformationStep.isInverse();
  }

  /**
   * Indicates if any files required to perform the transformation step are
   * missing. Returns true if some files are missing.
   * 
   * @return A bool indicating if files are missing
   */
  public boolean isMissingProjectionEngineFiles() {

    return mCoreHorizontalVerticalTransformationStep.isMissingProjectionEngineFiles();
  }

  /**
   * Any projection files required for the horizontal-vertical
   * transformation step.
   * 
   * @return The names of any expected Projection Files needed for the
   *         Horizontal Vertical Transformation
   */
  public List<String> getProjectionEngineFilenames() {

    // Get Projection Engine Filenames from internal step if it has not been
    // done before
    if (mProjectionEngineFilenames == null) {
      // The filename list is read from the core only once and then cached, so files added or
      // removed later are not seen by this wrapper.
      mProjectionEngineFilenames = ListUtils.fromCoreArray(mCoreHorizontalVerticalTransformationStep.getProjectionEngineFilenames());
    }

    return mProjectionEngineFilenames;
  }

  /**
   * Calculates if the specified object is equal to this
   * HorizontalVerticalTransformationStep.
   *
   * @param obj Object being compared
   * @return a value indicating whether this {@link HorizontalVerticalTransformationStep} and the specified object are
   * equal
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj instanceof HorizontalVerticalTransformationStep) {
      HorizontalVerticalTransformationStep other = (HorizontalVerticalTransformationStep) obj;
      // Equality is decided by the core objects, so two separate wrappers around equivalent core
      // steps compare equal.
      return mCoreHorizontalVerticalTransformationStep
          .isEqualTo(other.mCoreHorizontalVerticalTransformationStep);
    }

    return false;
  }

  /**
   * Gets the hash code for this HorizontalVerticalTransformationStep.
   *
   * @return An integer hash code
   */
  @Override
  public int hashCode() {
    // The core hash is a long and is cast to int, dropping the high 32 bits. Equal core steps
    // still produce equal hashes, which keeps the equals contract.
    return (int) mCoreHorizontalVerticalTransformationStep.getHash();
  }

  /**
   * Gets the internal backend implementation of the Horizontal Vertical
   * Transformation Step.
   * 
   * @return The internal backend implementation of the Horizontal Vertical
   *         Transformation Step.
   */
  public CoreHorizontalVerticalTransformationStep getInternal() {

    return mCoreHorizontalVerticalTransformationStep;
  }

  /**
   * Creates a new HorizontalVerticalTransformationStep wrapping the given core
   * transformation step.
   * 
   * @param coreHorizontalVerticalTransformationStepToCopy The core horizontal
   *          vertical transformation step to be wrapped
   * @return The wrapping transformation step, or null if the core step is null
   */
  public static HorizontalVerticalTransformationStep createFromInternal(CoreHorizontalVerticalTransformationStep coreHorizontalVerticalTransformationStepToCopy) {

    // A null core step maps to null, so createFromInternal is also how the factory methods pass on
    // a null core result.
    return coreHorizontalVerticalTransformationStepToCopy != null ?
        new HorizontalVerticalTransformationStep(coreHorizontalVerticalTransformationStepToCopy) : null;
  }
}
