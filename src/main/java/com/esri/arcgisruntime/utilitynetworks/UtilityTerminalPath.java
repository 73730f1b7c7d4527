package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminalPath;

/**
 * A terminal path represents a progression from one terminal in a terminal configuration to the next.
 */
public final class UtilityTerminalPath {

  private CoreUtilityTerminalPath mCoreUtilityTerminalPath;

  private UtilityTerminal mFromTerminal;
  private UtilityTerminal mToTerminal;

  /**
   * Null-safe. There is no cache, so each call makes a separate wrapper.
   */
  public static UtilityTerminalPath createFromInternal(CoreUtilityTerminalPath coreUtilityTerminalPath) {
    return coreUtilityTerminalPath != null ? new UtilityTerminalPath(coreUtilityTerminalPath) : null;
  }

  private UtilityTerminalPath(CoreUtilityTerminalPath coreUtilityTerminalPath) {
    mCoreUtilityTerminalPath = coreUtilityTerminalPath;
  }

  /**
   * Gets the previous terminal of a terminal configuration in the terminal path.
   *
   * @return UtilityTerminal
   */
  public UtilityTerminal getFromTerminal() {
    // Only a non-null terminal is cached. A null result from the core path is looked up again on
    // the next call.
    if (mFromTerminal == null) {
      mFromTerminal = UtilityTerminal.createFromInternal(mCoreUtilityTerminalPath.getFromTerminal());
    }
    return mFromTerminal;
  }

  /**
   * Gets the next terminal of a terminal configuration in the terminal path.
   *
   * @return UtilityTerminal
   */
  public UtilityTerminal getToTerminal() {
    // Same lazy rule as the from terminal: it is cached once non-null.
    if (mToTerminal == null) {
      mToTerminal = UtilityTerminal.createFromInternal(mCoreUtilityTerminalPath.getToTerminal());
    }
    return mToTerminal;
  }

  public CoreUtilityTerminalPath getInternal() {
    return mCoreUtilityTerminalPath;
  }
}
