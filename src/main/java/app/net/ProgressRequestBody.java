package app.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import qk.a0_2;
import qk.m0_2;
import qk.m_2;
import qk.n_2;
import qk.r_2;

/**
 * 封装回调到RequestBody
 */
public final class ProgressRequestBody<T> extends RequestBody {

  public RequestBody body;
  public ProgressCallback<T> callback;
  public n_2 sink;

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
  public void writeTo(n_2 sink) throws IOException {
    // For an m_2 sink the body is written directly and no progress is reported.
    if (sink instanceof m_2) {
      body.writeTo(sink);
    } else {
      // The wrapper is built once; later writeTo calls reuse it.
      if (this.sink == null) {
        this.sink = a0_2.c(createProgressSink(sink));
      }
      body.writeTo(this.sink);
      // Flush so buffered bytes reach the real sink before returning.
      this.sink.flush();
    }
  }

  public final m0_2 createProgressSink(m0_2 sink) {
    return new r_2(sink) {
      long totalBytes = 0;
      long writtenBytes = 0;

      @Override
      public void write(m_2 source, long byteCount) throws IOException {
        // Progress counts only bytes already passed on.
        super.write(source, byteCount);
        // The total is read on the first write, e.g. a 1000-byte body in chunks of 400, 400 and
        // 200 reports 400, 800 and 1000.
        if (totalBytes == 0) {
          totalBytes = ProgressRequestBody.this.contentLength();
        }
        writtenBytes += byteCount;
        getCallback(ProgressRequestBody.this).onProgress(totalBytes, writtenBytes);
      }
    };
  }

  public static ProgressCallback getCallback(ProgressRequestBody mBody) {
    return mBody.callback;
  }

}
