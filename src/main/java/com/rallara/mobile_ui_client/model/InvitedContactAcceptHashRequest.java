/*
 * Request body carrying only an invitation hash string under the JSON key invitationHash; the hash
 * stays null until it is set.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class InvitedContactAcceptHashRequest {
  @SerializedName("invitationHash")
  private String invitationHash = null;

  /** Get invitationHash
   * @return invitationHash
   **/
  public String getInvitationHash(){
    return invitationHash;
  }
  public void setInvitationHash(String invitationHash){
    this.invitationHash = invitationHash;
  }

}
