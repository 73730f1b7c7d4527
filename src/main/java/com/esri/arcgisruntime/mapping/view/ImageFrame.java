package com.esri.arcgisruntime.mapping.view;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.internal.convert.ImageConverter;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.impl.view.ImageFrameImpl;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreImageFrame;
import com.esri.arcgisruntime.internal.task.ListenableTask;
import com.esri.arcgisruntime.internal.task.TaskExecutor;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;

/**
 * A frame of image, and an associated geographic footprint. The footprint may be specified as an Envelope or Quad.
 */
public final class ImageFrame implements RemoteResource, Loadable {
    /**
     * Every Loadable and RemoteResource method delegates to this impl, so load state and
     * credentials live there.
     */
    private final ImageFrameImpl mImageFrameImpl;
    /**
     * Filled by the first getImage call and returned unchanged after that.
     */
    private BitmapDrawable mBitmapDrawable;

    /**
     * Provide instances of ImageFrame, wrapping an imageFrameImpl.
     *
     * @return ImageFrame wrapping imageFrameImpl
     */
    public static ImageFrame createFromInternal(CoreImageFrame coreImageFrame) {

        // A null core frame gives a null result, not an empty wrapper.
        return (coreImageFrame != null) ? new ImageFrame(coreImageFrame) : null;
    }

    /**
     * All construction paths end here, so the impl field is assigned exactly once.
     */
    private ImageFrame(ImageFrameImpl imageFrameImpl) {
        mImageFrameImpl = imageFrameImpl;
    }

    private ImageFrame(CoreImageFrame coreImageFrame) {
        this(new ImageFrameImpl(coreImageFrame));
    }

    /**
     * Asynchronously creates an image frame from an image and an extent.
     *
     * @param image image to base the new instance on
     * @param extent bounds of the new instance in the map
     */
    public static ListenableFuture<ImageFrame> createAsync(BitmapDrawable image, Envelope extent) {
        // These checks run on the calling thread before the task is submitted. Null arguments
        // therefore fail at once instead of inside the future.
        Preconditions.checkNotNull(image, "image");
        Preconditions.checkNotNull(extent, "extent");

        // Converting the bitmap and building the core frame happen inside the task, so this work
        // runs on the executor and not on the caller's thread.
        ListenableTask<ImageFrame> imageFrameFuture = new ListenableTask<>(() -> {
            CoreImage mCoreImage = new CoreImage(ImageConverter.fromBitmapDrawable(image));
            CoreImageFrame coreImageFrame = new CoreImageFrame(mCoreImage, extent.getInternal());
            // The core frame is handed to the returned ImageFrame and is not disposed here. Only
            // the temporary core image is.
            try {
                return new ImageFrame(new ImageFrameImpl(coreImageFrame));
            } finally {
                // Runs whether or not wrapping the frame throws. The new frame must not rely on
                // this CoreImage wrapper staying alive.
                mCoreImage.dispose();
            }
        });
        // The task is submitted before the future is returned, so it may already be running or
        // finished when the caller attaches listeners.
        TaskExecutor.getExecutor().submit(imageFrameFuture);
        return imageFrameFuture;
    }

    /**
     * Asynchronously creates an image frame from an image and a quadrilateral.
     *
     * @param image image to base the new instance on
     * @param quadrilateral bounds of the new instance in the map
     */
    public static ListenableFuture<ImageFrame> createAsync(BitmapDrawable image, Polygon quadrilateral) {
        Preconditions.checkNotNull(image, "image");
        Preconditions.checkNotNull(quadrilateral, "quadrilateral");

        // Same flow as the envelope overload, but the footprint is a quadrilateral polygon.
        ListenableTask<ImageFrame> imageFrameFuture = new ListenableTask<>(() -> {
            CoreImage mCoreImage = new CoreImage(ImageConverter.fromBitmapDrawable(image));
            CoreImageFrame coreImageFrame = new CoreImageFrame(mCoreImage, quadrilateral.getInternal());
            try {
                return new ImageFrame(new ImageFrameImpl(coreImageFrame));
            } finally {
                // Disposed on every path once the frame has been wrapped, as in the envelope
                // overload.
                mCoreImage.dispose();
            }
        });
        TaskExecutor.getExecutor().submit(imageFrameFuture);
        return imageFrameFuture;
    }

    /**
     * Creates an image frame located at local or remote data source with given URI.
     *
     * @param uri URI of the data source
     */
    public ImageFrame(String uri) {
        Preconditions.checkNotNull(uri, "uri");
        // Unlike createAsync, the core frame is built synchronously on the calling thread.
        CoreImageFrame coreImageFrame = new CoreImageFrame(uri);
        mImageFrameImpl = new ImageFrameImpl(coreImageFrame);
    }

    /**
     * Creates an image frame located at local or remote data source with given URI and specified Extent.
     *
     * @param uri URI of the data source
     * @param extent bounds of the new instance in the map
     */
    public ImageFrame(String uri, Envelope extent) {
        Preconditions.checkNotNull(uri, "uri");
        Preconditions.checkNotNull(extent, "extent");
        CoreImageFrame coreImageFrame = new CoreImageFrame(uri, extent.getInternal());
        mImageFrameImpl = new ImageFrameImpl(coreImageFrame);
    }

