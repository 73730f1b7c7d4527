package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.convert.Marshaller;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.TypeConverter;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreUtilityPropagator;

/**
 * A Utility propagator that is used to pass attribute values during a network trace.
 */
public final class UtilityPropagator {

  private final CoreUtilityPropagator mCoreUtilityPropagator;

  /**
   * The four fields below start null and are filled from the core object on first read, then kept
   * for the life of this wrapper.
   */
  private UtilityNetworkAttribute mUtilityNetworkAttribute;
  private UtilityAttributeComparisonOperator mUtilityAttributeComparisonOperator;
  private UtilityNetworkAttribute mSubstituteUtilityNetworkAttribute;
  private Object mValue;

  /**
   * Returns null for a null core object. There is no wrapper cache here, so each call makes a new
   * wrapper and two calls never share lazily cached values.
   */
  public static UtilityPropagator createFromInternal(CoreUtilityPropagator coreUtilityPropagator){
    return coreUtilityPropagator != null
        ? new UtilityPropagator(coreUtilityPropagator)
        : null;
  }

  private UtilityPropagator(CoreUtilityPropagator coreUtilityPropagator) {
    mCoreUtilityPropagator = coreUtilityPropagator;
  }

  /**
   * Creates a standard UtilityPropagator
   *
   * @param utilityNetworkAttribute the utility network attribute from which to read in the value
   * @param propagatorFunctionType the function to perform on the traversed element
   * @param utilityAttributeComparisonOperator the comparison operator for comparing the utilityNetworkAttribute to the
   *                                           value
   * @param value the value to test against the utilityNetworkAttribute
   */
  public UtilityPropagator(UtilityNetworkAttribute utilityNetworkAttribute,
      UtilityPropagatorFunctionType propagatorFunctionType,
      UtilityAttributeComparisonOperator utilityAttributeComparisonOperator, Object value) {
    // Arguments are checked in a static helper because this(...) must be the first statement. A
    // bad argument therefore throws before any core object is built.
    this(createCorePropagator(utilityNetworkAttribute, propagatorFunctionType, utilityAttributeComparisonOperator,
        value));
  }

  private static CoreUtilityPropagator createCorePropagator(UtilityNetworkAttribute utilityNetworkAttribute,
      UtilityPropagatorFunctionType propagatorFunctionType,
      UtilityAttributeComparisonOperator utilityAttributeComparisonOperator, Object value){
    Preconditions.checkNotNull(utilityNetworkAttribute, "networkAttribute");
    Preconditions.checkNotNull(propagatorFunctionType, "propagatorFunctionType");
    Preconditions.checkNotNull(utilityAttributeComparisonOperator, "comparisonOperator");
    // The null check runs before the emptiness check, so a null value is reported as null rather
    // than as empty.
    Preconditions.checkNotNull(value, "value");
    Preconditions.checkNotEmpty(value, "value");

    return new CoreUtilityPropagator(utilityNetworkAttribute.getInternal(),
        TypeConverter.toCoreUtilityPropagatorFunctionType(propagatorFunctionType),
        TypeConverter.toCoreUtilityAttributeComparisonOperator(utilityAttributeComparisonOperator),
        Marshaller.toCoreElement(value));

  }

  /**
   * Creates a UtilityPropagator with substitution.
   *
   * @param utilityNetworkAttribute the utility network attribute from which to read in the value
   * @param propagatorFunctionType the function to perform on the traversed element
   * @param utilityAttributeComparisonOperator the comparison operator for comparing the utilityNetworkAttribute to the
   *                                           value
   * @param value the value to test against the utilityNetworkAttribute
   * @param substitutionUtilityNetworkAttribute the substitution utility network attribute
   */
  public UtilityPropagator(UtilityNetworkAttribute utilityNetworkAttribute,
      UtilityPropagatorFunctionType propagatorFunctionType,
      UtilityAttributeComparisonOperator utilityAttributeComparisonOperator, Object value,
      UtilityNetworkAttribute substitutionUtilityNetworkAttribute) {
    this(createCorePropagatorWithSubstitution(utilityNetworkAttribute, propagatorFunctionType,
        utilityAttributeComparisonOperator, value, substitutionUtilityNetworkAttribute));
  }

