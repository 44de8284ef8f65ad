/*
 * Wraps a single GameStateResponse in the same envelope used by the set variant: an HTTP status
 * number, an upsideCode number and error strings. The payload may be null, for example when the
 * key is absent.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameStateWrappedResponse {
  @SerializedName("httpStatusCode")
  private Integer httpStatusCode = null;

  @SerializedName("upsideCode")
  private Integer upsideCode = null;

  /**
   * Errors are a list of plain strings; no structure such as codes or fields is kept per error.
   */
  @SerializedName("errors")
  private List<String> errors = null;

  @SerializedName("payload")
  private GameStateResponse payload = null;

  public List<String> getErrors(){
    return errors;
  }

  public Integer getHttpStatusCode(){
    return httpStatusCode;
  }

  public GameStateResponse getPayload(){
    return payload;
  }

  public Integer getUpsideCode(){
    return upsideCode;
  }

  public void setErrors(List<String> errors){
    this.errors = errors;
  }

  public void setHttpStatusCode(Integer httpStatusCode){
    this.httpStatusCode = httpStatusCode;
  }

  public void setPayload(GameStateResponse payload){
    this.payload = payload;
  }

  public void setUpsideCode(Integer upsideCode){
    this.upsideCode = upsideCode;
  }
}