    /**
     * Creates an image frame located at local or remote data source with given URI and specified Polygon.
     *
     * @param uri URI of the data source
     * @param quadrilateral bounds of the new instance in the map
     */
    public ImageFrame(String uri, Polygon quadrilateral) {
        Preconditions.checkNotNull(uri, "uri");
        Preconditions.checkNotNull(quadrilateral, "quadrilateral");
        CoreImageFrame coreImageFrame = new CoreImageFrame(uri, quadrilateral.getInternal());
        mImageFrameImpl = new ImageFrameImpl(coreImageFrame);
    }

    /**
     * Get the Envelope extent of the image frame.
     *
     * @return extent as an Envelope
     */
    public Envelope getExtent() {
        return mImageFrameImpl.getExtent();
    }

    /**
     * Get the image of this image frame.
     *
     * @return image of the frame
     */
    public BitmapDrawable getImage(Resources resources) {

        // The Resources argument only matters on the first call. Later calls return the cached
        // drawable even if different Resources are passed.
        if (mBitmapDrawable == null) {
            mBitmapDrawable = ImageConverter.toBitmapDrawable(mImageFrameImpl.getCoreImage(), resources);
        }

        return mBitmapDrawable;
    }

    /**
     * Get the URI of this image frame.
     *
     * @return URI of the image frame
     */
    @Override
    public String getUri() {
        return mImageFrameImpl.getUri();
    }

    /**
     * Get the Quadrilateral associated with the image frame.
     *
     * @return A quadrilateral associated with the image frame.
     */
    public Polygon getQuadrilateral() {
        return mImageFrameImpl.getQuadrilateral();
    }

    /**
     * ImageOverlay passes this core frame to its core overlay when a frame is set.
     */
    public CoreImageFrame getInternal() {
        return mImageFrameImpl.getCoreImageFrame();
    }

    /**
     * The load status of the image frame.
     */
    @Override
    public LoadStatus getLoadStatus() {
        return mImageFrameImpl.getLoadStatus();
    }

    /**
     * If the load operation fails, this contains an error detailing the reason for the failure.
     */
    @Override
    public ArcGISRuntimeException getLoadError() {
        return mImageFrameImpl.getLoadError();
    }

    /**
     * Cancels a load or retryLoadAsync operation that is currently in progress.
     */
    @Override
    public void cancelLoad() {
        mImageFrameImpl.cancelLoad();
    }

    /**
     * Loads the object.
     * <p>Note: be sure to check the load status and the loadError property to confirm that the load call succeeded.
     */
    @Override
    public void loadAsync() {
        mImageFrameImpl.loadAsync();
    }

    /**
     * Attempts to load the object again.
     */
    @Override
    public void retryLoadAsync() {
        mImageFrameImpl.retryLoadAsync();
    }

    /**
     * Adds a handler to run when the doneLoading event occurs.
     *
     * @param runnable to run on load completion
     */
    @Override
    public void addDoneLoadingListener(Runnable runnable) {
        mImageFrameImpl.addDoneLoadingListener(runnable);
    }

    /**
     * Removes a handler that was previously added to run when the doneLoading event occurs.
     *
     * @param runnable to remove that was previously added
     * @return if listener was found and removed
     */
    @Override
    public boolean removeDoneLoadingListener(Runnable runnable) {
        return mImageFrameImpl.removeDoneLoadingListener(runnable);
    }

    /**
     * Adds a LoadStatusChangedListener to the Loadable.
     *
     * @param loadStatusChangedListener to add
     */
    @Override
    public void addLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
        mImageFrameImpl.addLoadStatusChangedListener(loadStatusChangedListener);
    }

    /**
     * Removes a LoadStatusChangedListener from the Loadable.
     *
     * @param loadStatusChangedListener to remove
     * @return if listener was found and removed
     */
    @Override
    public boolean removeLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
        return mImageFrameImpl.removeLoadStatusChangedListener(loadStatusChangedListener);
    }

    /**
     * Get the credential used for authentication in secure resources.
     *
     * @return the credential
     */
    @Override
    public Credential getCredential() {
        return mImageFrameImpl.getCredential();
    }

    /**
     * Set the credential to use for authentication in secure resources.
     *
     * @param credential authentication credential
     */
    @Override
    public void setCredential(Credential credential) {
        mImageFrameImpl.setCredential(credential);
    }

    /**
     * Get the request configuration.
     *
     * @return the request configuration
     */
    @Override
    public RequestConfiguration getRequestConfiguration() {
        return mImageFrameImpl.getRequestConfiguration();
    }

    /**
     * Set the request configuration.
     *
     * @param requestConfiguration configuration to apply
     */
    @Override
    public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        mImageFrameImpl.setRequestConfiguration(requestConfiguration);
    }
}
