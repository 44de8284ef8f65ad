package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The name, program and network fields are set independently and any of them may be null.
 */
public class ReferralExperienceResponse {
  @SerializedName("name")
  private String name = null;

  /**
   * Two different types map the same "referralProgram" key: this class and
   * ReferralExperienceResponseConfiguration each use their own.
   */
  @SerializedName("referralProgram")
  private ReferralExperienceResponseReferralProgram referralProgram = null;

  @SerializedName("referralNetwork")
  private ReferralNetwork referralNetwork = null;

  @SerializedName("configuration")
  private ReferralExperienceResponseConfiguration configuration = null;

  /**
   * Returns the configuration
   *
   * @return configuration
   **/
  public ReferralExperienceResponseConfiguration getConfiguration() {
    return configuration;
  }

  /**
   * Returns the name
   *
   * @return name
   **/
  public String getName() {
    return name;
  }

  /**
   * Returns the referralNetwork
   *
   * @return referralNetwork
   **/
  public ReferralNetwork getReferralNetwork() {
    return referralNetwork;
  }

  /**
   * Returns the referralProgram
   *
   * @return referralProgram
   **/
  public ReferralExperienceResponseReferralProgram getReferralProgram() {
    return referralProgram;
  }

  /**
   * Sets the configuration
   *
   * @param configuration
   **/
  public void setConfiguration(ReferralExperienceResponseConfiguration configuration) {
    this.configuration = configuration;
  }

  /**
   * Sets the name
   *
   * @param name
   **/
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Sets the referralNetwork
   *
   * @param referralNetwork
   **/
  public void setReferralNetwork(ReferralNetwork referralNetwork) {
    this.referralNetwork = referralNetwork;
  }

  /**
   * Sets the referralProgram
   *
   * @param referralProgram
   **/
  public void setReferralProgram(ReferralExperienceResponseReferralProgram referralProgram) {
    this.referralProgram = referralProgram;
  }

}