  private static CoreUtilityPropagator createCorePropagatorWithSubstitution(UtilityNetworkAttribute utilityNetworkAttribute,
      UtilityPropagatorFunctionType propagatorFunctionType,
      UtilityAttributeComparisonOperator utilityAttributeComparisonOperator, Object value,
      UtilityNetworkAttribute substitutionUtilityNetworkAttribute){
    Preconditions.checkNotNull(utilityNetworkAttribute, "networkAttribute");
    Preconditions.checkNotNull(propagatorFunctionType, "propagatorFunctionType");
    Preconditions.checkNotNull(utilityAttributeComparisonOperator, "comparisonOperator");
    Preconditions.checkNotNull(value, "value");
    Preconditions.checkNotEmpty(value, "value");
    // The substitution attribute is required here. Use the four-argument constructor when there is
    // no substitute.
    Preconditions.checkNotNull(substitutionUtilityNetworkAttribute, "substitutionAttribute");

    return new CoreUtilityPropagator(utilityNetworkAttribute.getInternal(),
        TypeConverter.toCoreUtilityPropagatorFunctionType(propagatorFunctionType),
        TypeConverter.toCoreUtilityAttributeComparisonOperator(utilityAttributeComparisonOperator),
        Marshaller.toCoreElement(value), substitutionUtilityNetworkAttribute.getInternal());
  }

  /**
   * Gets the comparison operator to compare the network attribute to the value.
   *
   * @return the UtilityAttributeComparisonOperator
   */
  public UtilityAttributeComparisonOperator getComparisonOperator() {
    // The converted operator is kept after the first call. A null conversion result is not kept,
    // so the core object is asked again next time.
    if(mUtilityAttributeComparisonOperator == null){
      mUtilityAttributeComparisonOperator = TypeConverter.toUtilityAttributeComparisonOperator(
          mCoreUtilityPropagator.getComparisonOperator());
    }
    return mUtilityAttributeComparisonOperator;
  }

  /**
   * Gets the network attribute to pull the value from.
   *
   * @return UtilityNetworkAttribute
   */
  public UtilityNetworkAttribute getNetworkAttribute() {
    if(mUtilityNetworkAttribute == null){
      mUtilityNetworkAttribute = UtilityNetworkAttribute.createFromInternal(
          mCoreUtilityPropagator.getNetworkAttribute());
    }
    return mUtilityNetworkAttribute;
  }

  /**
   * Gets the function to perform on the traversed element.
   *
   * @return the utility propagator function type
   */
  public UtilityPropagatorFunctionType getPropagatorFunctionType() {
    // Unlike the other getters, the function type is not cached and is converted on every call.
    return TypeConverter.toUtilityPropagatorFunctionType(mCoreUtilityPropagator.getPropagatorFunctionType());
  }

  /**
   * Gets the substitute network attribute.
   *
   * @return UtilityNetworkAttribute
   */
  public UtilityNetworkAttribute getSubstitutionNetworkAttribute() {
    // If the core object returns null, createFromInternal returns null and nothing is cached. The
    // lookup then repeats on each call.
    if(mSubstituteUtilityNetworkAttribute == null){
      mSubstituteUtilityNetworkAttribute = UtilityNetworkAttribute.createFromInternal(
          mCoreUtilityPropagator.getSubstitutionNetworkAttribute());
    }
    return mSubstituteUtilityNetworkAttribute;
  }

  /**
   * Get the value of the element which represents the value that is compared to the attribute.
   *
   * @return the object
   */
  public Object getValue() {
    // Only a non-null value is cached. If the core has no value, every call queries it again.
    if(mValue == null){
      CoreElement coreElement = mCoreUtilityPropagator.getValue();
      if(coreElement != null){
        // Convert before disposing. After dispose() the core element must not be read, so mValue
        // is the only copy kept.
        mValue = Marshaller.fromCoreElement(coreElement);
        coreElement.dispose();
      }
    }
    return mValue;
  }

  /**
   * Returns the wrapped core object itself, the same one all getters read from.
   */
  public CoreUtilityPropagator getInternal() {
    return mCoreUtilityPropagator;
  }
}
