package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeComparison;
import com.esri.arcgisruntime.internal.util.Marshaller;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.TypeConverter;

/**
 * Provides definitions for a conditional expression for network attributes.
 * <p>
 * A {@link UtilityNetworkAttribute network attribute} is compared either against a value or against another
 * {@link UtilityNetworkAttribute network attribute}.
 */
public final class UtilityNetworkAttributeComparison extends UtilityTraceConditionalExpression {

  /**
   * A comparison holds either a value or another network attribute, depending on which constructor
   * was used; the getter for the unused form returns null.
   */
  private final CoreUtilityNetworkAttributeComparison mCoreUtilityNetworkAttributeComparison;

  /**
   * Not set by the value constructor; getValue always derives it from the core element.
   */
  private Object mObject;
  private UtilityNetworkAttribute mUtilityNetworkAttribute;
  private UtilityNetworkAttribute mOtherUtilityNetworkAttribute;

  private static CoreUtilityNetworkAttributeComparison createCoreComparison(
      UtilityNetworkAttribute networkAttribute,
      UtilityAttributeComparisonOperator comparisonOperator,
      Object value) {
    Preconditions.checkNotNull(networkAttribute, "networkAttribute");
    Preconditions.checkNotNull(comparisonOperator, "comparisonOperator");
    // Null values are rejected, and checkSupportedType limits values to types the marshaller can
    // convert into a core element.
    Preconditions.checkNotNull(value, "value");
    Preconditions.checkSupportedType(value, "value");
    // The Marshaller call creates a core element passed straight to the core constructor; it is
    // not kept in this object.
    return new CoreUtilityNetworkAttributeComparison(networkAttribute
        .getInternal(),
        TypeConverter.toCoreUtilityAttributeComparisonOperator(comparisonOperator),
            Marshaller.toCoreElement(value));
  }

  private static CoreUtilityNetworkAttributeComparison createCoreComparison(
      UtilityNetworkAttribute networkAttribute,
      UtilityAttributeComparisonOperator comparisonOperator,
      UtilityNetworkAttribute otherNetworkAttribute) {
    Preconditions.checkNotNull(networkAttribute, "networkAttribute");
    Preconditions.checkNotNull(comparisonOperator, "comparisonOperator");
    // The attribute-to-attribute form takes no value, so getValue returns null for these
    // instances.
    Preconditions.checkNotNull(otherNetworkAttribute, "otherNetworkAttribute");
    return new CoreUtilityNetworkAttributeComparison(networkAttribute
        .getInternal(),
        TypeConverter.toCoreUtilityAttributeComparisonOperator(comparisonOperator),
        otherNetworkAttribute.getInternal());
  }

  private UtilityNetworkAttributeComparison(
      CoreUtilityNetworkAttributeComparison coreUtilityNetworkAttributeComparison) {
    super(coreUtilityNetworkAttributeComparison);
    mCoreUtilityNetworkAttributeComparison = coreUtilityNetworkAttributeComparison;
  }

  /**
   * Creates an instance of {@link UtilityNetworkAttributeComparison} that compares a network attribute against a
   * value.
   *
   * @param networkAttribute     the network attribute to be evaluated
   * @param comparisonOperator   the comparison operator to be used in the conditional
   * @param value the value to use in the conditional
   */
  public UtilityNetworkAttributeComparison(UtilityNetworkAttribute networkAttribute,
                                           UtilityAttributeComparisonOperator comparisonOperator, Object value) {
    this(createCoreComparison(networkAttribute, comparisonOperator, value));
  }

  /**
   * Creates an instance of {@link UtilityNetworkAttributeComparison} that compares a network attribute against
   * another network attribute.
   *
   * @param networkAttribute      the network attribute to be evaluated
   * @param comparisonOperator    the comparison operator to be used in the conditional
   * @param otherNetworkAttribute the other network attribute to be evaluated in
   *                              attribute comparison
   */
  public UtilityNetworkAttributeComparison(UtilityNetworkAttribute networkAttribute,
                                           UtilityAttributeComparisonOperator comparisonOperator, UtilityNetworkAttribute otherNetworkAttribute) {
    this(createCoreComparison(networkAttribute, comparisonOperator, otherNetworkAttribute));
  }

  /**
   * Gets the {@link UtilityAttributeComparisonOperator operator} used in the comparison.
   *
   * @return the operator to be used
   */
  public UtilityAttributeComparisonOperator getComparisonOperator() {
    // Converted on each call; unlike the attribute getters, the operator is not cached.
    return TypeConverter.toUtilityAttributeComparisonOperator(mCoreUtilityNetworkAttributeComparison.getComparisonOperator());
  }

  /**
   * Gets the network attribute to be evaluated as part of this
   * {@link UtilityTraceConditionalExpression}.
   *
   * @return the network attribute of interest
   */
  public UtilityNetworkAttribute getNetworkAttribute() {
    // Lazily wrapped and cached once non-null.
    if (mUtilityNetworkAttribute == null) {
      mUtilityNetworkAttribute = UtilityNetworkAttribute
          .createFromInternal(mCoreUtilityNetworkAttributeComparison.getNetworkAttribute());
    }
    return mUtilityNetworkAttribute;
  }

  /**
   * Gets the other network attribute to be evaluated as part of this
   * {@link UtilityTraceConditionalExpression}.
   *
   * @return the other network attribute of interest
   */
  public UtilityNetworkAttribute getOtherNetworkAttribute() {
    // Null for value comparisons, so this is retried on every call in that case.
    if (mOtherUtilityNetworkAttribute == null) {
      mOtherUtilityNetworkAttribute = UtilityNetworkAttribute
          .createFromInternal(mCoreUtilityNetworkAttributeComparison.getOtherNetworkAttribute());
    }
    return mOtherUtilityNetworkAttribute;
  }

  /**
   * Gets the value to be used as part of this {@link UtilityTraceConditionalExpression}.
   *
   * @return the value used in the comparison
   */
  public Object getValue() {
    // A null value is not cached, so attribute-to-attribute comparisons query the core object
    // every time.
    if (mObject == null) {
      CoreElement coreElement = mCoreUtilityNetworkAttributeComparison.getValue();
      if (coreElement != null) {
        // The converted Java value is kept and the core element is disposed right after, so the
        // core element must not be used past this point.
        mObject = Marshaller.fromCoreElement(coreElement);
        coreElement.dispose();
      }
    }
    return mObject;
  }

  @Override
  public CoreUtilityNetworkAttributeComparison getInternal() {
    return mCoreUtilityNetworkAttributeComparison;
  }

  /**
   * Creates a {@link UtilityNetworkAttributeComparison} instance from a
   * {@link CoreUtilityNetworkAttributeComparison} object.
   *
   * @param coreUtilityNetworkAttributeComparison the core utility network attribute
   *                                              comparison to base the {@link UtilityNetworkAttributeComparison} on
   * @return a new {@link UtilityNetworkAttributeComparison} else null if
   * {@code coreUtilityNetworkAttributeComparison} is null
   * @exclude
   */
  public static UtilityNetworkAttributeComparison createFromInternal(
      CoreUtilityNetworkAttributeComparison coreUtilityNetworkAttributeComparison) {
    return coreUtilityNetworkAttributeComparison != null ? new UtilityNetworkAttributeComparison(
        coreUtilityNetworkAttributeComparison) :
        null;
  }
}
