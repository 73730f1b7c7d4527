/*
 * Wraps one table's outcome from applying edits, turning the core per-feature results and the core
 * table into public objects the first time each is asked for.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureTableEditResult;
import com.esri.arcgisruntime.internal.p.ah;
import com.esri.arcgisruntime.internal.p.j;

import java.util.List;

public final class FeatureTableEditResult {

  private final CoreFeatureTableEditResult mCoreFeatureTableEditResult;
  /**
   * Both start null and are filled by their getters, so later calls return the same list and
   * table; a null conversion result is retried on the next call.
   */
  private List<FeatureEditResult> mFeatureEditResults;
  private FeatureTable mFeatureTable;

  private FeatureTableEditResult(CoreFeatureTableEditResult coreFeatureTableEditResult) {
    mCoreFeatureTableEditResult = coreFeatureTableEditResult;
  }

  public List<FeatureEditResult> getEditResult() {
    if (mFeatureEditResults == null) {
      mFeatureEditResults = ah.a(mCoreFeatureTableEditResult.b());
    }
    return mFeatureEditResults;
  }

  public FeatureTable getFeatureTable() {
    if (mFeatureTable == null) {
      mFeatureTable = j.a(mCoreFeatureTableEditResult.c());
    }
    return mFeatureTable;
  }

  /**
   * Only way to build one, as the constructor is private; a null core result gives null.
   */
  public static FeatureTableEditResult createFromInternal(CoreFeatureTableEditResult coreFeatureTableEditResult) {
    return coreFeatureTableEditResult != null ? new FeatureTableEditResult(coreFeatureTableEditResult) : null;
  }
}
