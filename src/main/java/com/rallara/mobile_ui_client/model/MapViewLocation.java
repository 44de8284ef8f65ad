/*
 * Wraps a map bounding box under the JSON key boundingBox, so requests send it as a nested object;
 * the box is null until set.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class MapViewLocation {
  @SerializedName("boundingBox")
  private MapViewLocationBoundingBox boundingBox = null;

  /** Get boundingBox
   * @return boundingBox
   **/
  public MapViewLocationBoundingBox getBoundingBox(){
    return boundingBox;
  }
  public void setBoundingBox(MapViewLocationBoundingBox boundingBox){
    this.boundingBox = boundingBox;
  }

}
