/*
 * Groups two nested configuration objects, read by Gson from the JSON keys referralProgram and
 * referralNetwork. The getters and setters only read or replace those references.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ReferralExperienceResponseConfiguration {
  /**
   * Null until Gson finds a referralProgram object in the JSON or the setter is called.
   */
  @SerializedName("referralProgram")
  private ReferralExperienceResponseConfigurationReferralProgram referralProgram = null;

  @SerializedName("referralNetwork")
  private ReferralExperienceResponseConfigurationReferralNetwork referralNetwork = null;

  /**
   * Returns the referralNetwork
   *
   * @return referralNetwork
   **/
  public ReferralExperienceResponseConfigurationReferralNetwork getReferralNetwork() {
    return referralNetwork;
  }

  /**
   * Returns the referralProgram
   *
   * @return referralProgram
   **/
  public ReferralExperienceResponseConfigurationReferralProgram getReferralProgram() {
    return referralProgram;
  }

  /**
   * Sets the referralNetwork
   *
   * @param referralNetwork
   **/
  public void setReferralNetwork(ReferralExperienceResponseConfigurationReferralNetwork referralNetwork) {
    // Keeps the passed reference itself, so later changes to that object show through this field.
    this.referralNetwork = referralNetwork;
  }

  /**
   * Sets the referralProgram
   *
   * @param referralProgram
   **/
  public void setReferralProgram(ReferralExperienceResponseConfigurationReferralProgram referralProgram) {
    this.referralProgram = referralProgram;
  }

}
