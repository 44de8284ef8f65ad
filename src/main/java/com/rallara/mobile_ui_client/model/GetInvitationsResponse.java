package com.rallara.mobile_ui_client.model;

import io.Json;

import java.util.List;

/**
 * The usual wrapper with a list of invitations. The payload may be null when errors is filled, so
 * check the status first.
 */
public class GetInvitationsResponse {
  @Json("httpStatusCode")
  private Integer httpStatusCode = null;

  @Json("errors")
  private List<String> errors = null;

  @Json("upsideCode")
  private Integer upsideCode = null;

  @Json("payload")
  private List<Invitation> payload = null;

  public List<String> getErrors(){
    return errors;
  }

  public Integer getHttpStatusCode(){
    return httpStatusCode;
  }

  public List<Invitation> getPayload(){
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

  public void setPayload(List<Invitation> payload){
    this.payload = payload;
  }

  public void setUpsideCode(Integer upsideCode){
    this.upsideCode = upsideCode;
  }
}
