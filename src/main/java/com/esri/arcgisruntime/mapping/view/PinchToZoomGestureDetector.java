/*
 * Turns multi-finger touch events into zoom calls on a MapView. Each event with two or more
 * pointers recomputes the pointers' centroid and a span built from their distances to it. Zooming
 * starts once the span has moved more than the threshold from its value at the gesture's first
 * multi-pointer event. After that, each event zooms around the centroid by the ratio of the
 * current span to the previous one. A single-pointer event ends the gesture and clears all span
 * state.
 */
package com.esri.arcgisruntime.mapping.view;

import android.graphics.Point;
import android.view.MotionEvent;

import com.esri.arcgisruntime.internal.convert.Preconditions;

public final class PinchToZoomGestureDetector {

    /**
     * A pinch must change the span by more than this many dp before zooming begins, so small
     * finger jitter does nothing.
     */
    private static final float SCALE_START_THRESHOLD_DP = 10.0f;

    private final MapView mMapView;
    private final float mDensity;

    private boolean mIsScaleInProgress;

    private float mScaleFactor;

    private float mStartSpan;
    private float mPreviousSpan;
    private float mCurrentSpan;
    private float mCurrentSpanX;
    private float mCurrentSpanY;

    private Point mFocusPoint;

    public PinchToZoomGestureDetector(MapView mapView) {

        Preconditions.checkNotNull(mapView, "mapView");

        mMapView = mapView;
        // Pixels per dp, used to express the span change in dp rather than raw pixels.
        mDensity = mapView.getResources().getDisplayMetrics().density;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        return handleTouchEvent(motionEvent);
    }

    private boolean handleTouchEvent(MotionEvent event) {

        final int pointerCount = event.getPointerCount();
        boolean handled = false;

        if (pointerCount > 1) {

            mFocusPoint = computeFocusPoint(event);

            mCurrentSpanX = 0;
            mCurrentSpanY = 0;

            for (int i = 0; i < pointerCount; i++) {
                mCurrentSpanX += Math.abs(event.getX(i) - mFocusPoint.x);
                mCurrentSpanY += Math.abs(event.getY(i) - mFocusPoint.y);
            }

            // Example: fingers at (100,100) and (300,100) give focus (200,100), axis sums 200 and
            // 0, and a span of 200.
            mCurrentSpan = (float) Math.hypot(mCurrentSpanX, mCurrentSpanY);

            // A zero start span marks a fresh gesture, so the first multi-pointer event records
            // the starting span.
            if (mStartSpan == 0) {
                mStartSpan = mCurrentSpan;
            }

            // span change since the gesture started, in density-independent pixels
            float spanDiffDp = Math.abs(mStartSpan - mCurrentSpan) / mDensity;

            // Example: a span of 200 followed by 250 gives 1.25; the factor is 1 when there is no
            // previous span.
            mScaleFactor = mPreviousSpan > 0 ? mCurrentSpan / mPreviousSpan : 1;

            if (!mIsScaleInProgress) {
                if (spanDiffDp > SCALE_START_THRESHOLD_DP) {
                    mIsScaleInProgress = true;
                    handled = startScale();
                }
            } else {
                if (mCurrentSpan > 0) {
                    handled = zoomToPinchScale();
                }
            }

            // Stored after zooming so the next factor covers only the movement since this event.
            mPreviousSpan = mCurrentSpan;

        } else {

            if (mIsScaleInProgress) {
                endScale();
            }
            // also after a pinch that never crossed the threshold, so the next one starts afresh
            resetGesture();
        }

        return handled;
    }

    private boolean startScale() {
        return true;
    }

    private void endScale() {
    }

    private boolean zoomToPinchScale() {
        // Dividing shrinks the scale as the fingers spread: scale 10000 with factor 1.25 becomes
        // 8000.
        mMapView.zoomToScale(mMapView.getMapScale() / mScaleFactor, mFocusPoint.x, mFocusPoint.y);
        return true;
    }

    private Point computeFocusPoint(MotionEvent event) {
        final int pointerCount = event.getPointerCount();
        float x = 0;
        float y = 0;
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;

        return new Point((int) x, (int) y);
    }

    private void resetGesture() {

        mIsScaleInProgress = false;
        mCurrentSpanX = 0;
        mCurrentSpanY = 0;

        mCurrentSpan = 0;
        mStartSpan = 0;
        mPreviousSpan = 0;
        mScaleFactor = 0;
    }
}
