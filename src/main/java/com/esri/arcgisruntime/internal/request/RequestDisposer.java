/*
 * Links a core request to the future doing its work. register adds the disposer to a shared
 * collection, hands it to the core request and listens for the future to finish. When the core
 * request calls a(), the future is cancelled with interruption. When the future completes, the
 * disposer removes itself from the collection, and both the add and the removal lock the
 * collection itself.
 */
package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.w;

import java.util.Collection;

/**
 * Cancels a future when its core request asks for it, and removes itself from the owning collection once the
 * future is done.
 */
public final class RequestDisposer implements w {

  private final CoreRequest mPendingRequest;
  private final ListenableFuture<?> mFuture;
  private final Collection<RequestDisposer> mOwningCollection;
  private final Runnable mFutureDoneListener;

  /**
   * Limits register to one run per instance; a second call throws IllegalStateException.
   */
  private boolean mInitialized = false;

  public RequestDisposer(CoreRequest pendingRequest, ListenableFuture<?> future,
      Collection<RequestDisposer> owningCollection) {

    mFutureDoneListener = new Runnable() {
      @Override
      public void run() {
        onFutureDone();
      }
    };

    // All three arguments are required, and a null in any of them throws an
    // IllegalArgumentException that names the three together.
    if (pendingRequest == null || future == null || owningCollection == null) {
      throw new IllegalArgumentException(String
          .format("Parameter %s must not be null", "pendingRequest or future or owningCollection"));
    }

    mPendingRequest = pendingRequest;
    mFuture = future;
    mOwningCollection = owningCollection;
  }

  public void register() {
    if (mInitialized) {
      throw new IllegalStateException("RequestDisposer has already been initialized");
    }
    mInitialized = true;

    synchronized (mOwningCollection) {
      mOwningCollection.add(this);
    }

    mPendingRequest.a(this);

    // The done listener is attached after the add to the collection, so the removal it triggers
    // always follows that add.
    mFuture.addDoneListener(mFutureDoneListener);
  }

  // ********************************************************************************************************************
  // w interface methods
  // ********************************************************************************************************************

  @Override public void a() {
    // Passing true lets a running task be interrupted, not just prevented from starting.
    mFuture.cancel(true);
  }

  // ********************************************************************************************************************
  // Private methods
  // ********************************************************************************************************************

  private void onFutureDone() {
    synchronized (mOwningCollection) {
      mOwningCollection.remove(this);
    }
  }
}
