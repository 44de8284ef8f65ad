package com.rallara.mobile_ui_client.model;

import io.PropertyName;

/**
 * Wraps one bounding box; it is null when the location has no bounding box.
 */
public class MapViewLocation {
  @PropertyName("boundingBox")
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
