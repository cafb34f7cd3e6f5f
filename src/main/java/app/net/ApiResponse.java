package app.net;

/**
 * BaseObserver reads status first and passes data on only when it is 0.
 */
public class ApiResponse<T> {

  @yb.c_2("data")
  private T data;
  @yb.c_2("status")
  private int status;
  @yb.c_2("msg")
  private String msg;

  public T getData() {
    return data;
  }

  public String getMsg() {
    return msg;
  }

  public int getStatus() {
    return status;
  }

  public void setData(T data) {
    this.data = data;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setStatus(int status) {
    this.status = status;
  }

}
