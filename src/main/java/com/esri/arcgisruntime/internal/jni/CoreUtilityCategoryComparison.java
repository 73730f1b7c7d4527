/*
 * Wraps a native trace condition built from a utility category and a comparison operator, both of
 * which can be read back. Handle storage and disposal come from TraceCondition.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityCategoryComparison extends TraceCondition {

  /**
   * Private no-argument constructor used only by fromHandle.
   */
  private CoreUtilityCategoryComparison() {
  }

  private static native long nativeCreateWithCategory(long category, int categoryComparisonOperator);

  public CoreUtilityCategoryComparison(CoreUtilityCategory category,
      CoreUtilityCategoryComparisonOperator categoryComparisonOperator) {
    // A null category is sent as zero, but categoryComparisonOperator must be non-null because
    // getValue is called on it.
    this.handle = nativeCreateWithCategory((category != null) ? category.getHandle() : 0,
        categoryComparisonOperator.getValue());
  }

  private static native long nativeGetCategory(long instance);

  public CoreUtilityCategory getCategory() {
    return CoreUtilityCategory.fromHandle(nativeGetCategory(getHandle()));
  }

  private static native int nativeGetComparisonOperator(long instance);

  public CoreUtilityCategoryComparisonOperator getComparisonOperator() {
    // The stored operator int is mapped back to the enum.
    return CoreUtilityCategoryComparisonOperator.fromValue(nativeGetComparisonOperator(getHandle()));
  }

  public static CoreUtilityCategoryComparison fromHandle(long handle) {
    CoreUtilityCategoryComparison nativeInstance = null;
    // Zero gives null; otherwise any handle left by the superclass constructor is destroyed before
    // the given one is adopted.
    if (handle != 0) {
      nativeInstance = new CoreUtilityCategoryComparison();
      if (nativeInstance.handle != 0) {
        nativeDestroy(nativeInstance.handle);
      }
      nativeInstance.handle = handle;
    }
    return nativeInstance;
  }

}
