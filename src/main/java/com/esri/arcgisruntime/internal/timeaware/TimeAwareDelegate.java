/*
 * Adapts a core time-aware object to the TimeAware interface. Filtering calls pass straight to the
 * core, while the full time extent, interval and offset are wrapped on first read and cached. The
 * constructor registers a core callback; when the core reports an extent change, the callback
 * clears the cached full extent and hands one shared event, whose source is the outer TimeAware,
 * to each registered runner. Listeners are kept wrapped in runners, and removal finds a runner by
 * the listener it holds.
 */
package com.esri.arcgisruntime.internal.timeaware;

import com.esri.arcgisruntime.arcgisservices.FullTimeExtentChangedEvent;
import com.esri.arcgisruntime.arcgisservices.FullTimeExtentChangedListener;
import com.esri.arcgisruntime.arcgisservices.TimeAware;
import com.esri.arcgisruntime.internal.jni.CoreTimeAware;
import com.esri.arcgisruntime.internal.jni.CoreTimeExtentChangedCallbackListener;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.mapping.TimeExtent;
import com.esri.arcgisruntime.mapping.TimeValue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delegates a {@link TimeAware} implementation to pass its relevant properties
 * to the TimeAware API layer.
 */
public final class TimeAwareDelegate implements TimeAware {

  /**
   * A copy-on-write list lets the callback iterate over a snapshot, so a listener added or removed
   * during dispatch causes no ConcurrentModificationException.
   */
  private final List<FullTimeExtentChangedRunner> mFullTimeExtentChangedRunners =
      new CopyOnWriteArrayList<>();
  private final CoreTimeExtentChangedCallbackListener mCoreTimeExtentChangedCallBackListener = new CoreTimeExtentChangedCallbackListener() {
    @Override public void onTimeExtentChanged() {
      // the cached extent is out of date; the next read asks the core again
      mFullTimeExtent = null;
      // The event is built only when someone listens, and all runners receive the same instance.
      if (!mFullTimeExtentChangedRunners.isEmpty()) {
        FullTimeExtentChangedEvent fullTimeExtentChangedEvent =
            new FullTimeExtentChangedEvent(mTimeAware);
        for (FullTimeExtentChangedRunner fullTimeExtentChangedRunner : mFullTimeExtentChangedRunners) {
          fullTimeExtentChangedRunner.run(fullTimeExtentChangedEvent);
        }
      }
    }
  };
  private final CoreTimeAware mCoreTimeAware;
  /**
   * This outer object, not the core, becomes the event source.
   */
  private final TimeAware mTimeAware;
  /**
   * A null value in these caches means the core has not been read yet.
   */
  private TimeExtent mFullTimeExtent;
  private TimeValue mTimeInterval;
  private TimeValue mTimeOffset;

  /**
   * Constructs a TimeAwareDelegate for a time-aware implementation.
   *
   * @param timeAware     the timeAware
   * @param coreTimeAware the coreTimeAware
   */
  public TimeAwareDelegate(TimeAware timeAware, CoreTimeAware coreTimeAware) {
    Preconditions.checkNotNull(timeAware, "timeAware");
    Preconditions.checkNotNull(coreTimeAware, "coreTimeAware");

    mCoreTimeAware = coreTimeAware;
    mTimeAware = timeAware;
    // Registration comes after both fields are assigned, since the callback reads mTimeAware when
    // it builds the event.
    coreTimeAware.setTimeExtentChangedCallbackListener(mCoreTimeExtentChangedCallBackListener);
  }

  /**
   * {@inheritDoc}
   */
  @Override public TimeExtent getFullTimeExtent() {
    if (mFullTimeExtent == null) {
      // The full extent is cached on first read and cleared when the core reports an extent
      // change.
      mFullTimeExtent = TimeExtent.createFromInternal(mCoreTimeAware.getFullTimeExtent());
    }

    return mFullTimeExtent;
  }

  /**
   * {@inheritDoc}
   */
  @Override public TimeValue getTimeInterval() {
    if (mTimeInterval == null) {
      mTimeInterval = TimeValue.createFromInternal(mCoreTimeAware.getTimeInterval());
    }

    return mTimeInterval;
  }

  /**
   * {@inheritDoc}
   */
  @Override public TimeValue getTimeOffset() {
    if (mTimeOffset == null) {
      mTimeOffset = TimeValue.createFromInternal(mCoreTimeAware.getTimeOffset());
    }

    return mTimeOffset;
  }

  /**
   * {@inheritDoc}
   */
  @Override public boolean isTimeFilteringEnabled() {
    return mCoreTimeAware.isTimeFilteringEnabled();
  }

  /**
   * {@inheritDoc}
   */
  @Override public void setIsTimeFilteringEnabled(boolean isTimeFilteringEnabled) {
    mCoreTimeAware.setTimeFilteringEnabled(isTimeFilteringEnabled);
  }

  /**
   * {@inheritDoc}
   */
  @Override public boolean isTimeFilteringSupported() {
    return mCoreTimeAware.isTimeFilteringSupported();
  }

  /**
   * {@inheritDoc}
   */
  @Override public void setTimeOffset(TimeValue timeOffset) {
    // The cache takes the given instance, so the next read returns it without asking the core;
    // after a null offset, the next read fetches from the core again.
    mCoreTimeAware.setTimeOffset(timeOffset != null ? timeOffset.getInternal() : null);
    mTimeOffset = timeOffset;
  }

  /**
   * {@inheritDoc}
   */
  @Override public void addFullTimeExtentChangedListener(
      FullTimeExtentChangedListener fullTimeExtentChangedListener) {
    Preconditions.checkNotNull(fullTimeExtentChangedListener, "listener");
    // Each add wraps the listener in a new runner, so a listener added twice runs twice per
    // change.
    mFullTimeExtentChangedRunners.add(new ListenerRunner(fullTimeExtentChangedListener));
  }

  /**
   * {@inheritDoc}
   */
  @Override public boolean removeFullTimeExtentChangedListener(
      FullTimeExtentChangedListener fullTimeExtentChangedListener) {

    // A null listener returns false here, whereas add rejects null.
    if (fullTimeExtentChangedListener == null) {
      return false;
    }

    boolean foundAndRemoved = false;
    // Matching is by identity. Only the first matching runner is removed, so a listener added
    // twice needs two removals before it stops running.
    for (FullTimeExtentChangedRunner fullTimeExtentChangedRunner : mFullTimeExtentChangedRunners) {
      FullTimeExtentChangedListener listener = fullTimeExtentChangedRunner.getListener();
      if (listener != fullTimeExtentChangedListener) {
        continue;
      }

      foundAndRemoved = mFullTimeExtentChangedRunners.remove(fullTimeExtentChangedRunner);
      break;
    }

    return foundAndRemoved;
  }

}
