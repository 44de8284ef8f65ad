/*
 * Models a wrapped reply for a claim code: an HTTP status number, an upsideCode number, a list of
 * error strings and a list of UserPromoProgram items as the payload, each null when its key is
 * missing.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClaimCodeResponse {
  /**
   * Boxed Integer so an absent status stays null rather than reading as zero.
   */
  @SerializedName("httpStatusCode")
  private Integer httpStatusCode = null;

  @SerializedName("errors")
  private List<String> errors = null;

  @SerializedName("upsideCode")
  private Integer upsideCode = null;

  @SerializedName("payload")
  private List<UserPromoProgram> payload = null;

  public List<String> getErrors(){
    return errors;
  }

  public Integer getHttpStatusCode(){
    return httpStatusCode;
  }

  public List<UserPromoProgram> getPayload(){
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

  public void setPayload(List<UserPromoProgram> payload){
    this.payload = payload;
  }

  public void setUpsideCode(Integer upsideCode){
    this.upsideCode = upsideCode;
  }
}
