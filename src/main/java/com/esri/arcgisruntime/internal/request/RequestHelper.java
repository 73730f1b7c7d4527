/*
 * Runs requests that come from the core layer and reports each outcome back to it. The send
 * methods pick a request type from the core request's method, start it and attach a done listener.
 * Downloads and submitted callables are wired the same way. Each listener turns the future's
 * outcome into response bytes or an error and passes them to completeRequest, which forwards them
 * to the core request unless request.i() returns true.
 */
package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.request.auth.c;
import com.esri.arcgisruntime.internal.request.auth.i;
import com.esri.arcgisruntime.internal.request.auth.p;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreFileRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.cr;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.JsonEmbeddedException;
import com.esri.arcgisruntime.io.RemoteResource;

import java.util.Map;
import java.util.concurrent.Callable;

public final class RequestHelper {

  public static ListenableFuture<?> downloadFile(final CoreFileRequest fileRequest,
      com.esri.arcgisruntime.internal.e.b.a downloader) {
    final ListenableFuture<?> future = downloader.a();

    future.addDoneListener(new Runnable() {
      @Override public void run() {
        Throwable error = null;
        // get the future to throw
        try {
          // get is called only to find out whether the download failed. Its value is ignored, so
          // file requests always report null response bytes.
          future.get();
        } catch (Exception ex) {
          error = com.esri.arcgisruntime.internal.b.a.a(ex);
        }
        completeRequest(fileRequest, null, error);
      }
    });

    return future;
  }

  public static ListenableFuture<?> sendRequest(CoreRequest request, RemoteResource remoteResource) {
    return startRequest(request, remoteResource, false);
  }

  /**
   * The two public entry points differ only in the flag they pass on. The flag reaches p.a and is
   * ignored for RAWPOST requests.
   */
  public static ListenableFuture<?> sendRequestWithFlag(CoreRequest request, RemoteResource remoteResource) {
    return startRequest(request, remoteResource, true);
  }

  private static ListenableFuture<?> startRequest(CoreRequest request, RemoteResource remoteResource, boolean flag) {
    // RAWPOST requests build an i request from the core request's f(), h().b() and j() values.
    // Other methods convert the core parameter dictionary into a string map and build a p request
    // with a boolean that is true only for POST.
    if (request.e() == cr.RAWPOST) {
      return startFutureRequest(request, new i(
          remoteResource, request.f(), request.h().b(), request.j()));
    } else {
      CoreDictionary parameters = request.n();
      Map<String, String> parameterMap = com.esri.arcgisruntime.internal.p.i.a(parameters);
      // The dictionary is converted to the map before h() is called on it, and null parameters
      // skip that call.
      if (parameters != null) {
        parameters.h();
      }
      p p = new p(
          remoteResource, request.f(), parameterMap,
          request.e() == cr.POST);
      p.a(flag);
      return startFutureRequest(request, p);
    }
  }

  /**
   * Returns the same future that baseRequest.e() produced, with the response listener attached.
   */
  public static ListenableFuture<byte[]> startFutureRequest(CoreRequest request, c<byte[]> baseRequest) {
    ListenableFuture<byte[]> future = baseRequest.e();
    attachResponseListener(future, request);
    return future;
  }

  public static com.esri.arcgisruntime.internal.b.c<byte[]> submitCallable(CoreRequest request,
      Callable<byte[]> callable) {
    com.esri.arcgisruntime.internal.b.c<byte[]> task = new com.esri.arcgisruntime.internal.b.c<>(callable);
    attachResponseListener(task, request);
    // The listener is attached before the task is handed to the executor, so it is in place before
    // the task can finish.
    com.esri.arcgisruntime.internal.b.i.a().execute(task);
    return task;
  }

  private static void attachResponseListener(final ListenableFuture<byte[]> future, final CoreRequest request) {
    future.addDoneListener(new Runnable() {
      @Override public void run() {
        byte[] response = null;
        Throwable error = null;
        // get the future to throw
        try {
          response = future.get();
        } catch (Exception ex) {
          error = com.esri.arcgisruntime.internal.b.a.a(ex);
        }
        completeRequest(request, response, error);
      }
    });
  }

  public static void completeRequest(CoreRequest request, byte[] response, Throwable error) {
    if (!request.i()) {
      // For HTTP and JSON-embedded failures, the error's response data replaces the response
      // bytes, so the core receives both the body and the error. For other errors the response
      // stays as passed in, which the listeners above leave null.
      if (error instanceof HttpResponseException) {
        response = ((HttpResponseException) error).getResponseData();
      } else if (error instanceof JsonEmbeddedException) {
        response = ((JsonEmbeddedException) error).getResponseData();
      }
      // The middle argument is always an empty string.
      request.a(response, "", error);
    }
  }
}
