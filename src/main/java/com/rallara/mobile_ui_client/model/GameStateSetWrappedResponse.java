/*
 * Wraps a list of GameStateResponse items in the common reply envelope of HTTP status, upsideCode
 * and error strings. Unlike GameStateWrappedResponse, whose payload is a single object, this
 * payload is a list and may hold zero, one or many games.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameStateSetWrappedResponse {
  @SerializedName("httpStatusCode")
  private Integer httpStatusCode = null;

  @SerializedName("upsideCode")
  private Integer upsideCode = null;

  /**
   * A null list and an empty list are kept distinct.
   */
  @SerializedName("errors")
  private List<String> errors = null;

  @SerializedName("payload")
  private List<GameStateResponse> payload = null;

  public List<String> getErrors(){
    return errors;
  }

  public Integer getHttpStatusCode(){
    return httpStatusCode;
  }

  public List<GameStateResponse> getPayload(){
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

  public void setPayload(List<GameStateResponse> payload){
    this.payload = payload;
  }

  public void setUpsideCode(Integer upsideCode){
    this.upsideCode = upsideCode;
  }
}
