package com.esri.arcgisruntime.internal.task;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.jni.CoreTaskCompletedCallbackListener;
import com.esri.arcgisruntime.internal.jni.ErrorCode;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Base implementation for a future wrapping a CoreTask.
 *
 * @param <T> the resulting type from this future
 */
public abstract class CoreTaskFuture<T> implements ListenableFuture<T> {

  /**
   * This registry keeps the future reachable by its core handle until finish runs, so it is not
   * garbage collected while the core task is still pending.
   */
  private static final WrapperRegistry<Long, CoreTaskFuture> WRAPPER_CACHE =
      new WrapperRegistry<>();

  private final CoreTask mCoreTask;
  private final CountDownLatch mLatch;
  private final DoneListenerList mListeners;

  private volatile Runnable mDoneListenerInternal;

  private final CoreTaskCompletedCallbackListener mOnCompleteCallback = new CoreTaskCompletedCallbackListener() {
    @Override public void onTaskCompleted() {
      finish();
    }
  };

  /**
   * Constructs a new CoreTaskFuture wrapping a CoreTask.
   *
   * @param coreTask the CoreTask to wrap, must not be null
   */
  public CoreTaskFuture(CoreTask coreTask) {
    if (coreTask == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "coreTask"));
    }

    // The latch must be created before the completion callback is registered, in case the callback
    // fires at once.
    mLatch = new CountDownLatch(1);
    mListeners = new DoneListenerList();

    mCoreTask = coreTask;
    mCoreTask.setTaskCompletedCallbackListener(mOnCompleteCallback);
    WRAPPER_CACHE.put(coreTask.getHandle(), this);
  }

  @Override public boolean cancel(boolean mayInterruptIfRunning) {
    return mCoreTask.cancel();
  }

  @Override public boolean isCancelled() {
    return mCoreTask.isCanceled();
  }

  @Override public boolean isDone() {
    return mCoreTask.isDone();
  }

  @Override public T get() throws InterruptedException, ExecutionException {
    // Waits until the core task completes or is cancelled; the timed get has waited already.
    mLatch.await();
    if (mCoreTask.isCanceled()) {
      throw new CancellationException("The operation was cancelled");
    }

    CoreError error = mCoreTask.getError();
    if (error != null) {
      ArcGISRuntimeException arcGISRuntimeException =
          ArcGISRuntimeException.createFromInternal(error);
      Throwable cause;
      if (arcGISRuntimeException.getErrorCode() ==
          ErrorCode.COMMONUSERDEFINEDFAILURE.getValue()) {
        cause = arcGISRuntimeException.getCause();
      } else {
        cause = arcGISRuntimeException;
      }

      throw new ExecutionException(cause);
    }

    CoreElement coreElement;
    try {
      coreElement = mCoreTask.getResult();
    } catch (Throwable e) {
      throw new ExecutionException(e);
    }

    T result = toResult(coreElement);
    // The core result is disposed right after conversion, so toResult must not keep any reference
    // to coreElement.
    coreElement.dispose();

    return result;
  }

  @Override public T get(long timeout, TimeUnit timeUnit)
      throws InterruptedException, ExecutionException, TimeoutException {
    if (!mLatch.await(timeout, timeUnit)) {
      throw new TimeoutException("The operation timed out");
    }

    return get();
  }

  @Override public void addDoneListener(Runnable runnable) {
    mListeners.add(runnable);
  }

  @Override public boolean removeDoneListener(Runnable runnable) {
    return mListeners.remove(runnable);
  }

  /**
   * Set the doneListenerInternal, this will be automatically called when the future is complete or
   * cancelled.
   *
   * @param doneListenerInternal the listener
   */
  public void setDoneListenerInternal(Runnable doneListenerInternal) {
    // Only one non-null internal listener may be set; passing null clears it and is always
    // allowed.
    if (doneListenerInternal != null && mDoneListenerInternal != null) {
      throw new IllegalStateException("Internal done listener has already been set");
    }

    mDoneListenerInternal = doneListenerInternal;
  }

  private void runDoneListenerInternal() {
    if (mDoneListenerInternal != null) {
      mDoneListenerInternal.run();
    }
  }

  private void finish() {
    try {
      // The latch is released first so that a thread waiting in either get wakes even if one of
      // the listeners throws.
      mLatch.countDown();
      runDoneListenerInternal();
      mListeners.runListeners();
    } finally {
      // The registry entry is removed in finally, so it is released even if a listener throws.
      WRAPPER_CACHE.remove(mCoreTask.getHandle());
    }
  }

  /**
   * Converts a CoreElement to the relevant wrapper class.
   *
   * @param coreElement the element to wrap
   * @return the wrapper element
   */
  protected abstract T toResult(CoreElement coreElement);
}
