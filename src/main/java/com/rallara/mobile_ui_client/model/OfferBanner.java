/*
 * Holds one banner's display data as Gson parses it: a title and a body as nested TextTemplateV2
 * objects, an icon object, and action and background-color strings. Every field is null when its
 * key is absent, and the setters store values without checks.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class OfferBanner {
  
  @SerializedName("title")
  private TextTemplateV2 title = null;

  @SerializedName("body")
  private TextTemplateV2 body = null;

  @SerializedName("action")
  private String action = null;

  /**
   * Kept as the raw string from the JSON; nothing here parses it into a color, so a malformed
   * value only shows up where it is used.
   */
  @SerializedName("backgroundColor")
  private String backgroundColor = null;

  @SerializedName("icon")
  private OfferBannerIcon icon = null;

  public String getAction() {
    return action;
  }

  public String getBackgroundColor() {
    return backgroundColor;
  }

  public TextTemplateV2 getBody() {
    return body;
  }

  public OfferBannerIcon getIcon() {
    return icon;
  }

  public TextTemplateV2 getTitle() {
    return title;
  }

  public void setAction(final String action) {
    this.action = action;
  }

  public void setBackgroundColor(final String backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public void setBody(final TextTemplateV2 body) {
    this.body = body;
  }

  public void setIcon(final OfferBannerIcon icon) {
    this.icon = icon;
  }

  public void setTitle(final TextTemplateV2 title) {
    this.title = title;
  }
}
