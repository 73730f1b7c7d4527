/*
 * Builds a multipart/form-data request body and writes it to an output stream. Text parameters
 * given at construction are written first, one part each, then the file parts added through
 * addFilePart, then a closing boundary. The boundary sent in the Content-Type header is the same
 * constant written between parts, so the two always match. File parts must be added before writeTo
 * runs, and writeTo closes the stream it is given.
 */
package com.esri.arcgisruntime.internal.request.auth;

import com.esri.arcgisruntime.internal.httpclient.Header;
import com.esri.arcgisruntime.internal.httpclient.HttpEntity;
import com.esri.arcgisruntime.internal.httpclient.RequestParam;
import com.esri.arcgisruntime.internal.httpclient.message.BasicHeader;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class MultipartEntity implements HttpEntity {

  private static final String CONTENT_TYPE_LINE = "Content-Type: %s\r\n";
  /**
   * The receiver splits the body on this marker, so it must not occur inside any part's data.
   */
  private static final String BOUNDARY = "boundary_AaB03x";
  private static final byte[] DASHDASH = "--".getBytes();
  private static final byte[] CRLF = "\r\n".getBytes();
  private static final String FILE_HDR_LINE = "Content-Disposition: form-data; name=\"%s\"; filename=\"%s\"\r\n";
  private static final String PARAM_HDR_LINE = "Content-Disposition: form-data; name=\"%s\"\r\n";

  private final List<RequestParam> mParams;
  /**
   * Filled only by addFilePart and written after every text parameter.
   */
  private final List<FilePart> mFileParts = new ArrayList<>();

  private static final class FilePart {

    private final String mName;
    private final String mContentType;
    private final String mFilename;
    private final byte[] mData;

    public FilePart(final String name, final String contentType, final String filename, final byte[] data) {
      mName = name;
      mContentType = contentType;
      mFilename = filename;
      mData = data;
    }

    public String getName() {
      return mName;
    }

    public String getContentType() {
      return mContentType;
    }

    public String getFilename() {
      return mFilename;
    }

    public byte[] getData() {
      return mData;
    }
  }

  public MultipartEntity(final List<RequestParam> params) {
    mParams = params;
  }

  @Override public long getContentLength() {
    // Reports the length as unknown, since the body only exists while writeTo is producing it.
    return -1;
  }

  @Override
  public Header getContentType() {
    return new BasicHeader("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
  }

  @Override
  public Header getContentEncoding() {
    return null;
  }

  @Override
  public boolean isChunked() {
    return true;
  }

  @Override
  public boolean isRepeatable() {
    // writeTo rebuilds the body from the stored lists on each call, so it can be written more than
    // once.
    return true;
  }

  @Override
  public boolean isStreaming() {
    return false;
  }

  @Override
  public InputStream openStream() throws IOException, IllegalStateException {
    // The body can only be produced by pushing it through writeTo.
    throw new UnsupportedOperationException("This entity cannot be represented as an InputStream");
  }

  @Override
  public void writeTo(final OutputStream out) throws IOException {

    for (final RequestParam param : mParams) {
      writeBoundary(out);
      out.write(String.format(PARAM_HDR_LINE, param.getName()).getBytes());
      // The empty line ends the part's headers, so the value that follows is read as the part's
      // content.
      out.write(CRLF);
      out.write(param.getValue().getBytes());
      out.write(CRLF);
    }

    for (final FilePart file : mFileParts) {
      writeBoundary(out);
      out.write(String.format(FILE_HDR_LINE, file.getName(), file.getFilename()).getBytes());
      // With no content type the part carries only its disposition header.
      if (file.getContentType() != null) {
        out.write(String.format(CONTENT_TYPE_LINE, file.getContentType()).getBytes());
      }
      out.write(CRLF);
      // File bytes go out unchanged, with no encoding applied.
      out.write(file.getData());
      out.write(CRLF);
    }

    writeClosingBoundary(out);
    out.flush();
    out.close();
  }

  private void writeBoundary(final OutputStream out) throws IOException {
    out.write(DASHDASH);
    out.write(BOUNDARY.getBytes());
    out.write(CRLF);
  }

  /**
   * Produces "--boundary_AaB03x--" followed by CRLF; the trailing dashes mark the end of the whole
   * body.
   */
  private void writeClosingBoundary(final OutputStream out) throws IOException {
    out.write(DASHDASH);
    out.write(BOUNDARY.getBytes());
    out.write(DASHDASH);
    out.write(CRLF);
  }

  public void addFilePart(final String name, final String contentType, final String filename, final byte[] bytes) {
    mFileParts.add(new FilePart(name, contentType, filename, bytes));
  }
}
