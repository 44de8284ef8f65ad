package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response listing a user's cards.
 *
*/
public class UserCardsResponse {
  
  /**
   * Null, not an empty list, when the response has no anonymousCreditCards key, so check for null
   * before iterating.
   */
  @SerializedName("anonymousCreditCards")
  private List<AnonymousCreditCard> anonymousCreditCards = null;

  /**
   * Gets anonymousCreditCards
   * @return anonymousCreditCards
   **/
  public List<AnonymousCreditCard> getAnonymousCreditCards() {
    return anonymousCreditCards;
  }

  /**
   * Sets anonymousCreditCards
   * @param anonymousCreditCards 
   **/
  public void setAnonymousCreditCards(List<AnonymousCreditCard> anonymousCreditCards) {
    this.anonymousCreditCards = anonymousCreditCards;
  }
}
