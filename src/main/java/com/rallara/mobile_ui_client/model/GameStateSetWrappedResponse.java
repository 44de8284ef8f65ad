package com.rallara.mobile_ui_client.model;

import io.Json;

import java.util.List;

/**
 * The same wrapper as GameStateWrappedResponse, but the payload is a list of game states rather
 * than one.
 */
public class GameStateSetWrappedResponse {
  @Json("httpStatusCode")
  private Integer httpStatusCode = null;

  @Json("upsideCode")
  private Integer upsideCode = null;

  @Json("errors")
  private List<String> errors = null;

  /**
   * Null or empty when the call failed; check httpStatusCode and errors first.
   */
  @Json("payload")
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
