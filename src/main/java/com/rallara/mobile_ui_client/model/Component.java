/*
 * Describes one UI component as received in JSON: a name, a title and body held as TextTemplateV2
 * objects, an action string, a background colour string, a container index and lists of button and
 * image items. Nothing here validates or links these values; every field defaults to null and a
 * getter simply returns what the last setter or deserialization stored.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Component {
  @SerializedName("name")
  private String name = null;

  @SerializedName("title")
  private TextTemplateV2 title = null;

  @SerializedName("body")
  private TextTemplateV2 body = null;

  /**
   * Kept as an unparsed string; its meaning is decided by the code that reads it.
   */
  @SerializedName("action")
  private String action = null;

  @SerializedName("backgroundColor")
  private String backgroundColor = null;

  @SerializedName("buttons")
  private List<ComponentButtonsItem> buttons = null;

  /**
   * Boxed so that a missing index stays null; no range check ties it to any container list.
   */
  @SerializedName("containerIndex")
  private Integer containerIndex = null;

  @SerializedName("images")
  private List<ComponentImagesItem> images = null;

  public String getAction(){
    return action;
  }

  public String getBackgroundColor(){
    return backgroundColor;
  }

  public TextTemplateV2 getBody(){
    return body;
  }

  public List<ComponentButtonsItem> getButtons(){
    return buttons;
  }

  public Integer getContainerIndex(){
    return containerIndex;
  }

  public List<ComponentImagesItem> getImages(){
    return images;
  }

  public String getName(){
    return name;
  }

  public TextTemplateV2 getTitle(){
    return title;
  }

  public void setAction(String action){
    this.action = action;
  }

  public void setBackgroundColor(String backgroundColor){
    this.backgroundColor = backgroundColor;
  }

  public void setBody(TextTemplateV2 body){
    this.body = body;
  }

  public void setButtons(List<ComponentButtonsItem> buttons){
    this.buttons = buttons;
  }

  public void setContainerIndex(Integer containerIndex){
    this.containerIndex = containerIndex;
  }

  public void setImages(List<ComponentImagesItem> images){
    this.images = images;
  }

  public void setName(String name){
    this.name = name;
  }

  public void setTitle(TextTemplateV2 title){
    this.title = title;
  }
}
