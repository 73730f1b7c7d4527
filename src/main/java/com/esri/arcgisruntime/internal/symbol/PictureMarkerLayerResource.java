/*
 * Lets a core picture marker symbol layer load its picture through the runtime's loadable
 * machinery. The wrapper is built from an existing core layer, or from a URI after a null check,
 * and the constructor binds a LoadableDelegate to that layer. Every Loadable method forwards to
 * the delegate. When the core layer needs data, the listener calls handleRequest, which sends URL
 * requests through RequestHelper with this object as the remote resource and gives other URIs to a
 * SymbolLayerRequest; a null result cancels the core request. Image, color and URI reads go
 * straight to the wrapped core layer.
 */
package com.esri.arcgisruntime.internal.symbol;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.FeatureServiceRequest;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.request.RequestDisposer;
import com.esri.arcgisruntime.internal.request.RequestHelper;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a {@code CorePictureMarkerSymbolLayer} instance so that its picture can be loaded as a
 * remote resource.
 */
public final class PictureMarkerLayerResource implements RemoteResource, Loadable {

	/**
	 * Holds the load state for the wrapped layer; it is created once in the constructor and never
	 * replaced.
	 */
	private final LoadableDelegate mLoadableInner;

	// credential to access secured resources
	private Credential mCredential;

	// HTTP request configuration
	private RequestConfiguration mRequestConfiguration;

	// a list of pending requests
	private final List<RequestDisposer> mPendingRequests = new ArrayList<>();

	// The wrapped symbol layer
	private final CorePictureMarkerSymbolLayer mCorePictureMarkerSymbolLayer;


	/**
	 * Factory that accepts null: a null core layer yields null instead of a wrapper.
	 */
	public static PictureMarkerLayerResource fromLayer(CorePictureMarkerSymbolLayer corePictureMarkerSymbolLayer) {
		return corePictureMarkerSymbolLayer != null ? new PictureMarkerLayerResource(corePictureMarkerSymbolLayer) : null;
	}

	/**
	 * Ctor.
	 *
	 * @param symbolLayer to wrap
	 */
	public PictureMarkerLayerResource(CorePictureMarkerSymbolLayer symbolLayer) {
		// For each core request, a null future from handleRequest cancels the request; otherwise a
		// RequestDisposer tracks it in mPendingRequests.
		mLoadableInner = new LoadableDelegate(this, symbolLayer, new RequestRequiredListener() {
			@Override public void requestRequired(CoreRequest request) {
				ListenableFuture<?> response = handleRequest(request);
				if(response == null) {
					request.cancel();
				} else {
					new RequestDisposer(request, response, mPendingRequests).monitorRequest();
				}
			}
		});
		mCorePictureMarkerSymbolLayer = symbolLayer;
	}

	/**
	 * Ctor.
	 *
	 * @param uri to load picture from
	 */
	public PictureMarkerLayerResource(String uri) {
		// createLayer runs first, so a null uri fails before any delegate is created.
		this(createLayer(uri));
	}

	private static CorePictureMarkerSymbolLayer createLayer(String uri) {
		Preconditions.checkNotNull(uri, "uri");
		return new CorePictureMarkerSymbolLayer(uri);
	}

	public CoreImage getImage() {
		return this.mCorePictureMarkerSymbolLayer.getImage();
	}

	public CoreColor getColor() {
		return this.mCorePictureMarkerSymbolLayer.getColor();
	}

	public void setColor(CoreColor color) {
		this.mCorePictureMarkerSymbolLayer.setColor(color);
	}

	@Override
	public Credential getCredential() {
		return mCredential;
	}

	@Override public void setCredential(Credential credential) {
		mCredential = credential;
	}

	@Override public RequestConfiguration getRequestConfiguration() {
		return mRequestConfiguration;
	}

	@Override public void setRequestConfiguration(RequestConfiguration configuration) {
		mRequestConfiguration = configuration;
	}

	/**
	 * Read from the core layer on each call rather than stored here, so it always matches the
	 * wrapped layer.
	 */
	@Override public String getUri() {
		return this.mCorePictureMarkerSymbolLayer.getUri();
	}

	@Override
	public LoadStatus getLoadStatus() {
		return mLoadableInner.getLoadStatus();
	}

	@Override
	public ArcGISRuntimeException getLoadError() {
		return mLoadableInner.getLoadError();
	}

	@Override
	public void cancelLoad() {
		mLoadableInner.cancelLoad();
	}

	@Override
	public void loadAsync() {
		mLoadableInner.loadAsync();
	}

	@Override
	public void retryLoadAsync() {
		mLoadableInner.retryLoadAsync();
	}

	@Override
	public void addDoneLoadingListener(Runnable listener) {
		mLoadableInner.addDoneLoadingListener(listener);
	}

	@Override
	public boolean removeDoneLoadingListener(Runnable listener) {
		return mLoadableInner.removeDoneLoadingListener(listener);
	}

	@Override
	public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
		mLoadableInner.addLoadStatusChangedListener(listener);
	}

	@Override
	public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
		return mLoadableInner.removeLoadStatusChangedListener(listener);
	}

	/**
	 * Handles a request sent from its layer.
	 *
	 * @param request to handle.  Must be a FeatureServiceRequest.
	 * @return A {@code ListenableFuture} to represent the outstanding request, {@code null} if the
	 * request could not be dealt with.
	 */
	private ListenableFuture<?> handleRequest(CoreRequest request) {
		ListenableFuture<?> response = null;
		try {
			// Any request that is not a FeatureServiceRequest throws here and falls into the catch
			// below, so it gets an error response and a null return.
			if (!(request instanceof FeatureServiceRequest)) {
				throw new UnsupportedOperationException("Not implemented");
			}
			// StringUtils.isUrl picks the route: URLs are sent by RequestHelper, and any other URI
			// goes to a SymbolLayerRequest built with a null second argument.
			if (StringUtils.isUrl(request.getUri())) {
				response = RequestHelper.sendRequest(request, this);
			} else {
				SymbolLayerRequest symbolLayerRequest = new SymbolLayerRequest(request, null);
				response = symbolLayerRequest.execute();
			}
		}
		catch (Exception e) {
			// response is still null at this point, so after the error is set the listener cancels
			// the request.
			request.setResponse(null, "", e);
		}
		return response;
	}

	public CorePictureMarkerSymbolLayer getSymbolLayer() {
		return mCorePictureMarkerSymbolLayer;
	}
}
