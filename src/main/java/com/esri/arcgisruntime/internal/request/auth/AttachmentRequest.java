package com.esri.arcgisruntime.internal.request.auth;

import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreRequestAttachment;
import com.esri.arcgisruntime.internal.request.http.HttpRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Map;

/**
 * Fetches an attachment and returns its content as bytes.
 */
public final class AttachmentRequest extends BaseRequest<byte[]> {

  private final Map<String, String> mParams;

  private final CoreRequestAttachment mCoreRequestAttachment;

  /**
   * Creates a new {@code attachment request} for {@code attachmentUrl}.
   *
   * @param attachmentUrl         to fetch the attachment from.
   * @param params                to send along with the request.
   * @param coreRequestAttachment the attachment sent with the request, must not be null.
   * @param remoteResource        the resource making the request.
   */
  public AttachmentRequest(
      RemoteResource remoteResource,
      final String attachmentUrl,
      final Map<String, String> params,
      final CoreRequestAttachment coreRequestAttachment) {
    super(remoteResource, attachmentUrl);
    // Only the attachment is checked for null; the URL and params are passed on without a check.
    Preconditions.checkNotNull(coreRequestAttachment, "coreRequestAttachment");
    mCoreRequestAttachment = coreRequestAttachment;
    mParams = params;
  }

  public byte[] fetchBytes() throws IOException {
    return this.executeForBytes();
  }

  @Override
  protected String getUrl() {
    return mUrl;
  }

  @Override
  public Object call() throws IOException {
    // Lets the request run as a task, yielding the raw attachment bytes rather than a Response2.
    return this.fetchBytes();
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    // Every send encodes the current params again and attaches the same core attachment object.
    return this.sendRequest(this.encodeParams(mParams), mCoreRequestAttachment);
  }
}
