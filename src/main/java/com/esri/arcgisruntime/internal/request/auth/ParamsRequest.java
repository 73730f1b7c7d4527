package com.esri.arcgisruntime.internal.request.auth;

import com.esri.arcgisruntime.internal.request.http.HttpRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Map;

/**
 * Performs a request to fetch a resource and returns the result as a {@link Response2}.
 * <p/>
 * This can be used for any request where you need the HttpResponse rather than a more strictly typed result.
 */
public final class ParamsRequest extends BaseRequest {

  private final Map<String, String> mParams;

  /**
   * Creates a new {@code params request} for {@code url}.
   *
   * @param params to send along with the request.
   * @param url    to fetch the Response from.
   */
  public ParamsRequest(RemoteResource remoteResource, final String url, final Map<String, String> params) {
    super(remoteResource, url);
    mParams = params;
  }

  public Response2 fetchResponse() throws IOException {
    return this.executeForResponse();
  }

  @Override
  protected String getUrl() {
    return mUrl;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object call() throws IOException {
    // Runs as a task yielding the whole Response2, so callers can read headers such as the ETag.
    return this.fetchResponse();
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    // Passing false leaves the method unforced, whereas ForcePostRequest passes its own flag in
    // this position.
    return this.sendRequest(this.encodeParams(mParams), false);
  }

}
