package com.esri.arcgisruntime.internal.authdialog;

import android.os.Handler;

import com.esri.arcgisruntime.internal.task.PlatformUtils;
import com.esri.arcgisruntime.security.Credential;

/**
 * Holds a credential changed listener together with a Handler when one can be created.
 */
public final class HandlerListenerRunner extends ListenerRunner {

  private Handler mHandler;

  public HandlerListenerRunner(Credential.CredentialChangedListener listener) {
    super(listener);
    // A Handler is only made when PlatformUtils.canCreateHandler allows it; otherwise mHandler
    // stays null.
    if (PlatformUtils.canCreateHandler()) {
      mHandler = new Handler();
    }
  }

}
