package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.convert.EditResultConverter;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminalConfigurationPath;

import java.util.List;

/**
 * A terminal configuration path contains states and their next states.
 */
public final class UtilityTerminalConfigurationPath {

  private final CoreUtilityTerminalConfigurationPath mCoreUtilityTerminalConfigurationPath;

  private List<UtilityTerminalPath> mTerminalPaths;

  /**
   * Null in gives null out. Each call builds a new wrapper with its own cached terminal path list.
   */
  public static UtilityTerminalConfigurationPath createFromInternal(
      CoreUtilityTerminalConfigurationPath coreUtilityTerminalConfigurationPath) {
    return coreUtilityTerminalConfigurationPath != null
        ? new UtilityTerminalConfigurationPath(coreUtilityTerminalConfigurationPath)
        : null;
  }

  private UtilityTerminalConfigurationPath(CoreUtilityTerminalConfigurationPath coreUtilityTerminalConfigurationPath) {
    mCoreUtilityTerminalConfigurationPath = coreUtilityTerminalConfigurationPath;
  }

  /**
   * Gets the description of this terminal configuration path.
   *
   * @return description of this terminal configuration path
   */
  public String getDescription() {
    return mCoreUtilityTerminalConfigurationPath.getDescription();
  }

  /**
   * Gets the name of this terminal configuration path.
   *
   * @return name of this terminal configuration path
   */
  public String getName() {
    return mCoreUtilityTerminalConfigurationPath.getName();
  }

  /**
   * Gets a list of terminal paths for this terminal configuration path.
   *
   * @return list of terminal paths of this terminal configuration path.
   */
  public List<UtilityTerminalPath> getTerminalPaths() {
    // The list is converted once. Later calls return the same List instance, not a fresh
    // conversion.
    if (mTerminalPaths == null) {
      mTerminalPaths = EditResultConverter.convertList(mCoreUtilityTerminalConfigurationPath.getTerminalPaths());
    }
    return mTerminalPaths;
  }
}
