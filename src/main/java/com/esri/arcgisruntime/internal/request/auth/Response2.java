package com.esri.arcgisruntime.internal.request.auth;

import com.esri.arcgisruntime.internal.httpclient.Header;

/**
 * This class represent a Response from a request and can has several helper methods for accessing properties of the Response.
 */
public final class Response2 {

  private final Header[] mHeaders;
  private final byte[] mContentData;
  private final int mHttpStatusCode;
  private String mETag;

  /**
   * Creates a response from its headers, content and HTTP status code.
   *
   * @param headers        The HTTP headers of the response
   * @param contentData    The content of the response
   * @param httpStatusCode The HTTP status code of the response
   */
  public Response2(final Header[] headers, final byte[] contentData, final int httpStatusCode) {
    mHeaders = headers;
    mContentData = contentData;
    mHttpStatusCode = httpStatusCode;
  }

  /**
   * Gets the entity tag.
   *
   * @return - The response String "ETag".  An ETag is an opaque identifier to identify a specific version of a resource.
   */
  public String getETag() {
    // the ETag is looked up lazily on first access
    if (mETag == null) {
      // initialize ETag to an empty string
      mETag = "";
      // With no headers the ETag stays empty, which ForcePostRequest treats as changed content.
      if (null != mHeaders) {
        for (final Header header : mHeaders) {
          // Header names are matched ignoring case and the first ETag header wins; for example
          // "etag: \"v2\"" yields "\"v2\"" with its quotes kept.
          if (header.getName().equalsIgnoreCase("ETag")) {
            mETag = header.getValue();
            break;
          }
        }
      }
    }

    return mETag;
  }

  /**
   * Gets the content of the response.
   *
   * @return the content bytes
   */
  public byte[] getContent() {
    return mContentData;
  }
}
