/*
 * Adapts an RxJava observer of ApiResponse to two abstract callbacks. A zero status hands the
 * payload to handleSuccess, and any other status outside a fixed set goes to handleError with the
 * server message. Stream errors also reach handleError, while subscribe and completion events do
 * nothing.
 */
package app.net;

import io.reactivex.Observer;

import io.reactivex.annotations.NonNull;

public abstract class BaseObserver<T> implements Observer<ApiResponse<T>>  {
  @Override
  public void onSubscribe(io.reactivex.disposables.Disposable d) {
  }

  @Override
  public void onNext(ApiResponse<T> t) {
    // Status 0 is the only success code, and only the payload, not the wrapper, is passed on.
    if (t.getStatus() == 0) {
      handleSuccess(t.getData());
    } else if (t.getStatus() != 1001 && t.getStatus() != 4001 && t.getStatus() != 4002 && t.getStatus() != 5001) {
      // These status codes are not reported as errors
      handleError(new Exception(t.getMsg()), t.getMsg());
    }
  }

  /**
   * Transport errors reach handleError with their own message.
   */
  @Override
  public void onError(@NonNull Throwable e) {
    handleError(e, e.getMessage());
  }

  @Override
  public void onComplete() {
  }

  public abstract void handleError(Throwable e, final String errorMsg);
  public abstract void handleSuccess(final T t);

}
