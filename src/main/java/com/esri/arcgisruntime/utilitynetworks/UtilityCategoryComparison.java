package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparison;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.TypeConverter;

/**
 * Provides a conditional expression for a category.
 * <p>
 * This class can be used in two ways: 1) To specify a condition to determine if a category
 * {@link UtilityCategoryComparisonOperator#EXISTS exists} on a feature, or 2) To specify a condition to determine if a
 * category {@link UtilityCategoryComparisonOperator#DOES_NOT_EXIST does not exist} on a feature.
 */
public final class UtilityCategoryComparison extends UtilityTraceConditionalExpression {

  /**
   * The category and operator fields are filled eagerly by the public constructor and lazily when
   * the wrapper is built from a core object.
   */
  private final CoreUtilityCategoryComparison mCoreUtilityCategoryComparison;

  private UtilityCategory mUtilityCategory;
  private UtilityCategoryComparisonOperator mUtilityCategoryComparisonOperator;

  /**
   * Runs before the delegating constructor call so null arguments fail with a precondition error
   * instead of reaching the core constructor.
   */
  private static CoreUtilityCategoryComparison createCoreComparison(UtilityCategory category,
                                                                    UtilityCategoryComparisonOperator operator) {
    Preconditions.checkNotNull(category, "category");
    // The reported argument name is "categoryOperator" to match the public constructor parameter.
    Preconditions.checkNotNull(operator, "categoryOperator");
    return new CoreUtilityCategoryComparison(category.getInternal(),
      TypeConverter.toCoreUtilityCategoryComparisonOperator(operator));
  }

  private UtilityCategoryComparison(CoreUtilityCategoryComparison coreUtilityCategoryComparison) {
    super(coreUtilityCategoryComparison);
    mCoreUtilityCategoryComparison = coreUtilityCategoryComparison;
  }

  /**
   * Creates an instance of {@link UtilityCategoryComparison}.
   *
   * @param category         the category to be evaluated
   * @param categoryOperator the operator to be used to evaluate the category
   */
  public UtilityCategoryComparison(UtilityCategory category, UtilityCategoryComparisonOperator categoryOperator) {
    // Caching the caller's own objects means getCategory and getComparisonOperator return the
    // exact instances passed in.
    this(createCoreComparison(category, categoryOperator));
    mUtilityCategory = category;
    mUtilityCategoryComparisonOperator = categoryOperator;
  }

  /**
   * Gets the category.
   *
   * @return the category
   */
  public UtilityCategory getCategory() {
    // Only reached for instances made by createFromInternal, since the public constructor sets
    // this field.
    if (mUtilityCategory == null) {
      mUtilityCategory =
        UtilityCategory.createFromInternal(mCoreUtilityCategoryComparison.getCategory());
    }
    return mUtilityCategory;
  }

  /**
   * Gets the category comparison operator. The category operator can be used two ways: 1) to specify a condition to
   * determine if a category exists on a feature, or 2) to specify a condition to determine if a category does not exist
   * on a feature.
   *
   * @return the category comparison operator
   * @see UtilityCategory
   */
  public UtilityCategoryComparisonOperator getComparisonOperator() {
    // Same lazy fill as getCategory for wrappers created from a core object.
    if (mUtilityCategoryComparisonOperator == null) {
      mUtilityCategoryComparisonOperator =
        TypeConverter.toUtilityCategoryComparisonOperator(mCoreUtilityCategoryComparison.getComparisonOperator());
    }
    return mUtilityCategoryComparisonOperator;
  }

  @Override
  public CoreUtilityCategoryComparison getInternal() {
    return mCoreUtilityCategoryComparison;
  }

  /**
   * Creates an {@link UtilityCategoryComparison} instance from a {@link CoreUtilityCategoryComparison} object.
   *
   * @param coreUtilityCategoryComparison the core utility category comparison to base the
   *                                      {@link UtilityCategoryComparison} on
   * @return a new {@link UtilityCategoryComparison} else null if {@code coreUtilityCategoryComparison} is null
   * @exclude
   */
  public static UtilityCategoryComparison createFromInternal(
    CoreUtilityCategoryComparison coreUtilityCategoryComparison) {
    return coreUtilityCategoryComparison != null ? new UtilityCategoryComparison(coreUtilityCategoryComparison) :
        null;
  }
}
