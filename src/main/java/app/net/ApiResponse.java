/*
 * Models a server reply as a generic payload with an integer status code and a text message, which
 * Gson fills from the JSON keys data, status and msg. BaseObserver reads the status to decide how
 * the payload is routed.
 */
package app.net;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

  @SerializedName("data")
  private T data;
  @SerializedName("status")
  private int status;
  @SerializedName("msg")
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
