package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreImageOverlay;

/**
 * An overlay that displays an image frame (an image and its geographic footprint).
 */
public final class ImageOverlay {

    private final CoreImageOverlay mCoreImageOverlay;

    /**
     * Set directly by the frame constructor and setImageFrame, so getImageFrame returns the same
     * instance the caller supplied. When the overlay wraps a core object, the frame is filled
     * lazily instead.
     */
    private ImageFrame mImageFrame;
    /**
     * Cached on the first non-null read of the core extent.
     */
    private Envelope mExtent;

    /**
     * Creates an image overlay.
     */
    public ImageOverlay() {
        mCoreImageOverlay = new CoreImageOverlay();
    }

    /**
     * Creates an image overlay wrapping a core image overlay.
     *
     * @param coreImageOverlay to be wrapped
     */
    private ImageOverlay(CoreImageOverlay coreImageOverlay) {
        Preconditions.checkNotNull(coreImageOverlay, "coreImageOverlay");
        mCoreImageOverlay = coreImageOverlay;
    }

    /**
     * Creates an image overlay with the specified image frame.
     *
     * @param imageFrame the image frame
     */
    public ImageOverlay(ImageFrame imageFrame) {
        Preconditions.checkNotNull(imageFrame, "imageFrame");
        mCoreImageOverlay = new CoreImageOverlay(imageFrame.getInternal());
        mImageFrame = imageFrame;
    }

    /**
     * Return the instance's image frame.
     *
     * @return the instance's image frame
     */
    public ImageFrame getImageFrame() {
        // A null core frame is not cached, so the core is asked again on the next call.
        if (mImageFrame == null) {
            mImageFrame = ImageFrame.createFromInternal(mCoreImageOverlay.getImageFrame());
        }
        return mImageFrame;
    }

    /**
     * Set the ImageFrame for the overlay.
     *
     * @param imageFrame to set
     */
    public void setImageFrame(ImageFrame imageFrame) {
        // Passing null clears the frame on the core overlay. The core overlay and the cached
        // wrapper are updated together so they stay in step; the extent of the old frame is dropped.
        mCoreImageOverlay.setImageFrame(imageFrame == null ? null : imageFrame.getInternal());
        mImageFrame = imageFrame;
        mExtent = null;
    }

    /**
     * Returns the extent of the image overlay.
     *
     * @return extent of the image overlay
     */
    public Envelope getExtent() {
        if (mExtent == null) {
            mExtent = Envelope.createFromInternal(mCoreImageOverlay.getExtent());
        }
        return mExtent;
    }

    /**
     * Indicates if the image overlay is visible.
     *
     * @return true if the image overlay is visible, false otherwise
     */
    public boolean isVisible() {
        return mCoreImageOverlay.isVisible();
    }

    /**
     * Sets the image overlay visibility.
     *
     * @param visible true to make image overlay visible, false to hide
     */
    public void setVisible(boolean visible) {
        mCoreImageOverlay.setVisible(visible);
    }

    /**
     * Returns the opacity of this image overlay.
     *
     * @return opacity of the image overlay
     */
    public float getOpacity() {
        return mCoreImageOverlay.getOpacity();
    }

    /**
     * Sets the opacity of this image overlay.
     *
     * @param opacity for image overlay to set
     */
    public void setOpacity(float opacity) {
        mCoreImageOverlay.setOpacity(opacity);
    }

    /**
     * Create an instance from an internal core ImageOverlay.
     *
     * @return instance wrapping an internal core ImageOverlay
     */
    public static ImageOverlay createFromInternal(CoreImageOverlay coreImageOverlay) {
        // Unlike ImageFrame.createFromInternal, a null argument is rejected by the private
        // constructor's check rather than returning null.
        return new ImageOverlay(coreImageOverlay);
    }

    /**
     * Return the wrapped internal core ImageOverlay.
     * @return the wrapped internal core ImageOverlay
     */
    public CoreImageOverlay getInternal(){
        return mCoreImageOverlay;
    }
}
