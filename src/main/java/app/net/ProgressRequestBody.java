/*
 * Wraps an OkHttp request body so that writing it reports cumulative upload progress to a
 * ProgressCallback. writeTo puts a ForwardingSink between the body and the network sink, and each
 * chunk passes through it before its count is added and reported. Content type and length come
 * straight from the wrapped body.
 */
package app.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Okio;
import okio.Sink;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;

/**
 * 封装回调到RequestBody
 */
public final class ProgressRequestBody<T> extends RequestBody {

  public RequestBody body;
  public ProgressCallback<T> callback;
  /**
   * Holds the buffered progress sink from the latest non-Buffer writeTo call.
   */
  public BufferedSink sink;

  public ProgressRequestBody(RequestBody body, ProgressCallback<T> callback) {
    this.body = body;
    this.callback = callback;
  }

  @Override
  public MediaType contentType() {
    return body.contentType();
  }

  @Override
  public long contentLength() throws IOException {
    return body.contentLength();
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    // For an Buffer sink the body is written directly and no progress is reported.
    if (sink instanceof Buffer) {
      body.writeTo(sink);
    } else {
      // Each writeTo, a retry too, gets a wrapper of its own sink, with its progress from zero.
      this.sink = Okio.buffer(createProgressSink(sink));
      body.writeTo(this.sink);
      this.sink.flush();
    }
  }

  public final Sink createProgressSink(Sink sink) {
    return new ForwardingSink(sink) {
      long totalBytes = 0;
      long writtenBytes = 0;

      @Override
      public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // Length is read lazily on the first write. A body reporting 0 is asked again on every
        // write, while -1 for an unknown length stays -1.
        if (totalBytes == 0) {
          totalBytes = ProgressRequestBody.this.contentLength();
        }
        writtenBytes += byteCount;
        // Reports after the bytes are forwarded, with a running total. For example, 1000 bytes in
        // two 500-byte writes report (1000, 500), then (1000, 1000).
        getCallback(ProgressRequestBody.this).onProgress(totalBytes, writtenBytes);
      }
    };
  }

  /**
   * Static accessor returning the callback as a raw type, used by the anonymous sink.
   */
  public static ProgressCallback getCallback(ProgressRequestBody mBody) {
    return mBody.callback;
  }

}
