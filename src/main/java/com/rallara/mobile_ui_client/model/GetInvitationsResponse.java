/*
 * Carries invitations in the shared reply envelope: an HTTP status number, an upsideCode number, a
 * list of error strings and a list of Invitation items as payload, each left null when its key is
 * missing from the JSON.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetInvitationsResponse {
  @SerializedName("httpStatusCode")
  private Integer httpStatusCode = null;

  @SerializedName("errors")
  private List<String> errors = null;

  @SerializedName("upsideCode")
  private Integer upsideCode = null;

  /**
   * A null payload and an empty list are distinct values to callers.
   */
  @SerializedName("payload")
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
