package com.esri.arcgisruntime.internal.request.auth;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.request.http.HttpRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Map;

/**
 * Performs a request to fetch a resource and returns the result as a {@link Response2}.
 * <p/>
 * This can be used for any request where you need the HttpResponse rather than a more strictly typed result.
 */
public final class ForcePostRequest extends BaseRequest {

  private final Map<String, String> mParams;
  private final boolean mForcePost;

  /**
   * Creates a new request for {@code url}.
   *
   * @param params    to send along with the request.
   * @param url       to fetch the Response from.
   * @param forcePost whether the request is always sent as a POST.
   */
  public ForcePostRequest(
      RemoteResource remoteResource,
      final String url,
      final Map<String, String> params, final boolean forcePost) {
    super(remoteResource, url);
    mParams = params;
    mForcePost = forcePost;
  }

  public Response2 fetchResponse() throws IOException {
    return this.executeForResponse();
  }

  @Override
  protected String getUrl() {
    return mUrl;
  }

  @Override
  public Object call() throws IOException {
    return this.fetchResponse();
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    // The request is sent as a POST only when the flag given at construction is set.
    return this.sendRequest(this.encodeParams(mParams), mForcePost);
  }

  /**
   * Completes the core request once the response is available; an unchanged ETag reuses the cached data.
   */
  public static void handleResponse(final ListenableFuture<Response2> response, final CoreRequest coreRequest) {

    // The listener runs only once the future is done, so get() returns or throws without waiting.
    response.addDoneListener(new Runnable() {
      @Override
      public void run() {
        try {
          Response2 res = response.get();
          String eTag = res.getETag();
          // Cached data is reused only when the server sent a non-empty ETag equal to the cached
          // one, ignoring case; an empty ETag or no cached data always takes the new content.
          boolean resourceChange = eTag.equalsIgnoreCase("") || !coreRequest.hasCachedData() || !eTag
              .equalsIgnoreCase(coreRequest.getCachedETag());
          if (!resourceChange) {
            coreRequest.useCachedData();
          } else {
            coreRequest.setResponse(res.getContent(), eTag, null);
          }
        } catch (final Exception e) {
          // Any failure, including one thrown by get(), completes the core request with no
          // content, an empty ETag and the converted error.
          coreRequest.setResponse(null, "", com.esri.arcgisruntime.internal.task.ExceptionConverter.convert(e));
        }
      }
    });
  }
}
